/*
 * Creates a ContentSession for given content and session context.
 */
package com.belnozo.obfuscated;

public interface SessionFactory {
	 public abstract ContentSession createSession(Content content, SessionContext context);
}
