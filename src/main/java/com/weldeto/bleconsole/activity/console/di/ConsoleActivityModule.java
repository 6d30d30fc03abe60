/*
 * Dagger module that gives the console activity component its bindings, each under the activity
 * scope: the activity itself as ConsoleActivityView, a presenter built on that view, a console
 * adapter and a main-looper handler. Because of the scope, the activity gets one shared instance
 * of each per component.
 */
package com.weldeto.bleconsole.activity.console.di;

import android.os.Handler;
import android.os.Looper;

import com.weldeto.bleconsole.activity.console.ConsoleActivity;
import com.weldeto.bleconsole.activity.console.ConsoleActivityPresenter;
import com.weldeto.bleconsole.activity.console.ConsoleActivityPresenterImpl;
import com.weldeto.bleconsole.activity.console.ConsoleActivityView;
import com.weldeto.bleconsole.adapter.ConsoleItemAdapter;
import com.weldeto.bleconsole.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view, presenter, console adapter and message handler of the console screen.
 */
@Module
public class ConsoleActivityModule {

  private final ConsoleActivity consoleActivity;

  public ConsoleActivityModule(ConsoleActivity consoleActivity) {
    this.consoleActivity = consoleActivity;
  }

  @Provides
  @ActivityScope
  ConsoleActivityView provideConsoleActivityView() {
    // The same activity object serves as the view, so the presenter calls back into the activity
    // that built this module.
    return consoleActivity;
  }

  @Provides
  @ActivityScope
  ConsoleActivityPresenter provideConsoleActivityPresenter(
      ConsoleActivityView consoleActivityView) {
    // Takes the view from the binding above rather than from the field directly.
    return new ConsoleActivityPresenterImpl(consoleActivityView);
  }

  @Provides
  @ActivityScope
  ConsoleItemAdapter provideConsoleItemAdapter() {
    return new ConsoleItemAdapter();
  }

  /**
   * Console messages arrive on Bluetooth threads; this handler brings them to the main thread.
   */
  @Provides
  @ActivityScope
  Handler provideMessageHandler() {
    return new Handler(Looper.getMainLooper());
  }
}
