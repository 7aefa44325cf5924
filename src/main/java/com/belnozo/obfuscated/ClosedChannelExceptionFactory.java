/*
 * Wraps a Throwable in a ClosedByteChannelException as a one-argument function, shared through the
 * single INSTANCE.
 */
package com.belnozo.obfuscated;

import io.ktor.utils.io.ClosedByteChannelException;

import kotlin.jvm.functions.Function1;

public final class ClosedChannelExceptionFactory extends FunctionReferenceBase implements Function1 {
    /**
     * The arguments describe a one-argument constructor reference taking a Throwable, with flags
     * 0.
     */
    public static final ClosedChannelExceptionFactory INSTANCE = new ClosedChannelExceptionFactory(1, ClosedByteChannelException.class, "<init>", "<init>(Ljava/lang/Throwable;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Each call builds a new exception with the argument as its cause.
        return new ClosedByteChannelException(cause);
    }

    public ClosedChannelExceptionFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
