/*
 * Pins Function's codecs to concrete bytes. Covered are packed BCD, hex, fixed-width ASCII fields,
 * padding, date parsing and formatting, and splitting.
 */
package com.braratix.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class FunctionTest {

	@Test
	public void bcdAndInt() {
		// Two bytes are read from offset 1, so 0x98 0x76 becomes the digits 9876.
		assertEquals(9876, Function.BCD2Int(new byte[] { 0x00, (byte) 0x98, 0x76 }, 1, 2));
		// 1234 needs two bytes, so the three-byte result gets a leading zero byte.
		assertArrayEquals(new byte[] { 0x00, 0x12, 0x34 }, Function.Int2BCD(1234, 3));
	}

	@Test
	public void bcdAndAscii() {
		// An odd digit count is padded with a trailing 0 nibble, so "123" becomes 0x12 0x30.
		// Letters become hex nibbles.
		assertArrayEquals(new byte[] { 0x12, 0x30 }, Function.ASC2BCD("123"));
		assertArrayEquals(new byte[] { 0x12, (byte) 0xab }, Function.ASC2BCD("12AB"));
		assertEquals("12ab", Function.BCD2ASC(new byte[] { 0x12, (byte) 0xab }, 4, true));
		// With true, an odd digit count is right-aligned and the leading pad nibble is skipped.
		// With false, the digits are left-aligned and the trailing nibble is dropped.
		assertEquals("123", Function.BCD2ASC(new byte[] { 0x01, 0x23 }, 3, true));
		assertEquals("123", Function.BCD2ASC(new byte[] { 0x12, 0x30 }, 3, false));
	}

	@Test
	public void hexCodecs() {
		assertArrayEquals(new byte[] { -1, 1 }, Function.hex2byte("ff01"));
		assertEquals(26, Function.hex2Int("1A"));
		// With true the bytes are read little-endian, 02 01 giving 513. With false they are
		// big-endian, 0x0102 giving 258.
		assertEquals(513, Function.hex2Long("0102", true));
		assertEquals(258, Function.hex2Long("0102", false));
		// The output is always 16 hex digits, and true reverses the byte order.
		assertEquals("0000000000000102", Function.long2Hex(258L, false));
		assertEquals("0201000000000000", Function.long2Hex(258L, true));
	}

	@Test
	public void asciiFields() {
		byte[] buf = new byte[5];
		// "ab" is right-aligned in the 4-byte field starting at index 1, padded with spaces,
		// leaving " ab" in indexes 2 to 4. byteToAsc trims the padding.
		Function.ascToByte("ab", buf, 1, 4);
		assertEquals(" ab", new String(buf, 2, 3));
		assertEquals("ab", Function.byteToAsc(buf, 0, 5));
		// This overload pads with the given character, so "7" in 3 bytes becomes "007".
		Function.ascToByte("7", buf, 0, 3, '0');
		assertEquals("007", new String(buf, 0, 3));
		assertEquals(12, Function.ascLength2Int(new byte[] { '0', '1', '2' }));
		assertArrayEquals("0005".getBytes(), Function.length2Byte(5, 4));
	}

	@Test
	public void padding() {
		assertEquals("007", Function.LPad("7", 3, '0'));
		assertEquals("7  ", Function.RPad("7", 3, ' '));
		// Input longer than the width comes back unchanged, never truncated.
		assertEquals("1234", Function.LPad("1234", 3, '0'));
	}

	@Test
	public void dates() {
		Date date = Function.GetDateByStr("20261215034500", "yyyyMMddHHmmss");
		assertEquals("2026-12-15 03:45:00", Function.GetDateStr(date, "yyyy-MM-dd HH:mm:ss"));
		// An unparsable date returns null instead of throwing.
		assertNull(Function.GetDateByStr("not a date", "yyyyMMdd"));
	}

	@Test
	public void splitKeepsTrailingEmptyFields() {
		// Unlike String.split, the trailing empty field after the last comma is kept.
		assertArrayEquals(new String[] { "a", "b", "" }, Function.split("a,b,", ","));
	}
}
