/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package com.braratix.framework.exception;

public class DataExistsException extends Exception {

	private static final long serialVersionUID = -5443567575461312358L;

	public DataExistsException(String msg) {
		super(msg);
	}
}
