/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package com.braratix.framework.exception;

public class MessageMacException extends Exception {

	/**
	 * 安全校验异常
	 */
	private static final long serialVersionUID = -5443567575461312358L;

	public MessageMacException(String msg) {
		super(msg);
	}
}
