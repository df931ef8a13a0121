/*
 * Mutable holder for one latitude and longitude pair, both kept as strings.
 */
package com.braratix.framework.util;

/**
 * 经纬度点，纬度与经度以字符串保存
 */
public class Point {
	private String lat;
	private String lng;

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}
}
