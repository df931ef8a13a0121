/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package com.braratix.framework.exception;

public class MessageException extends Exception {

	/**
	 * 消息异常
	 */
	private static final long serialVersionUID = -5443567575461312358L;

	public MessageException(String msg) {
		super(msg);
	}
}
