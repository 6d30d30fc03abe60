/*
 * Binds the application object for injection both as itself and as the @ApplicationContext
 * Context, and derives the ContentResolver from that context. None of these provides is scoped,
 * yet the app and the context are always the same object.
 */
package com.weldeto.bleconsole.injection;

import android.content.ContentResolver;
import android.content.Context;

import com.weldeto.bleconsole.app.BleConsoleApp;

import dagger.Module;
import dagger.Provides;

/**
 * {@link com.weldeto.bleconsole.app.BleConsoleApp} application module
 */
@Module
public class BleConsoleAppModule {
    private final BleConsoleApp bleConsoleApp;

    public BleConsoleAppModule(BleConsoleApp bleConsoleApp) {
        this.bleConsoleApp = bleConsoleApp;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return bleConsoleApp;
    }

    @Provides
    BleConsoleApp provideBleConsoleApp() {
        return bleConsoleApp;
    }

    @Provides
    ContentResolver provideContentResolver(@ApplicationContext Context context) {
        // Uses the qualified application context, so the resolver comes from the app rather than
        // from an activity.
        return context.getContentResolver();
    }
}
