/*
 * Converts a latitude/longitude pair among the WGS, GCJ and BD systems, and measures or bounds
 * distances between points. The pairwise converters return two-entry maps keyed by the string
 * constants, and transform merges them into six entries. WGS2GCJ is the only forward formula with
 * a computed offset: GCJ2WGS inverts it by bisection, and the BD conversions chain through GCJ.
 */
package com.braratix.framework.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class CoordinateConvertUtil {
	public enum CoordType{
		GCJ, BD, WGS
	}
	/**
	 * Equals pi * 3000 / 180, about 52.36, and scales the degree values inside the small sin and
	 * cos corrections of the BD conversions.
	 */
	private static double x_pi = 3.14159265358979324 * 3000.0 / 180.0; 
	public static final String GCJ_LON = "guoceLng";
	public static final String GCJ_LAT = "guoceLat";
	/**
	 * WGS84协议的地图经纬度
	 */
	public static final String WGS_LON = "wgs84Lng";
	public static final String WGS_LAT = "wgs84Lat";
	/**
	 * 百度地图经纬度
	 */
	public static final String BD_LON = "baiduLng";
	public static final String BD_LAT = "baiduLat";
	private static double a = 6378245.0;//长半轴  
	/**
	 * Used as the squared eccentricity, together with a, in the radius-of-curvature terms of
	 * WGS2GCJ.
	 */
	private static double ee = 0.00669342162296594323;
	
	/**
	 * Stores the input pair unchanged under its own keys and computes the other two systems,
	 * giving six entries. A null type or a null coordinate throws NullPointerException. BD input
	 * is the costliest case, because its WGS result goes through the bisection in GCJ2WGS.
	 */
	public static Map<String, Double> transform(Double lat, Double lng, CoordType type){
		Map<String, Double> map = new HashMap<String, Double>();
		if(type.equals(CoordType.GCJ)){
			map.put(CoordinateConvertUtil.GCJ_LAT, lat);
			map.put(CoordinateConvertUtil.GCJ_LON, lng);
			
			Map<String, Double> temp = GCJ2WGS(lat, lng);
			map.put(CoordinateConvertUtil.WGS_LON, temp.get(CoordinateConvertUtil.WGS_LON));
			map.put(CoordinateConvertUtil.WGS_LAT, temp.get(CoordinateConvertUtil.WGS_LAT));
			
			temp = GCJ2BD(lat, lng);
			map.put(CoordinateConvertUtil.BD_LAT, temp.get(CoordinateConvertUtil.BD_LAT));
			map.put(CoordinateConvertUtil.BD_LON, temp.get(CoordinateConvertUtil.BD_LON));
		}else if(type.equals(CoordType.BD)){
			map.put(CoordinateConvertUtil.BD_LAT, lat);
			map.put(CoordinateConvertUtil.BD_LON, lng);
			
			Map<String, Double> temp = BD2WGS(lat, lng);
			map.put(CoordinateConvertUtil.WGS_LON, temp.get(CoordinateConvertUtil.WGS_LON));
			map.put(CoordinateConvertUtil.WGS_LAT, temp.get(CoordinateConvertUtil.WGS_LAT));
			
			temp = BD2GCJ(lat, lng);
			map.put(CoordinateConvertUtil.GCJ_LAT, temp.get(CoordinateConvertUtil.GCJ_LAT));
			map.put(CoordinateConvertUtil.GCJ_LON, temp.get(CoordinateConvertUtil.GCJ_LON));
		}else if(type.equals(CoordType.WGS)){
			map.put(CoordinateConvertUtil.WGS_LAT, lat);
			map.put(CoordinateConvertUtil.WGS_LON, lng);
			
			Map<String, Double> temp = WGS2BD(lat, lng);
			map.put(CoordinateConvertUtil.BD_LON, temp.get(CoordinateConvertUtil.BD_LON));
			map.put(CoordinateConvertUtil.BD_LAT, temp.get(CoordinateConvertUtil.BD_LAT));
			
			temp = WGS2GCJ(lat, lng);
			map.put(CoordinateConvertUtil.GCJ_LAT, temp.get(CoordinateConvertUtil.GCJ_LAT));
			map.put(CoordinateConvertUtil.GCJ_LON, temp.get(CoordinateConvertUtil.GCJ_LON));
		}else{
			throw new IllegalArgumentException("不支持当前类型坐标转换!");
		}
		return map;
	}
	
	/** 
	 * 百度坐标系 (BD-09) 与 国测局坐标的转换 
	 * *bd_lat，bd_lon为百度坐标系的纬度经度
	 *  将 BD-09 坐标转换成GCJ-02 坐标 
	 * 
	 * @param bd_lat 
	 * @param bd_lon 
	 * @return 
	 */  
	public static Map<String, Double> BD2GCJ(Double bd_lat, Double bd_lon) {  
	    // Removes the fixed BD offset first, then converts to polar form (z, theta), subtracts the
	    // small corrections and converts back. GCJ2BD applies the same corrections with plus signs
	    // and adds the offset last.
	    double x = bd_lon - 0.0065;   
	    double y = bd_lat - 0.006;   
	    double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);   
	    double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);   
	    double gcj_lon = z * Math.cos(theta);   
	    double gcj_lat = z * Math.sin(theta);
	    Map<String, Double> map = new HashMap<String, Double>();
	    map.put(CoordinateConvertUtil.GCJ_LON, gcj_lon);
	    map.put(CoordinateConvertUtil.GCJ_LAT, gcj_lat);
	    return map;
	}  
	  
	/** 
	 * 国测局坐标系 (GCJ-02) 到 百度坐标系 (BD-09) 的转换 
	 * *gcj_lat，gcj_lon为国测局坐标系的纬度经度
	 *  将 GCJ-02 坐标转换成 BD-09 坐标 
	 * 
	 * @param gcj_lat 
	 * @param gcj_lon 
	 * @return 
	 */  
	public static Map<String, Double> GCJ2BD(Double gcj_lat, Double gcj_lon) {  
	    double x = gcj_lon, y = gcj_lat;   
	    double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);   
	    double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);   
	    double bd_lon = z * Math.cos(theta) + 0.0065;   
	    double bd_lat = z * Math.sin(theta) + 0.006;   
	    Map<String, Double> map = new HashMap<String, Double>();
	    map.put(CoordinateConvertUtil.BD_LON, bd_lon);
	    map.put(CoordinateConvertUtil.BD_LAT, bd_lat);
	    return map;
	}  
	
	/** 
	 * *wgs_lat，wgs_lon为WGS坐标系的纬度经度
	 * 
	 * 84坐标系到中国国测局坐标系 
	 * 
	 * @param wgs_lat 
	 * @param wgs_lon 
	 * @return 
	 */  
	public static Map<String, Double> WGS2GCJ(Double wgs_lat, Double wgs_lon) {
	    double gcj_lat, gcj_lon;
	    Map<String, Double> map = new HashMap<String, Double>();
	    // Points outside the rectangle tested in outOfChina are returned unchanged, so WGS and GCJ
	    // coincide there.
	    if (outOfChina(wgs_lat, wgs_lon)) {   
	        gcj_lat = wgs_lat;   
	        gcj_lon = wgs_lon;
	        map.put(GCJ_LON, gcj_lon);
	        map.put(GCJ_LAT, gcj_lat);
	        return map;   
	    }    
	    // Both offsets are evaluated relative to longitude 105 and latitude 35 and come out as
	    // distances, which the next lines turn into degrees.
	    double dLat = transformLat(wgs_lon - 105.0, wgs_lat - 35.0);   
	    double dLon = transformLon(wgs_lon - 105.0, wgs_lat - 35.0);   
	    double radLat = wgs_lat / 180.0 * Math.PI;   
	    double magic = Math.sin(radLat);   
	    magic = 1 - ee * magic * magic;   
	    double sqrtMagic = Math.sqrt(magic);   
	    // Dividing by the meridian radius a(1-ee)/magic^1.5 times pi/180 turns the north offset
	    // into degrees of latitude. The east offset is handled the same way with the parallel
	    // radius a/sqrt(magic)*cos(lat).
	    dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);   
	    dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);   
	    gcj_lat = wgs_lat + dLat;   
	    gcj_lon = wgs_lon + dLon;
	    map.put(GCJ_LON, gcj_lon);
	    map.put(GCJ_LAT, gcj_lat);
	    return map;   
	}  
	
	/** 
	 * * gcj_lat，gcj_lon为中国国测局坐标系的纬度经度
	 * 
	 * 国测局坐标系到84坐标系 
	 * 
	 * @param gcj_lat 
	 * @param gcj_lon 
	 * @return 
	 */  
	public static Map<String, Double> GCJ2WGS(Double gcj_lat, Double gcj_lon) {  
	    //浮点数的二分法，在范围里提高精度，最后直接求均值
	    double initDelta = 0.01;  
	    // Bisection inverts WGS2GCJ by searching a box of ±0.01 degrees around the GCJ input, so
	    // the result can only lie inside that box.
	    double threshold = 0.000000001;  
	    double dLat = initDelta, dLon = initDelta;  
	    double mLat = gcj_lat - dLat, mLon = gcj_lon - dLon;  
	    double pLat = gcj_lat + dLat, pLon = gcj_lon + dLon;  
	    double wgsLat, wgsLon, i = 0;  
	    Map<String, Double> map = new HashMap<String, Double>();
	    while (true) {  
	    	wgsLat = (mLat + pLat) / 2;  
	    	wgsLon = (mLon + pLon) / 2;
			// Forward-converts the midpoint. For each axis on its own, a positive error moves the
			// upper bound down, and any other error moves the lower bound up.
			map = WGS2GCJ(wgsLat, wgsLon);  
	        dLat = map.get(GCJ_LAT) - gcj_lat;  
	        dLon = map.get(GCJ_LON) - gcj_lon;  
	        // Each pass halves the 0.02-degree box, so about 25 passes bring it under 1e-9. The
	        // ++i check caps the loop at 10001 passes.
	        if ((Math.abs(dLat) < threshold) && (Math.abs(dLon) < threshold))  
	            break;  
	        if (dLat > 0) pLat = wgsLat; else mLat = wgsLat;  
	        if (dLon > 0) pLon = wgsLon; else mLon = wgsLon;                             
	        if (++i > 10000) break;  
	    }  
	    // Reuses the last map from WGS2GCJ, so its GCJ keys are cleared and only the two WGS keys
	    // are returned.
	    map.clear();
	    map.put(CoordinateConvertUtil.WGS_LAT, wgsLat);
	    map.put(CoordinateConvertUtil.WGS_LON, wgsLon);
	    return map;  
	}
	
	/** 
	 * *bd_lat，bd_lon为百度坐标系的纬度经度
	 * 
	 * 百度坐标系到84坐标系
	 * 
	 * @param bd_lat 
	 * @param bd_lon 
	 * @return 
	 */  
	public static Map<String, Double> BD2WGS(Double bd_lat, Double bd_lon) {  
	    // Chains BD to GCJ, then GCJ to WGS by bisection, so the returned map holds only WGS keys.
	    Map<String, Double> map = BD2GCJ(bd_lat, bd_lon);  
	    map = GCJ2WGS(map.get(GCJ_LAT), map.get(GCJ_LON));  
	    return map;  
	}  
	
	/** 
	 * * gps_lat，gps_lon为wgs84坐标系的纬度经度
	 * 
	 * 84坐标系到百度坐标系
	 * 
	 * @param gps_lat 
	 * @param gps_lon 
	 * @return 
	 */  
	public static Map<String, Double> WGS2BD(Double gps_lat, Double gps_lon) {  
	    // Chains WGS to GCJ, then GCJ to BD, so the returned map holds only BD keys.
	    Map<String, Double> map = WGS2GCJ(gps_lat, gps_lon);  
	    map = GCJ2BD(map.get(GCJ_LAT), map.get(GCJ_LON));  
	    return map;  
	}  
	
	/**
	 * 使用经纬度计算两点距离
	 * @param latA
	 * @param lonA
	 * @param latB
	 * @param lonB
	 * @return
	 */
	public static double Distance(double latA, double lonA,
			double latB, double lonB) {
		// Uses the spherical law of cosines with R = 6371000 m and returns meters. Its arguments
		// put latitude before longitude, unlike getDistance.
		double earthR = 6371000.;
		double x = Math.cos(latA * Math.PI / 180.)
				 * Math.cos(latB * Math.PI / 180.)
				 * Math.cos((lonA - lonB) * Math.PI / 180);
		double y = Math.sin(latA * Math.PI / 180.)
				 * Math.sin(latB * Math.PI / 180.);
		double s = x + y;
		// Rounding can push the sum just past 1 for identical points, where acos would return NaN,
		// so the sum is clamped to [-1, 1].
		if (s > 1)
			s = 1;
		if (s < -1)
			s = -1;
		double alpha = Math.acos(s);
		double distance = alpha * earthR;
		return distance;
	}
	
	/** 
	 * * 判断是否为国内
	 * 
	 * @param lat 
	 * @param lon 
	 * @return 
	 */  
	private static boolean outOfChina(double lat, double lon) {  
	    // A point lying exactly on a bound, such as longitude 72.004, counts as inside.
	    if (lon < 72.004 || lon > 137.8347) {  
	        return true;  
	    }  
	    if (lat < 0.8293 || lat > 55.8271) {  
	        return true;  
	    }  
	    return false;  
	}  
	
	private static double transformLat(double x, double y) {  
	    // x is longitude minus 105 and y is latitude minus 35, as WGS2GCJ passes them, and the
	    // result is the north offset before it is converted to degrees.
	    double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y   
	                        + 0.2 * Math.sqrt(Math.abs(x));  
	    ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 *Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;  
	    ret += (20.0 * Math.sin(y * Math.PI) + 40.0 *Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;  
	    ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 *Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;  
	    return ret;  
	}  
	private static double transformLon(double x, double y) {  
	    double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1   
	                    * Math.sqrt(Math.abs(x));  
	    ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 *Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;  
	    ret += (20.0 * Math.sin(x * Math.PI) + 40.0 *Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;  
	    ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 *Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;  
	    return ret;  
	}
	
	/**
	 * 将经纬度解析为距离 格式为 米，不足1000变成正整数，大于1000变成 公里,保留两位小数
	 * @param lon1 点1经度
	 * @param lat1 点1纬度
	 * @param lon2 点2经度
	 * @param lat2 点2纬度
	 * @return 返回处理后的距离字符串
	 */
	public static String transformDistance(double lon1,double lat1,double lon2,double lat2){
		// getDistance already gives whole meters. Above 1000 m the result is printed in km with
		// two decimals (2346 gives "2.35公里"), and up to 1000 m inclusive it is printed as integer
		// meters (850.0 gives "850米").
		double distance = CoordinateConvertUtil.getDistance(lon1, lat1, lon2, lat2);
		DecimalFormat df=new DecimalFormat("0.00");
		if(distance > 1000){
			return df.format(distance/1000) + "公里";
		}else{
			MathContext v = new MathContext(0, RoundingMode.HALF_DOWN);
			BigDecimal d = new BigDecimal(distance,v);
			return d.intValue() + "米";
		}
		
	}
	
	public static Long changeDistance(double lon1,double lat1,double lon2,double lat2){
		double distance = CoordinateConvertUtil.getDistance(lon1, lat1, lon2, lat2);
		MathContext v = new MathContext(0, RoundingMode.HALF_DOWN);
		BigDecimal d = new BigDecimal(distance,v);
		return d.longValue();
	}
	
	/**
	 * 将经纬度解析为距离 格式为米
	 * @param lon1 经度1
	 * @param lat1 纬度1
	 * @param lon2 经度2
	 * @param lat2 纬度2
	 * @return
	 */
	public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
		// Applies the haversine formula on a sphere of 6378.137 km and takes longitude before
		// latitude.
		double EARTH_RADIUS = 6378.137;
		double radLat1 = lat1 * Math.PI / 180.0;
		double radLat2 = lat2 * Math.PI / 180.0;
		double a = radLat1 - radLat2;
		double b = lon1 * Math.PI / 180.0 - lon2 * Math.PI / 180.0;
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));
		s = s * EARTH_RADIUS;
		// s is in km. Multiplying by 10000 and rounding gives tenths of a meter, and the long
		// division by 10 drops that digit, so 1.23456 km becomes 12346, then 1234, returned as
		// 1234.0.
		s = Math.round(s * 10000d) / 10l;
		return s;
	}

	/**
	 * 已知一个点的经纬度，距离，另一个点的方位角，求出另一个点的经纬度
	 * @param lat 第一个点的纬度
	 * @param lng 第一个点的经度
	 * @param distance 距离(公里)
	 * @param angle 方位角（0-360度之间的数）
	 * @return
	 */
	private static Point getLatLon(double lat, double lng, double distance, double angle) {
		// Takes a flat-earth step: the bearing splits the km distance into east (dx) and north
		// (dy) meters, and dividing by local radii gives radian offsets that are added to the
		// start point.
		Point result = new Point();
		//ea,eb为椭圆长短轴，ec为当前纬度的近似半径，ed为该纬度圈的半径
		double ea = 6378137, eb = 6356725, dx, dy, ec, ed, newLon, newLat;
		dx = distance * 1000 * Math.sin(angle * Math.PI / 180);
		dy = distance * 1000 * Math.cos(angle * Math.PI / 180);
		// ec runs linearly from ea at the equator to eb at the pole, and ed scales it by cos(lat).
		// At latitude 0, one km north adds 1000/6378137 rad, about 0.00898 degrees.
		ec = eb + ((ea - eb) * (90.0 - lat) / 90.0);
		ed = ec * Math.cos(lat * Math.PI / 180);
		newLon = (dx / ed + lng * Math.PI / 180) * 180 / Math.PI;
		newLat = (dy / ec + lat * Math.PI / 180) * 180 / Math.PI;
		result.setLat(newLat+"");
		result.setLng(newLon+"");
	 
		return result;
	}
	
	/**
	 * 已知一个点，以该点的位置为标准求出准确的实际经纬度范围最大最小值等级的点并返回
	 * @param centerLatitude 纬度
	 * @param centerLongitude 经度
	 * @param distance 预计距离（公里）
	 * @return
	 */
    public static Map<String, String> GetRectRange(double centerLatitude, double centerLongitude, double distance) {
        // Each bearing supplies one edge: north and south give latitudes, and east and west give
        // longitudes. For a center at (23, 113) and 1 km, latitude shifts about 0.009 and
        // longitude about 0.0098. The values are Double.toString text.
        Map<String, String> result = new HashMap<String, String>();

        String maxLatitude = getLatLon(centerLatitude, centerLongitude, distance, 0).getLat();//北
        String minLatitude = getLatLon(centerLatitude, centerLongitude, distance, 180).getLat();//南
        String maxLongitude = getLatLon(centerLatitude, centerLongitude, distance, 90).getLng();//东
        String minLongitude = getLatLon(centerLatitude, centerLongitude, distance, 270).getLng();//西

        result.put("maxLng", maxLongitude);
        result.put("minLng", minLongitude);
        result.put("maxLat",maxLatitude);
        result.put("minLat", minLatitude);
        return result;
    }
    
    public static void main(String[] args){
    	// Prints both distance formulas for two points on the same latitude, 0.02 degrees of
    	// longitude apart.
    	double lng = 113.7506211367274;//经度
    	double lat = 23.028698173820054;//纬度

    	double lng1 = 113.7306211367274;//经度
    	double lat1 = 23.028698173820054;
    	System.out.println(getDistance(lng, lat, lng1, lat1));
    	System.out.println(Distance(lat, lng, lat1, lng1));
    } 
}
