/*
 * Factory that supplies the @ApplicationContext Context by calling provideContext on its module on
 * every get. A null from the module becomes a NullPointerException with a fixed message, because
 * the provider is not marked @Nullable.
 */
package com.weldeto.bleconsole.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleConsoleAppModule_ProvideContextFactory implements Factory<Context> {
    private final BleConsoleAppModule module;

    public BleConsoleAppModule_ProvideContextFactory(BleConsoleAppModule module) {
        // The assert runs only when the JVM has assertions enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(module.provideContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(BleConsoleAppModule module) {
        return new BleConsoleAppModule_ProvideContextFactory(module);
    }
}
