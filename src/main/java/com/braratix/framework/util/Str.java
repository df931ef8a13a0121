package com.braratix.framework.util;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Str {
	private static long index = 0;
	static final SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");

	/**生成唯一码
	 * @return
	 */
	public static String getAutoId() {
		long current;
		String d;
		// The counter and the shared formatter, which is not thread-safe, are used under the class lock.
		synchronized(Str.class) {
			if(index > 10000) index = 0;
			index++;
			current = index;
			d = f.format(new Date());
		}
		// 14-digit timestamp followed by the counter padded to at least four digits.
		return d + String.format("%04d", current);
	}
	
	/**判断字串为空
	 * @param str
	 * @return
	 */
	public static boolean IsEmpty(String str)
	{
		if (str == null)
			return true;
		str = str.trim();
		// Whitespace-only text and the literal "null" in any case count as empty.
		if ("null".equals(str.toLowerCase()) || "".equals(str))
			return true;
		return false;
	}

	/**将字串为空变为""串
	 * @param str
	 * @return
	 */
	public static String autoNull(String str)
	{
		if (str == null)
			return "";
		str = str.trim();
		if ("null".equals(str.toLowerCase()) || "".equals(str))
			return "";
		return str;
	}

	/**产生随机HEX字串
	 * @param len
	 * @return
	 */
	public static String getRandomHexData(int len)
	{
		byte [] retByte = new byte[len];
		for (int i = 0; i < len; i++) {
			// Each byte is 0 to 254; the hex string has len*2 chars.
			retByte[i] = (byte)(Math.random()*255);
		}
		return Function.BCD2ASC(retByte, len * 2, true);
	}

	/**将正则表达式中匹配的子串取出
	 * @param source
	 * @param express
	 * @return
	 */
	public static List<String> fetchData(String source, String express)
	{
		Pattern pattern = Pattern.compile(express);
		Matcher matcher = pattern.matcher(source);
		List<String> list = new ArrayList<String>();
		while (matcher.find()) {
			// express needs at least one capturing group, else group(1) throws; a group that did
			// not take part adds null.
			list.add(matcher.group(1));
		}
		return list;
	}
	
	/**生成随机字符串。 由fields串中的字符产生长度为len的随机串
	 * @param fields
	 * @param len
	 * @return
	 */
	public static String getRendomStr(String fields, int len)
	{
		// A null fields means digits only; an empty fields throws once len is positive, and len 0
		// or less gives "".
		fields = fields==null?"0123456789":fields;
		String validateCode = "";
		Random random = new SecureRandom();
		for (int i=0; i<len; i++)
		{
			validateCode = fields.charAt(random.nextInt(fields.length())) + validateCode;
		}
		return validateCode;
	}

	/**生成len位数字随机数
	 * @param len
	 * @return
	 */
	public static String getRendomStr(int len)
	{
		return getRendomStr(null, len);
	}
	
	/**生成6位数数字随机数
	 * @return
	 */
	public static String getRendomStr()
	{
		return getRendomStr(6);
	}
}
