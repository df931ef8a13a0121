/*
 * Navigate variant for zero-based offset paging: start row is (pageNum-1)*pageSize and getPageTail
 * returns the page size as a row count, not an end row.
 */
package com.braratix.framework.util;

public class MySqlPage extends Navigate {
	private static final long serialVersionUID = 1L;

	/**
	 * 取得总页数
	 * 
	 * @return
	 */
	@Override
	public long getPageCount() {
		// 总页数 = (总记录数/每页的记录)+1，整除时减1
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
	 * 
	 * @return
	 */
	@Override
	public long getStartRowNum() {
		if (startRowNum == 0) {
			// Page 3 with size 20 gives offset 40; page 1 gives 0, so it is recomputed on every
			// call.
			startRowNum = (pageNum - 1) * pageSize;
		}
		return startRowNum;
	}

	/**
	 * 取得查询行数（MySQL分页中为每页记录数）
	 * 
	 * @return
	 */
	@Override
	public long getPageTail() {
		return this.pageSize;
	}

}
