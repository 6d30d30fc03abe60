/*
 * Fills the three injected fields of ConsoleActivity (presenter, console item adapter and message
 * Handler) from Dagger providers. The component builds one instance through create with its
 * providers, then calls injectMembers on each activity. Each field is set from a get on its
 * provider, so whether the same object comes back each time depends on how the caller wrapped that
 * provider. The static inject methods set one field at a time.
 */
package com.weldeto.bleconsole.activity.console;

import android.os.Handler;

import com.weldeto.bleconsole.adapter.ConsoleItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsoleActivity_MembersInjector
    implements MembersInjector<ConsoleActivity> {
  private final Provider<ConsoleActivityPresenter> consoleActivityPresenterProvider;

  private final Provider<ConsoleItemAdapter> consoleItemAdapterProvider;

  private final Provider<Handler> messageHandlerProvider;

  public ConsoleActivity_MembersInjector(
      Provider<ConsoleActivityPresenter> consoleActivityPresenterProvider,
      Provider<ConsoleItemAdapter> consoleItemAdapterProvider,
      Provider<Handler> messageHandlerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails when injectMembers calls get on it.
    assert consoleActivityPresenterProvider != null;
    this.consoleActivityPresenterProvider = consoleActivityPresenterProvider;
    assert consoleItemAdapterProvider != null;
    this.consoleItemAdapterProvider = consoleItemAdapterProvider;
    assert messageHandlerProvider != null;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  public static MembersInjector<ConsoleActivity> create(
      Provider<ConsoleActivityPresenter> consoleActivityPresenterProvider,
      Provider<ConsoleItemAdapter> consoleItemAdapterProvider,
      Provider<Handler> messageHandlerProvider) {
    return new ConsoleActivity_MembersInjector(
        consoleActivityPresenterProvider, consoleItemAdapterProvider, messageHandlerProvider);
  }

  @Override
  public void injectMembers(ConsoleActivity instance) {
    // A null activity is rejected up front with an explicit message, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must stay non-private in ConsoleActivity; the order is
    // presenter, then adapter, then handler.
    instance.consoleActivityPresenter = consoleActivityPresenterProvider.get();
    instance.consoleItemAdapter = consoleItemAdapterProvider.get();
    instance.messageHandler = messageHandlerProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check on the instance.
   */
  public static void injectConsoleActivityPresenter(
      ConsoleActivity instance,
      Provider<ConsoleActivityPresenter> consoleActivityPresenterProvider) {
    instance.consoleActivityPresenter = consoleActivityPresenterProvider.get();
  }

  public static void injectConsoleItemAdapter(
      ConsoleActivity instance, Provider<ConsoleItemAdapter> consoleItemAdapterProvider) {
    instance.consoleItemAdapter = consoleItemAdapterProvider.get();
  }

  public static void injectMessageHandler(
      ConsoleActivity instance, Provider<Handler> messageHandlerProvider) {
    instance.messageHandler = messageHandlerProvider.get();
  }
}
