/*
 * Wraps a BleConsoleAppModule so that each get() call asks the module's provideBleConsoleApp for
 * the app and rejects a null result. The create and proxy statics reach the same module call,
 * through a factory or directly.
 */
package com.weldeto.bleconsole.injection;

import com.weldeto.bleconsole.app.BleConsoleApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleConsoleAppModule_ProvideBleConsoleAppFactory implements Factory<BleConsoleApp> {
    private final BleConsoleAppModule module;

    public BleConsoleAppModule_ProvideBleConsoleAppFactory(BleConsoleAppModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails later, inside
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public BleConsoleApp get() {
        // Throws NullPointerException with this message if the module returns null; the static
        // proxy below makes no such check.
        return Preconditions.checkNotNull(module.provideBleConsoleApp(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BleConsoleApp> create(BleConsoleAppModule module) {
        return new BleConsoleAppModule_ProvideBleConsoleAppFactory(module);
    }

    /** Proxies {@link BleConsoleAppModule#provideBleConsoleApp()}. */
    public static BleConsoleApp proxyProvideBleConsoleApp(BleConsoleAppModule instance) {
        return instance.provideBleConsoleApp();
    }
}
