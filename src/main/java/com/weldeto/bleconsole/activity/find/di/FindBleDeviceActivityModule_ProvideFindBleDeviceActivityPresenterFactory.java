/*
 * Creates the screen's presenter by handing the view from the given provider to the module's
 * provideFindBleDeviceActivityPresenter. Because the component supplies a DoubleCheck-cached view
 * provider, any presenter built from one component receives the same view instance. get() rejects
 * a null presenter, while the static proxy calls the module with a view the caller already holds
 * and returns the result unchecked.
 */
package com.weldeto.bleconsole.activity.find.di;

import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityPresenter;
import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindBleDeviceActivityModule_ProvideFindBleDeviceActivityPresenterFactory
    implements Factory<FindBleDeviceActivityPresenter> {
  private final FindBleDeviceActivityModule module;

  private final Provider<FindBleDeviceActivityView> findBleDeviceActivityViewProvider;

  public FindBleDeviceActivityModule_ProvideFindBleDeviceActivityPresenterFactory(
      FindBleDeviceActivityModule module,
      Provider<FindBleDeviceActivityView> findBleDeviceActivityViewProvider) {
    assert module != null;
    this.module = module;
    assert findBleDeviceActivityViewProvider != null;
    this.findBleDeviceActivityViewProvider = findBleDeviceActivityViewProvider;
  }

  @Override
  public FindBleDeviceActivityPresenter get() {
    // The view is fetched before the module call, so an exception from the view provider stops
    // presenter creation.
    return Preconditions.checkNotNull(
        module.provideFindBleDeviceActivityPresenter(findBleDeviceActivityViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindBleDeviceActivityPresenter> create(
      FindBleDeviceActivityModule module,
      Provider<FindBleDeviceActivityView> findBleDeviceActivityViewProvider) {
    return new FindBleDeviceActivityModule_ProvideFindBleDeviceActivityPresenterFactory(
        module, findBleDeviceActivityViewProvider);
  }

  /**
   * Proxies {@link FindBleDeviceActivityModule#provideFindBleDeviceActivityPresenter(FindBleDeviceActivityView)
   * }.
   */
  public static FindBleDeviceActivityPresenter proxyProvideFindBleDeviceActivityPresenter(
      FindBleDeviceActivityModule instance, FindBleDeviceActivityView findBleDeviceActivityView) {
    // There is no null check here, so callers receive whatever the module returns, including null.
    return instance.provideFindBleDeviceActivityPresenter(findBleDeviceActivityView);
  }
}
