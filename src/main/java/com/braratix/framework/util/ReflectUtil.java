/*
 * Returns the first type argument of clazz's direct generic superclass via reflection.
 */
package com.braratix.framework.util;

import java.lang.reflect.ParameterizedType;

public class ReflectUtil {

	public static <T> Class getClassGenricType(final Class clazz)
	{
		return (Class) ((ParameterizedType) clazz
                .getGenericSuperclass()).getActualTypeArguments()[0];
	}
}
