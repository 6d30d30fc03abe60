/*
 * Activity-scoped Dagger component for the console screen: it builds objects from
 * ConsoleActivityModule, depends on the app component, and injects them into a ConsoleActivity
 * through injectActivity.
 */
package com.weldeto.bleconsole.activity.console.di;

import com.weldeto.bleconsole.activity.console.ConsoleActivity;
import com.weldeto.bleconsole.injection.ActivityScope;
import com.weldeto.bleconsole.injection.BleConsoleAppComponent;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = BleConsoleAppComponent.class,
  modules = ConsoleActivityModule.class
)
public interface ConsoleActivityComponent {

  void injectActivity(ConsoleActivity consoleActivity);
}
