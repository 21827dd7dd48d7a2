/*
 * Starts Koin once per process in onCreate, which Android runs before any activity, so every
 * screen and view model can resolve its definitions.
 */
package com.lukeneedham.videodiary;

import adapters.ActionAdapter;

import android.app.Application;

import org.koin.core.context.GlobalContext;

/**
 * The application: starts Koin with the app's modules and this Android context.
 */
public final class App extends Application {
    public static final int $stable = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalContext.startKoin(new ActionAdapter(0, this));
    }
}
