/*
 * Holds one shared DataSink instance, reachable through INSTANCE.
 */
package com.belnozo.obfuscated;

public final class DefaultInstance implements DataSink 
{
	public static final DefaultInstance INSTANCE = new DefaultInstance();
}
