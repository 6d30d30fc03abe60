/*
 * Supplies the list adapter by passing a presenter, pulled from the given provider on each call,
 * to the module's provideBleDeviceItemAdapter. get() refuses a null result. The component wraps
 * this factory in DoubleCheck, so in practice get() runs once per component.
 * proxyProvideBleDeviceItemAdapter calls the module directly with a presenter the caller already
 * holds and skips the null check.
 */
package com.weldeto.bleconsole.activity.find.di;

import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityPresenter;
import com.weldeto.bleconsole.adapter.BleDeviceItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindBleDeviceActivityModule_ProvideBleDeviceItemAdapterFactory
    implements Factory<BleDeviceItemAdapter> {
  private final FindBleDeviceActivityModule module;

  private final Provider<FindBleDeviceActivityPresenter> findBleDeviceActivityPresenterProvider;

  public FindBleDeviceActivityModule_ProvideBleDeviceItemAdapterFactory(
      FindBleDeviceActivityModule module,
      Provider<FindBleDeviceActivityPresenter> findBleDeviceActivityPresenterProvider) {
    assert module != null;
    this.module = module;
    assert findBleDeviceActivityPresenterProvider != null;
    this.findBleDeviceActivityPresenterProvider = findBleDeviceActivityPresenterProvider;
  }

  @Override
  public BleDeviceItemAdapter get() {
    // The presenter is fetched first; a null adapter from the module then throws
    // NullPointerException with this message rather than reaching the activity.
    return Preconditions.checkNotNull(
        module.provideBleDeviceItemAdapter(findBleDeviceActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BleDeviceItemAdapter> create(
      FindBleDeviceActivityModule module,
      Provider<FindBleDeviceActivityPresenter> findBleDeviceActivityPresenterProvider) {
    return new FindBleDeviceActivityModule_ProvideBleDeviceItemAdapterFactory(
        module, findBleDeviceActivityPresenterProvider);
  }

  /** Proxies {@link FindBleDeviceActivityModule#provideBleDeviceItemAdapter(FindBleDeviceActivityPresenter) }. */
  public static BleDeviceItemAdapter proxyProvideBleDeviceItemAdapter(
      FindBleDeviceActivityModule instance,
      FindBleDeviceActivityPresenter findBleDeviceActivityPresenter) {
    // Unlike get(), a null returned by the module passes through here unchecked.
    return instance.provideBleDeviceItemAdapter(findBleDeviceActivityPresenter);
  }
}
