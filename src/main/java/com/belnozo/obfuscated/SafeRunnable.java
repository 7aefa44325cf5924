/*
 * Runs execute and routes any Throwable to onError, which reports to ErrorReporter by default; a
 * throw from onError itself is swallowed.
 */
package com.belnozo.obfuscated;

public interface SafeRunnable extends Runnable {

    void execute();

    default void onError(Throwable throwable) {
        ErrorReporter.report(throwable);
    }

    @Override
    default void run() {
        try {
            execute();
        } catch (Throwable throwable) {
            try {
                onError(throwable);
            } catch (Throwable ignored){
            }
        }
    }
}
