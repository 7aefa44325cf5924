package com.belnozo.android.custom;

import android.app.Application;
import android.content.Context;

/**
 * The application class. It keeps the application context so that helpers, adapters and
 * attachBaseContext can reach it before any activity has a base context of its own.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
