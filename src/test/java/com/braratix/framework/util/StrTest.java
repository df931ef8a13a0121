/*
 * Exercises Str helpers. Ids are a 14-digit timestamp plus at least four counter digits, and two
 * calls must differ. Blank input and any-case "null" count as empty. Random strings have a fixed
 * length and alphabet, and regex extraction returns each match's first group.
 */
package com.braratix.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StrTest {

	@Test
	public void autoIdIsTimestampAndCounter() {
		String id = Str.getAutoId();
		assertTrue(id, id.matches("\\d{14}\\d{4,}"));
		assertNotEquals(id, Str.getAutoId());
	}

	@Test
	public void emptyAndNull() {
		assertTrue(Str.IsEmpty(null));
		assertTrue(Str.IsEmpty("  "));
		assertTrue(Str.IsEmpty(" NULL "));
		assertFalse(Str.IsEmpty("a"));
		assertEquals("", Str.autoNull(null));
		assertEquals("", Str.autoNull("Null"));
		assertEquals("a", Str.autoNull(" a "));
	}

	@Test
	public void randomStrings() {
		// 8 random bytes give 16 lowercase hex characters, two per byte.
		assertTrue(Str.getRandomHexData(8).matches("[0-9a-f]{16}"));
		assertTrue(Str.getRendomStr("ab", 10).matches("[ab]{10}"));
		assertTrue(Str.getRendomStr().matches("\\d{6}"));
	}

	@Test
	public void fetchDataTakesFirstGroup() {
		assertEquals(Arrays.asList("1", "22"), Str.fetchData("a1b22", "([0-9]+)"));
	}
}
