/*
 * Implements the app component: the Builder must be given a BleConsoleAppModule before build(),
 * and construction then wires a context provider from that module. applicationContext() asks that
 * provider on every call.
 */
package com.weldeto.bleconsole.injection;

import android.content.Context;

import com.weldeto.bleconsole.app.BleConsoleApp;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBleConsoleAppComponent implements BleConsoleAppComponent {
    private Provider<Context> provideContextProvider;

    private DaggerBleConsoleAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Runs once, from the constructor, so the provider exists before any applicationContext()
        // call can use it.
        provideContextProvider =
                BleConsoleAppModule_ProvideContextFactory.create(builder.bleConsoleAppModule);
    }

    @Override
    public void injectApplication(BleConsoleApp app) {
        MembersInjectors.<BleConsoleApp>noOp().injectMembers(app);
    }

    @Override
    public Context applicationContext() {
        return provideContextProvider.get();
    }

    public static final class Builder {
        private BleConsoleAppModule bleConsoleAppModule;

        private Builder() {
        }

        public BleConsoleAppComponent build() {
            // The setter below already rejects null, so this fires only when it was never called,
            // and it fails at build time rather than on first use.
            if (bleConsoleAppModule == null) {
                throw new IllegalStateException(BleConsoleAppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerBleConsoleAppComponent(this);
        }

        public Builder bleConsoleAppModule(BleConsoleAppModule bleConsoleAppModule) {
            this.bleConsoleAppModule = Preconditions.checkNotNull(bleConsoleAppModule);
            return this;
        }
    }
}
