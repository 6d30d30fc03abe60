/*
 * Creates the application's Dagger component in onCreate from a module that holds this app,
 * injects the app with it, and exposes it so each activity can build its own component on top.
 */
package com.weldeto.bleconsole.app;

import android.app.Application;

import com.weldeto.bleconsole.injection.BleConsoleAppComponent;
import com.weldeto.bleconsole.injection.BleConsoleAppModule;
import com.weldeto.bleconsole.injection.DaggerBleConsoleAppComponent;

/**
 * Builds the application component, which every activity component depends on.
 */
public class BleConsoleApp extends Application {

    private BleConsoleAppComponent bleConsoleAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component exists only after this runs; activities read it from their own onCreate,
        // which comes after the Application's onCreate.
        bleConsoleAppComponent = DaggerBleConsoleAppComponent.builder()
                .bleConsoleAppModule(new BleConsoleAppModule(this))
                .build();
        bleConsoleAppComponent.injectApplication(this);
    }

    public BleConsoleAppComponent getBleConsoleAppComponent() {
        return bleConsoleAppComponent;
    }
}
