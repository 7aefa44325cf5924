/*
 * Immutable pair of a code and a message, with factories for code 0 errors, code 3 unexpected
 * results and the shared code 1 NO_INTERNET value.
 */
package com.belnozo.obfuscated;

import android.text.TextUtils;

public final class ErrorResult {
    public static final ErrorResult NO_INTERNET = new ErrorResult(1, "No internet connection");
    public final int code;
    public final String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ErrorResult ofError(String message) {
        return new ErrorResult(0, message);
    }

    public static ErrorResult ofUnexpected(String message) {
        return new ErrorResult(3, message);
    }

    /**
     * Appends the exception's class name and message to the text; for example "Load failed" with
     * an IOException("timeout") gives "Load failed - java.io.IOException: timeout". If building
     * the text fails, only the plain message is kept.
     */
    public static ErrorResult ofException(String message, Throwable throwable) {
        try {
            StringBuilder sb = new StringBuilder(message);
            sb.append(" - ");
            sb.append(throwable.getClass().getName());
            String detail = throwable.getMessage();
            if (!TextUtils.isEmpty(detail)) {
                sb.append(": ");
                sb.append(detail);
            }
            return ofError(sb.toString());
        } catch (Throwable ignored) {
            return ofError(message);
        }
    }

    @Override
    public final String toString() {
        // Formats the result as, for example, "(1) No internet connection".
        return "(" + this.code + ") " + this.message;
    }
}
