/*
 * Runtime-retained annotation for methods or types that carries a cache key and a value, which
 * defaults to the redis constant "basic".
 */
package com.braratix.framework.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.TYPE })  
@Retention(RetentionPolicy.RUNTIME)
@Documented  
public @interface MyCacheEvict {
	String value() default MyCacheEvict.redis;
	// key has no default, so every use of the annotation must supply it.
	String key();
	public static final String redis = "basic";

}
