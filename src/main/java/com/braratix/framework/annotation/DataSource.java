/*
 * Runtime-retained annotation for methods or types that names a data source: master
 * ("dataSource1") by default, with slave1 as the other defined name.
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
public @interface DataSource {
	String name() default DataSource.master;
	public static final String master = "dataSource1";
	public static final String slave1 = "dataSource2";
}
