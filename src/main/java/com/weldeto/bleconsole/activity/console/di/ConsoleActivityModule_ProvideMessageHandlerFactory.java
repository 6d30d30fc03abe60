/*
 * Dagger factory that gets the console screen's message Handler from ConsoleActivityModule on each
 * get call, with a static create and a proxy that calls the module directly.
 */
package com.weldeto.bleconsole.activity.console.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsoleActivityModule_ProvideMessageHandlerFactory
    implements Factory<Handler> {
  private final ConsoleActivityModule module;

  public ConsoleActivityModule_ProvideMessageHandlerFactory(ConsoleActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    // A null Handler from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(ConsoleActivityModule module) {
    return new ConsoleActivityModule_ProvideMessageHandlerFactory(module);
  }

  public static Handler proxyProvideMessageHandler(ConsoleActivityModule instance) {
    return instance.provideMessageHandler();
  }
}
