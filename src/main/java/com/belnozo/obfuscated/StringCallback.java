/*
 * Callback with two notifications: one without data and one carrying a string.
 */
package com.belnozo.obfuscated;

public interface StringCallback {
    void notifyEvent();

    void notifyEventWithParam(String event);
}
