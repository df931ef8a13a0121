/*
 * Lists the query match kinds, each paired with a fixed int index from 0 to 6 that getIndex
 * returns.
 */
package com.braratix.framework.query;

public enum MatchType {

	// 模糊匹配
	LIKE(0), 
	// 等值
	EQ(1), 
	// 范围
	IN(2),  
	// 正则匹配
	REGEX(3), 
	// 小于
	LT(4),  
	// 大于
	GT(5),  
	// 不等于
	NOT(6); 
	
	private int index;
	
	private MatchType(int index){
		this.index = index;
		
	}
	
	public int getIndex(){
		return index;
	}
}
