/*
 * Holds paging input (page number, page size, total rows), the fetched result list and ordering
 * strings. Page count, start row and end row are worked out lazily: each getter computes its value
 * only while the field is 0, then caches it. So rowCount, pageSize and pageNum should be set
 * before those getters run, or the cached values stay stale. Subclasses override the row formulas
 * for their own row numbering.
 */
package com.braratix.framework.util;

import java.io.Serializable;
import java.util.List;

public class Navigate implements Serializable {

	private static final long serialVersionUID = 1L;
	protected long pageNum = 1;
	protected long rowCount = 0;
	protected long pageSize = 20;
	/**
	 * 0 means not yet computed; startRowNum and pageTail follow the same rule.
	 */
	protected long pageCount = 0;
	protected long startRowNum = 0;
	protected long pageTail = 0;
	private String orderBy;
	private String orderField;

	private List<?> list;

    /**
     * cls only fixes T; the cast is unchecked, so element types are not verified here.
     */
    public <T> List<T> getList(Class<T> cls)
    {
    	return (List<T>) list;
    }

	public void setList(List<?> list) {
		this.list = list;
	}

	public List<?> getList() {
		return list;
	}
	/**
	 * 设置总页数
	 * 
	 * @param pageCount
	 */
	public void setPageCount(long pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * 取得总页数
	 * 
	 * @return
	 */
	public long getPageCount() {
		// 总页数 = (总记录数/每页的记录)+1，整除时减1
		if (pageCount == 0) {
			// 45 rows at size 20 gives 45/20+1 = 3 pages; 40 rows gives 3, then the exact division
			// drops it to 2. A pageSize of 0 throws ArithmeticException.
			pageCount = (rowCount / pageSize) + 1;
			if (rowCount % pageSize == 0) {
				pageCount--;
			}
		}
		return pageCount;
	}

	/**
	 * 设置当前页码
	 * 
	 * @param pageNum
	 */
	public void setPageNum(long pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * 取得当前页码
	 * 
	 * @return
	 */
	public long getPageNum() {
		// Reads the pageCount field, not getPageCount, so with no rows page 1 becomes 0 here and
		// the next check restores it to 1.
		if (pageNum == 1 && pageNum > pageCount) {
			pageNum = pageCount;
		}
		if (pageNum == 0) {
			pageNum = 1;
		}
		return pageNum;
	}

	/**
	 * 设置起始行号
	 * 
	 * @param startRowNum
	 */
	public void setStartRowNum(long startRowNum) {
		this.startRowNum = startRowNum;
	}

	/**
	 * 取得起始行号，从0开始
	 * 
	 * @return
	 */
	public  long getStartRowNum() {
		if (startRowNum == 0) {
			startRowNum = (pageNum - 1) * pageSize;
		}
		return startRowNum;
	}

	/**
	 * 设置每页记录数
	 * 
	 * @param pageSize
	 */
	public void setPageSize(long pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 取得每页记录数
	 * 
	 * @return
	 */
	public long getPageSize() {
		return this.pageSize;
	}

	/**
	 * 设置终止行号
	 * 
	 * @param pageTail
	 */
	public void setPageTail(long pageTail) {
		this.pageTail = pageTail;
	}

	/**
	 * 取得终止行号
	 * 
	 * @return
	 */
	public long getPageTail() {
		if (pageTail == 0) {
			// Zero-based, end-exclusive: page 3 of size 20 with 45 rows starts at 40, and 40+20
			// exceeds 45, so the tail is capped at 45.
			pageTail = getStartRowNum() + pageSize;
			if (startRowNum + pageSize > getRowCount()) {
				pageTail = rowCount;
			}
		}
		return pageTail;
	}

	/**
	 * 设置符合条件的总行数
	 * 
	 * @param rowCount
	 */
	public void setRowCount(long rowCount) {
		this.rowCount = rowCount;
	}

	public  long getRowCount() {
		return rowCount;
	}

	/**
	 * 是否还有下一页
	 * 
	 * @return
	 */
	public boolean hasNext() {
		// With 45 rows and size 20, page 2 (tail 40) returns true and page 3 (tail 45) returns
		// false.
		if (this.getPageTail() < this.getRowCount()  ) {
			return true;
		}
		return false;
	}

	/**
	 * 是否还有上一页
	 * 
	 * @return
	 */
	public boolean hasPur() {
		if (pageNum > 1) {
			return true;
		}
		return false;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getOrderField() {
		return orderField;
	}

	public void setOrderField(String orderField) {
		this.orderField = orderField;
	}
}
