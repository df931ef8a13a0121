/*
 * Navigate variant with one-based, inclusive row bounds: start is (pageNum-1)*pageSize+1 and the
 * tail is the last row on the page, capped at rowCount.
 */
package com.braratix.framework.util;

public class OraclePage extends Navigate {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 取得总页数
	 * @return 
	 */
	@Override
	public long getPageCount(){
		//总页数 = (总记录数/每页的记录)+1，整除时减1
		if (pageCount == 0) {
			pageCount = (rowCount / pageSize) + 1;
			if (rowCount % pageSize == 0) {
				pageCount--;
			}
		}
		return pageCount;
	}
	
	/**
	 * 取得起始行号
	 * @return 
	 */
	@Override
	public long getStartRowNum(){
		if (startRowNum == 0) {
			startRowNum = (pageNum - 1) * pageSize+1;
		}
		return startRowNum;
	}
	
	/**
	 * 取得终止行号
	 * @return
	 */
	@Override
	public long getPageTail(){
		if (this.pageTail==0) {
			// Page 3, size 20, 45 rows: start 41, tail 60, but 41+20 exceeds 45, so the tail
			// becomes 45.
			this.pageTail=this.getStartRowNum() + this.pageSize - 1;
			if (startRowNum + pageSize > this.getRowCount()) {
				this.pageTail = rowCount;
			}
		}
		return this.pageTail;
	}

}
