/*
 * With 45 rows at 20 per page, MySqlPage's third page starts at zero-based offset 40, and its tail
 * is the page size, 20.
 */
package com.braratix.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MySqlPageTest {

	@Test
	public void thirdPageOf45Rows() {
		MySqlPage page = NavigateTest.page(new MySqlPage(), 3);
		assertEquals(3, page.getPageCount());
		assertEquals(40, page.getStartRowNum());
		assertEquals(20, page.getPageTail());
	}
}
