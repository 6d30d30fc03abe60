package com.weldeto.bleconsole.injection;

import android.content.Context;

import com.weldeto.bleconsole.app.BleConsoleApp;

import dagger.Component;

import javax.inject.Singleton;

/**
 * {@link com.weldeto.bleconsole.app.BleConsoleApp} application component
 */
@Singleton
@Component(modules = BleConsoleAppModule.class)
public interface BleConsoleAppComponent {
    @ApplicationContext
    Context applicationContext();

    /**
     * The generated component sets no fields on the app.
     */
    void injectApplication(BleConsoleApp app);
}
