/*
 * Supplies a ContentResolver by taking a Context from the injected provider on every get() call
 * and handing it to the module's provideContentResolver, failing on a null result. The static
 * proxy skips the provider and the null check and takes the Context directly.
 */
package com.weldeto.bleconsole.injection;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BleConsoleAppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
    private final BleConsoleAppModule module;

    private final Provider<Context> contextProvider;

    public BleConsoleAppModule_ProvideContentResolverFactory(
            BleConsoleAppModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        // Checked only when assertions are enabled; without them a null provider surfaces as a
        // NullPointerException in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentResolver get() {
        return Preconditions.checkNotNull(
                module.provideContentResolver(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContentResolver> create(
            BleConsoleAppModule module, Provider<Context> contextProvider) {
        return new BleConsoleAppModule_ProvideContentResolverFactory(module, contextProvider);
    }

    /** Proxies {@link BleConsoleAppModule#provideContentResolver(Context)}. */
    public static ContentResolver proxyProvideContentResolver(
            BleConsoleAppModule instance, Context context) {
        return instance.provideContentResolver(context);
    }
}
