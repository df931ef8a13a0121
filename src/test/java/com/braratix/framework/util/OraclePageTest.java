/*
 * On the shared 45-row setup, OraclePage counts rows from 1, so page three starts at 41 and ends
 * at 45.
 */
package com.braratix.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OraclePageTest {

	@Test
	public void thirdPageOf45Rows() {
		OraclePage page = NavigateTest.page(new OraclePage(), 3);
		assertEquals(3, page.getPageCount());
		assertEquals(41, page.getStartRowNum());
		assertEquals(45, page.getPageTail());
	}
}
