/*
 * Dagger factory that builds the console presenter by passing a view from the view provider into
 * ConsoleActivityModule.provideConsoleActivityPresenter. The component wraps this factory in
 * DoubleCheck, so get reaches the module once per component. The view it passes is whatever the
 * view provider returns, and in the component that provider is itself cached.
 */
package com.weldeto.bleconsole.activity.console.di;

import com.weldeto.bleconsole.activity.console.ConsoleActivityPresenter;
import com.weldeto.bleconsole.activity.console.ConsoleActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsoleActivityModule_ProvideConsoleActivityPresenterFactory
    implements Factory<ConsoleActivityPresenter> {
  private final ConsoleActivityModule module;

  private final Provider<ConsoleActivityView> consoleActivityViewProvider;

  public ConsoleActivityModule_ProvideConsoleActivityPresenterFactory(
      ConsoleActivityModule module,
      Provider<ConsoleActivityView> consoleActivityViewProvider) {
    assert module != null;
    this.module = module;
    assert consoleActivityViewProvider != null;
    this.consoleActivityViewProvider = consoleActivityViewProvider;
  }

  @Override
  public ConsoleActivityPresenter get() {
    // The view is fetched first and then passed to the module; a null presenter from the module
    // throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideConsoleActivityPresenter(consoleActivityViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsoleActivityPresenter> create(
      ConsoleActivityModule module,
      Provider<ConsoleActivityView> consoleActivityViewProvider) {
    return new ConsoleActivityModule_ProvideConsoleActivityPresenterFactory(
        module, consoleActivityViewProvider);
  }

  /**
   * Calls the module directly with a view supplied by the caller, skipping both the provider and
   * the null check.
   */
  public static ConsoleActivityPresenter proxyProvideConsoleActivityPresenter(
      ConsoleActivityModule instance, ConsoleActivityView consoleActivityView) {
    return instance.provideConsoleActivityPresenter(consoleActivityView);
  }
}
