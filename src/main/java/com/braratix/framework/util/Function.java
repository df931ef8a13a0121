package com.braratix.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Function {
	
	/*
	 * 将多字节BCD码转化为整数
	 * @param buf BCD码缓冲区
	 * @param pos 开始转换位置
	 * @param cnt 转换字节数
	 * @return 整数
	 */	
	public static int BCD2Int(byte[] buf,int pos,int cnt)
	{
		// Each byte holds two decimal digits, high nibble first: {0x12, 0x34} gives 1234. Eight
		// digits (cnt 4) fit in an int; more bytes can exceed it.
		int n=0;
		for (int i=pos;i<pos+cnt;i++)		
		{
			// Masking with 0xff stops a byte such as 0x98 from sign-extending before the shift.
			n=n*100 + (((0x000000ff&buf[i])>>4)*10) + (0x0000000f&(0x000000ff&buf[i]));
		}
		return n;
	}
	/*
	 * 将一个数字转化为BCD方式的字符串
	 * @param dat 需要转换的数字
	 * @param cnt 转化字节数
	 * @return bcd码串
	 */
	public static byte[] Int2BCD(int dat,int cnt)
	{
        byte[] buf=new byte[cnt];
		int n;
		// Fills from the last byte backwards, so 1234 with cnt 3 gives {0x00, 0x12, 0x34}; digits
		// beyond cnt*2 are dropped.
		for (int i=cnt-1;i>=0;i--)
		{
			n=dat%100;
			dat=dat/100;
			buf[i]=(byte) ((n/10<<4)+n%10);
		}
		return buf;
	}
	
	/**
	 * 
	 * @param asciistring 需要转化的字符串，符合条件的字符 0-9A-Fa-f=.
	 * @return 将字符串转化后的字节流
	 */
	public static byte[] ASC2BCD(String asciistring)
	{		
		// Rounds up to whole bytes: 3 chars give 2 bytes, 4 chars give 2; an empty string still
		// yields one zero byte.
		byte[] buf = new byte[(asciistring.length()-1)/2+1];
		int j=0;
		for (int i=0;i<asciistring.length();i+=2)
		{
			if (i+1<asciistring.length())
			{
				buf[j]=(byte)(ASC2BIN(asciistring.charAt(i))*16 + ASC2BIN(asciistring.charAt(i+1)));
			}
			else
			{
				// An odd last digit goes in the high nibble, so "123" gives {0x12, 0x30}.
				buf[j]=(byte)(ASC2BIN(asciistring.charAt(i))*16);
			}
			j++;
		}
		return buf;
	}
	/**
	 * 
	 * @param buf bcd码
	 * @param len 需要转化的位数
	 * @param rgt 是否右对齐，否则左对齐
	 * @return 转化的字符串
	 */
	public static String BCD2ASC(byte[] buf,int len,boolean rgt)
	{
		String str = "";
		for (int i=0;i<(len+1)/2;i++)
		{
			// Each byte yields two lowercase hex chars, high nibble first; for an odd len the pad
			// nibble is dropped below, so the result has exactly len chars.
			str= str + BINTOASC((0x000000ff&buf[i])>>4)+
				  BINTOASC(0x0000000f&(0x000000ff&buf[i]));
		}
		if (len%2!=0)
		{
			if (rgt) str=str.substring(1);
			else str=str.substring(0,str.length()-1);
		}
		return str;
	}
	
	/**
	 * 将0-15的数值转化为十六进制字符 0-9a-f, 其他值返回'?'
	 * @param n 需要转化的数值
	 * @return
	 */
	public static char BINTOASC(int n)
	{
		if (n>=0 && n<=9) return (char)(n+48);
		if (n>9 && n<16) return (char)(n-10+97);
		return '?';
	}
	/**
	 * 
	 * @param c 需要转化的字符
	 * @return
	 */
	public static int ASC2BIN(char c)
	{		
		if (c>='0' && c<='9') return c-48;
		if (c>='a' && c<='f') return c-97+10;
		if (c>='A' && c<='F') return c-65+10;
		// '=' maps to 13 (0xD), so it can be packed as a nibble.
		if ('='==c) return c-48;
		if ('.'==c) return -1;		
		return -2;
	}	
	
	public static byte[] hex2byte(String strIn)
	{
		// Expects an even number of hex chars; each pair becomes one byte, so "ff" gives (byte)
		// -1.
		byte[] arrB = strIn.getBytes();
		int iLen = arrB.length;
		// 两个字符表示一个字节，所以字节数组长度是字符串长度除2
		byte[] arrOut = new byte[iLen / 2];
		for (int i = 0; i < iLen; i = i + 2)
		{
			String strTmp = new String(arrB, i, 2);
			arrOut[i / 2] = (byte) Integer.parseInt(strTmp, 16);
		}
		return arrOut;
	}
	
	public static int hex2Int(String strIn)
	{
		int digit = 0;
		strIn = strIn.trim().toLowerCase();
		for (int i = 0; i < strIn.length(); i++)
		{
			char c = strIn.charAt(i);
			int num = 0;
			// Big-endian: "1a" gives 26. A char outside 0-9a-f adds 0 but still takes a digit
			// position.
			if(c<='9' && c>='0')
				num = c - '0';
			else
				if(c<='f' && c>='a')
					num = c - 'a' + 10;
			digit+=  num*(int)Math.pow(16, strIn.length() - 1 - i);
		}
		
		return digit;
	}
	
	public static long hex2Long(String strIn, boolean isLow){
		long digit = 0;
		strIn = strIn.trim().toLowerCase();
		// Reads whole byte pairs only, so a trailing odd char is ignored.
		for (int i = 0; i < strIn.length()/2; i++)
		{
			char c1 = strIn.charAt(i*2);
			char c2 = strIn.charAt(i*2+1);
			int num = 0;
			if(c1<='9' && c1>='0')
				num = (c1 - '0')*16;
			else
				if(c1<='f' && c1>='a')
					num = (c1 - 'a' + 10)*16;
			
			if(c2<='9' && c2>='0')
				num = num + (c2 - '0');
			else
				if(c2<='f' && c2>='a')
					num = num + (c2 - 'a' + 10);
			
			// With isLow the first pair is the least significant byte: "0102" gives 513, otherwise
			// 258.
			if(isLow)
				digit+= num*(long)Math.pow(256, i);
			else
				digit+= num*(long)Math.pow(256, strIn.length()/2 - i -1);
		}
		return digit;
	}
	
	public static String long2Hex(Long lIn, boolean isLow){
		String sOut = "";
		Long lTemp = lIn;
		// Always emits 8 bytes as 16 hex chars; 258 gives "0000000000000102", or
		// "0201000000000000" with isLow.
		for(int i=0; i<8; i++){
			byte[] bIn = new byte[1];
			bIn[0] = (byte)(lTemp % 0X100);
			lTemp = lTemp/0X100;
			if(isLow)
				sOut += BCD2ASC(bIn,2,true);
			else
				sOut = BCD2ASC(bIn,2,true) + sOut;
		}
		return sOut;
	}

	/**
	 * 字节码转化为字符串，不大于ASCII 32的字节被忽略
	 * 
	 * @param buf
	 *            需转化的字节流
	 * @param pos
	 *            开始转化位置
	 * @param len
	 *            转化长度
	 * @return
	 */
	public static String byteToAsc(byte[] buf, int pos, int len) {
		String ret = "";
		for (int i = pos; i < pos + len && i < buf.length; i++)
			if (buf[i] > 32)
				ret += (char) buf[i];
		return ret;
	}
	
	/**
	 * 字符串转换为字节流，如果字符串不够则左边补空格
	 * @param convertstr
	 * @param buf
	 * @param pos
	 * @param len
	 */
	public static void ascToByte(String convertstr,byte[] buf,int pos,int len){
		// Left-pads to len; a string longer than len is written in full past pos+len. Each char
		// keeps only its low 8 bits.
		for (int i=len-convertstr.length();i>0;i--){
			buf[pos++]=(byte)32;
		}		
		for (int i=0;i<convertstr.length();i++){
			buf[pos++]=(byte)convertstr.charAt(i);
		}
	}

	/**
	 * 字符串转换为字节流
	 * @param convertstr 原字符串
	 * @param buf 目标字节流
	 * @param pos 输出起始位置
	 * @param len 输出字节流长度
	 * @param padchar 输出填充字符。 如果字符串不够则左边补位
	 */
	public static void ascToByte(String convertstr,byte[] buf,int pos,int len,char padchar){
		for (int i=len-convertstr.length();i>0;i--){
			buf[pos++]=(byte)padchar;
		}		
		for (int i=0;i<convertstr.length();i++){
			buf[pos++]=(byte)convertstr.charAt(i);
		}
	}

	/**
	 * 从字节流首字节开始转化字符长度为整数
	 * @param buf 需要转化的字节流
	 * @return 转化字节流所表示字符的长度
	 */
	public static int ascLength2Int(byte[] buf){
		return ascLength2Int(buf,0,buf.length);
	}
	
	/**
	 * 从字节码流中转化字符长度.
	 * @param buf 需要转化的字节流
	 * @param start 开始转化字节位置
	 * @param length 转化的字节长度
	 * @return 字符长度
	 */
	public static int ascLength2Int(byte[] buf,int start,int length){
		int len=0;
		for (int i=start;i<start+length && i<buf.length;i++){
			// Masking with 0xCF clears the 0x30 bits, turning ASCII '0'..'9' into 0..9;
			// {'0','1','2'} gives 12.
			len+=(buf[i]&0xCF)*Math.pow(10,length+start-i-1);
		}
		return len;
	}
	
	/**
	 * 将整形长度转化为规定字节流长度的二进制流
	 * @param len 整数
	 * @param bytelength 字节流长度
	 * @return 二进制流
	 */
	public static byte[] length2Byte(int len,int bytelength){
		byte[] buf=new byte[bytelength];
		// Zero-padded to bytelength: 5 with 4 gives "0005". The decimal string must fit in
		// bytelength, since nothing is truncated.
		ascToByte(String.valueOf(len),buf,0,bytelength,'0');
		return buf;
	}

	/**
	 * A string already at or over len is returned unchanged, never truncated.
	 */
	public static String LPad(String str, int len, char c) {
		int num = len - str.length();
		for (int i = 0; i < num; i++)
			str = c + str;
		return str;
	}

	public static String RPad(String str, int len, char c) {
		int num = len - str.length();
		for (int i = 0; i < num; i++)
			str = str + c;
		return str;
	}	
	
	public static String GetDateStr(Date date,String format){
		// A new formatter per call, because SimpleDateFormat instances are not thread-safe.
		SimpleDateFormat sdf=new SimpleDateFormat(format);
		return sdf.format(date);
	}
	
	public static Date GetDateByStr(String date,String format){
		try {
			SimpleDateFormat sdf=new SimpleDateFormat(format);
			return sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			// A parse failure yields null.
			return null;
		}
		
	}
	
	public static String[] split(String souStr, String c)
	{
		// c is a regular expression. The appended sentinel keeps trailing empty fields that
		// String.split drops: "a,b," gives {"a","b",""}.
		String[] strListTemp = (souStr + c + "end").split(c);
		String[] strList = new String[strListTemp.length - 1];
		for (int i = 0; i < strList.length; i++)
		{
			strList[i] = strListTemp[i];
		}
		return strList;
	}
}
