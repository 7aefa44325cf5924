/*
 * Error type with four constructors: an int kind that chooses between two fixed messages, a
 * message that is null-checked after construction, a message plus an int that is not stored, and a
 * message plus a cause.
 */
package com.belnozo.obfuscated;

public final class ReflectionUnavailableError extends Error {
    // kind 2 reports a missing implementation, any other kind a missing reflection library
    public ReflectionUnavailableError(int kind) {
        super(kind == 2
                ? "An operation is not implemented."
                : "Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

    public ReflectionUnavailableError(String str) {
        super(str);
        Checks.checkNotNullParameter(str, "message");
    }

    public ReflectionUnavailableError(String str, int flags) {
        super(str);
    }

    /**
     * Keeps the cause so the stack trace chains to the underlying throwable.
     */
    public ReflectionUnavailableError(String str, Throwable cause) {
        super(str, cause);
    }
}
