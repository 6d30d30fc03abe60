/*
 * Assembles the console screen's object graph. The Builder takes a ConsoleActivityModule and the
 * app component, and build checks both were given. initialize then wires one factory per module
 * method, each wrapped in DoubleCheck so its object is created at most once per component
 * instance. The presenter factory is fed the cached view provider, so the presenter always gets
 * that single view. injectActivity passes the activity to the members injector, which fills the
 * presenter, adapter and handler from these providers.
 */
package com.weldeto.bleconsole.activity.console.di;

import android.os.Handler;

import com.weldeto.bleconsole.activity.console.ConsoleActivity;
import com.weldeto.bleconsole.activity.console.ConsoleActivityPresenter;
import com.weldeto.bleconsole.activity.console.ConsoleActivityView;
import com.weldeto.bleconsole.activity.console.ConsoleActivity_MembersInjector;
import com.weldeto.bleconsole.adapter.ConsoleItemAdapter;
import com.weldeto.bleconsole.injection.BleConsoleAppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConsoleActivityComponent implements ConsoleActivityComponent {
  private Provider<ConsoleActivityView> provideConsoleActivityViewProvider;

  private Provider<ConsoleActivityPresenter> provideConsoleActivityPresenterProvider;

  private Provider<ConsoleItemAdapter> provideConsoleItemAdapterProvider;

  private Provider<Handler> provideMessageHandlerProvider;

  private MembersInjector<ConsoleActivity> consoleActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build after its checks.
   */
  private DaggerConsoleActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so the module method runs once per component; a new
    // component built for a new activity gets fresh objects.
    this.provideConsoleActivityViewProvider =
        DoubleCheck.provider(
            ConsoleActivityModule_ProvideConsoleActivityViewFactory.create(
                builder.consoleActivityModule));

    // Must come after the view provider is assigned, because that field is passed in here; in
    // another order the factory would receive a null provider.
    this.provideConsoleActivityPresenterProvider =
        DoubleCheck.provider(
            ConsoleActivityModule_ProvideConsoleActivityPresenterFactory.create(
                builder.consoleActivityModule, provideConsoleActivityViewProvider));

    this.provideConsoleItemAdapterProvider =
        DoubleCheck.provider(
            ConsoleActivityModule_ProvideConsoleItemAdapterFactory.create(
                builder.consoleActivityModule));

    this.provideMessageHandlerProvider =
        DoubleCheck.provider(
            ConsoleActivityModule_ProvideMessageHandlerFactory.create(
                builder.consoleActivityModule));

    // Built last, because it takes the three cached providers above.
    this.consoleActivityMembersInjector =
        ConsoleActivity_MembersInjector.create(
            provideConsoleActivityPresenterProvider,
            provideConsoleItemAdapterProvider,
            provideMessageHandlerProvider);
  }

  /**
   * Every call injects from the same cached providers, so a second activity injected by this
   * component receives the same presenter, adapter and handler.
   */
  @Override
  public void injectActivity(ConsoleActivity consoleActivity) {
    consoleActivityMembersInjector.injectMembers(consoleActivity);
  }

  public static final class Builder {
    private ConsoleActivityModule consoleActivityModule;

    private BleConsoleAppComponent bleConsoleAppComponent;

    private Builder() {}

    /**
     * Both inputs are required; build throws IllegalStateException naming the class of whichever
     * one is missing.
     */
    public ConsoleActivityComponent build() {
      if (consoleActivityModule == null) {
        throw new IllegalStateException(ConsoleActivityModule.class.getCanonicalName() + " must be set");
      }
      if (bleConsoleAppComponent == null) {
        throw new IllegalStateException(BleConsoleAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsoleActivityComponent(this);
    }

    public Builder consoleActivityModule(ConsoleActivityModule consoleActivityModule) {
      // checkNotNull rejects null when the setter is called, so the checks in build only catch a
      // setter that was never called.
      this.consoleActivityModule = Preconditions.checkNotNull(consoleActivityModule);
      return this;
    }

    /**
     * Stored for the component's dependency; build refuses to proceed without it.
     */
    public Builder bleConsoleAppComponent(BleConsoleAppComponent bleConsoleAppComponent) {
      this.bleConsoleAppComponent = Preconditions.checkNotNull(bleConsoleAppComponent);
      return this;
    }
  }
}
