/*
 * Start and stop callbacks; the interface constant is implicitly static, so all implementers share
 * one instance.
 */
package com.belnozo.obfuscated;

public interface LifecycleCallbacks {
    MediaPlatformAdapter DEFAULT_POOL = new MediaPlatformAdapter(16);

    void onStart();

    void onStop();
}
