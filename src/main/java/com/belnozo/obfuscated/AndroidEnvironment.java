/*
 * Picks a platform code by probing for the Android Application class, builds NamedTask sessions
 * and always reports async support.
 */
package com.belnozo.obfuscated;

public final class AndroidEnvironment extends PlatformFactoryBase {
    @Override
    public int detectPlatform() {
        ClassLoader classLoader = AndroidEnvironment.class.getClassLoader();
        try {
            // Passing false loads the class without running its initializer, and a failed lookup
            // lands in the catch and yields 3.
            Class.forName("android.app.Application", false, classLoader);
            return 8;
        } catch (Exception exception) {
            return 3;
        }
    }

    @Override
    public Task newSession(String identifier) {
        return new NamedTask(identifier);
    }

    @Override
    public boolean supportsAsync() {
        return true;
    }
}
