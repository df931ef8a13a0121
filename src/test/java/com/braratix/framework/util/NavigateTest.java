/*
 * Checks Navigate's page arithmetic on 45 rows at 20 per page. That makes three pages, the third
 * running from row 40 to row 45. Next and previous flags are checked at the first and last page.
 */
package com.braratix.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NavigateTest {

	/**
	 * Shared by MySqlPageTest and OraclePageTest, so every page class is checked on the same
	 * setup.
	 */
	static <T extends Navigate> T page(T page, long pageNum) {
		page.setRowCount(45);
		page.setPageSize(20);
		page.setPageNum(pageNum);
		return page;
	}

	@Test
	public void thirdPageOf45Rows() {
		Navigate page = page(new Navigate(), 3);
		assertEquals(3, page.getPageCount());
		assertEquals(40, page.getStartRowNum());
		assertEquals(45, page.getPageTail());
	}

	@Test
	public void nextAndPrevious() {
		Navigate first = page(new Navigate(), 1);
		assertTrue(first.hasNext());
		assertFalse(first.hasPur());
		Navigate last = page(new Navigate(), 3);
		assertFalse(last.hasNext());
		assertTrue(last.hasPur());
	}
}
