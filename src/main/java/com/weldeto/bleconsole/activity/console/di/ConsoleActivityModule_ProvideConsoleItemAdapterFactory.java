/*
 * Dagger factory that gets the console item adapter from ConsoleActivityModule on each get call,
 * with a static create for the component and a proxy that calls the module directly.
 */
package com.weldeto.bleconsole.activity.console.di;

import com.weldeto.bleconsole.adapter.ConsoleItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsoleActivityModule_ProvideConsoleItemAdapterFactory
    implements Factory<ConsoleItemAdapter> {
  private final ConsoleActivityModule module;

  public ConsoleActivityModule_ProvideConsoleItemAdapterFactory(ConsoleActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConsoleItemAdapter get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideConsoleItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsoleItemAdapter> create(ConsoleActivityModule module) {
    return new ConsoleActivityModule_ProvideConsoleItemAdapterFactory(module);
  }

  /**
   * Skips the null check that get applies.
   */
  public static ConsoleItemAdapter proxyProvideConsoleItemAdapter(ConsoleActivityModule instance) {
    return instance.provideConsoleItemAdapter();
  }
}
