/*
 * Dagger factory that asks ConsoleActivityModule for the console screen's view each time get is
 * called. The static create builds it for the component, and the proxy calls the module without a
 * factory.
 */
package com.weldeto.bleconsole.activity.console.di;

import com.weldeto.bleconsole.activity.console.ConsoleActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsoleActivityModule_ProvideConsoleActivityViewFactory
    implements Factory<ConsoleActivityView> {
  private final ConsoleActivityModule module;

  public ConsoleActivityModule_ProvideConsoleActivityViewFactory(ConsoleActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConsoleActivityView get() {
    // A null return from the module throws here instead of reaching the presenter factory.
    return Preconditions.checkNotNull(
        module.provideConsoleActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsoleActivityView> create(ConsoleActivityModule module) {
    return new ConsoleActivityModule_ProvideConsoleActivityViewFactory(module);
  }

  public static ConsoleActivityView proxyProvideConsoleActivityView(
      ConsoleActivityModule instance) {
    return instance.provideConsoleActivityView();
  }
}
