package com.belnozo.obfuscated;

/**
 * Appends an exception's message to a prefix the caller has started.
 */
public final class ErrorFormatter {
    public static String format(Exception e, StringBuilder prefix) {
        return prefix.append(e.getMessage()).toString();
    }
}
