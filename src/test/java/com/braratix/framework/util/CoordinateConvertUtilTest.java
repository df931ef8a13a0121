/*
 * Checks CoordinateConvertUtil on one sample point. Every CoordType transform must fill all six
 * keys. WGS to GCJ and WGS to BD conversions must undo to within 1e-6 degrees, and a point outside
 * China must pass through unchanged. The distance helpers and the rectangle builder are pinned to
 * exact metre values.
 */
package com.braratix.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import com.braratix.framework.util.CoordinateConvertUtil.CoordType;

public class CoordinateConvertUtilTest {
	/**
	 * This point gets a GCJ offset larger than 0.001 degree, so the round trips below test a real
	 * shift.
	 */
	private static final double LAT = 23.028698173820054;
	private static final double LNG = 113.7506211367274;
	private static final String[] KEYS = { CoordinateConvertUtil.GCJ_LAT, CoordinateConvertUtil.GCJ_LON,
			CoordinateConvertUtil.BD_LAT, CoordinateConvertUtil.BD_LON, CoordinateConvertUtil.WGS_LAT,
			CoordinateConvertUtil.WGS_LON };

	@Test
	public void transformFillsAllKeysFromEachType() {
		for (CoordType type : CoordType.values()) {
			Map<String, Double> map = CoordinateConvertUtil.transform(LAT, LNG, type);
			assertEquals(6, map.size());
			for (String key : KEYS) {
				assertNotNull(type + " " + key, map.get(key));
			}
		}
	}

	@Test
	public void conversionsRoundTripToWgs() {
		Map<String, Double> gcj = CoordinateConvertUtil.WGS2GCJ(LAT, LNG);
		// Proves the conversion moved the point; without this check an identity conversion would
		// pass the round trip.
		assertTrue(Math.abs(gcj.get(CoordinateConvertUtil.GCJ_LON) - LNG) > 1e-3);
		Map<String, Double> wgs = CoordinateConvertUtil.GCJ2WGS(gcj.get(CoordinateConvertUtil.GCJ_LAT),
				gcj.get(CoordinateConvertUtil.GCJ_LON));
		assertEquals(LAT, wgs.get(CoordinateConvertUtil.WGS_LAT), 1e-6);
		assertEquals(LNG, wgs.get(CoordinateConvertUtil.WGS_LON), 1e-6);

		Map<String, Double> bd = CoordinateConvertUtil.WGS2BD(LAT, LNG);
		wgs = CoordinateConvertUtil.BD2WGS(bd.get(CoordinateConvertUtil.BD_LAT), bd.get(CoordinateConvertUtil.BD_LON));
		assertEquals(LAT, wgs.get(CoordinateConvertUtil.WGS_LAT), 1e-6);
		assertEquals(LNG, wgs.get(CoordinateConvertUtil.WGS_LON), 1e-6);
	}

	@Test
	public void pointOutsideChinaIsUnchanged() {
		Map<String, Double> gcj = CoordinateConvertUtil.WGS2GCJ(48.8566, 2.3522);
		assertEquals(48.8566, gcj.get(CoordinateConvertUtil.GCJ_LAT), 0);
		assertEquals(2.3522, gcj.get(CoordinateConvertUtil.GCJ_LON), 0);
	}

	@Test
	public void distances() {
		// getDistance takes longitude first, while Distance takes latitude first. Moving 0.02
		// degree of longitude at about latitude 23 gives exactly 2049 metres, so the result is
		// whole metres.
		double metres = CoordinateConvertUtil.getDistance(LNG, LAT, LNG - 0.02, LAT);
		assertEquals(2049.0, metres, 0);
		assertEquals(metres, CoordinateConvertUtil.Distance(LAT, LNG, LAT, LNG - 0.02), 5);
		// Distances at or above the kilometre level come out as kilometres with two decimals, 2049
		// m becoming "2.05公里". 0.005 degree gives 512 m and is shown in metres.
		assertEquals("2.05公里", CoordinateConvertUtil.transformDistance(LNG, LAT, LNG - 0.02, LAT));
		assertEquals("512米", CoordinateConvertUtil.transformDistance(LNG, LAT, LNG - 0.005, LAT));
		assertEquals(Long.valueOf(2049), CoordinateConvertUtil.changeDistance(LNG, LAT, LNG - 0.02, LAT));
	}

	@Test
	public void rectRangeSurroundsCentre() {
		Map<String, String> range = CoordinateConvertUtil.GetRectRange(23.0, 113.0, 1);
		double maxLat = Double.parseDouble(range.get("maxLat"));
		assertTrue(maxLat > 23 && 23 > Double.parseDouble(range.get("minLat")));
		assertTrue(Double.parseDouble(range.get("maxLng")) > 113 && 113 > Double.parseDouble(range.get("minLng")));
		// maxLat lies about 1000 m north of the centre, so the distance argument to GetRectRange
		// is in kilometres.
		assertEquals(1000, CoordinateConvertUtil.getDistance(113.0, 23.0, 113.0, maxLat), 5);
	}
}
