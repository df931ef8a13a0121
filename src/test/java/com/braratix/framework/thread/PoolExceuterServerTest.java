/*
 * Tests that PoolExceuterServer runs work off the calling thread, both a plain Runnable and a
 * static method looked up by name and parameter types. Each test waits on a CountDownLatch for at
 * most five seconds, so a task that never runs fails the test instead of hanging it.
 */
package com.braratix.framework.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class PoolExceuterServerTest {
	private static volatile String received;

	/**
	 * Called by reflection from callsStaticMethodWithArgs, so its name and parameter types must
	 * match the ones that test passes. The value is set before countDown so the waiting test sees
	 * it once the latch opens.
	 */
	public static void receive(CountDownLatch latch, String value) {
		received = value;
		latch.countDown();
	}

	@Test
	public void runsRunnable() throws Exception {
		CountDownLatch latch = new CountDownLatch(1);
		PoolExceuterServer.execute(latch::countDown);
		assertTrue(latch.await(5, TimeUnit.SECONDS));
	}

	@Test
	public void callsStaticMethodWithArgs() throws Exception {
		CountDownLatch latch = new CountDownLatch(1);
		PoolExceuterServer.execute(PoolExceuterServerTest.class, "receive",
				new Class<?>[] { CountDownLatch.class, String.class }, new Object[] { latch, "msg" });
		assertTrue(latch.await(5, TimeUnit.SECONDS));
		assertEquals("msg", received);
	}
}
