/*
 * Checks that getClassGenricType returns the type argument a class gives its generic superclass,
 * here String.
 */
package com.braratix.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReflectUtilTest {
	static class Base<T> {
	}

	static class Child extends Base<String> {
	}

	@Test
	public void typeArgumentOfSuperclass() {
		assertEquals(String.class, ReflectUtil.getClassGenricType(Child.class));
	}
}
