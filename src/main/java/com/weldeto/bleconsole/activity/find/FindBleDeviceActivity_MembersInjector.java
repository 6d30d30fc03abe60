/*
 * Fills the presenter and adapter fields of a FindBleDeviceActivity from two providers. The
 * component creates one injector through create and calls injectMembers once the activity exists.
 * Each injection calls get() on both providers, so whether the activity shares instances with
 * others depends on how those providers were wrapped. The static inject methods each set a single
 * field without the explicit null check, so a null instance fails on the field write instead.
 */
package com.weldeto.bleconsole.activity.find;

import com.weldeto.bleconsole.adapter.BleDeviceItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindBleDeviceActivity_MembersInjector
    implements MembersInjector<FindBleDeviceActivity> {
  private final Provider<FindBleDeviceActivityPresenter> findBleDeviceActivityPresenterProvider;

  private final Provider<BleDeviceItemAdapter> bleDeviceItemAdapterProvider;

  public FindBleDeviceActivity_MembersInjector(
      Provider<FindBleDeviceActivityPresenter> findBleDeviceActivityPresenterProvider,
      Provider<BleDeviceItemAdapter> bleDeviceItemAdapterProvider) {
    // Asserts run only when the JVM enables them; otherwise a null provider is not caught here and
    // surfaces on the first injection.
    assert findBleDeviceActivityPresenterProvider != null;
    this.findBleDeviceActivityPresenterProvider = findBleDeviceActivityPresenterProvider;
    assert bleDeviceItemAdapterProvider != null;
    this.bleDeviceItemAdapterProvider = bleDeviceItemAdapterProvider;
  }

  public static MembersInjector<FindBleDeviceActivity> create(
      Provider<FindBleDeviceActivityPresenter> findBleDeviceActivityPresenterProvider,
      Provider<BleDeviceItemAdapter> bleDeviceItemAdapterProvider) {
    return new FindBleDeviceActivity_MembersInjector(
        findBleDeviceActivityPresenterProvider, bleDeviceItemAdapterProvider);
  }

  @Override
  public void injectMembers(FindBleDeviceActivity instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the adapter, and both come from the providers handed to create,
    // not from the activity itself.
    instance.findBleDeviceActivityPresenter = findBleDeviceActivityPresenterProvider.get();
    instance.bleDeviceItemAdapter = bleDeviceItemAdapterProvider.get();
  }

  public static void injectFindBleDeviceActivityPresenter(
      FindBleDeviceActivity instance,
      Provider<FindBleDeviceActivityPresenter> findBleDeviceActivityPresenterProvider) {
    instance.findBleDeviceActivityPresenter = findBleDeviceActivityPresenterProvider.get();
  }

  public static void injectBleDeviceItemAdapter(
      FindBleDeviceActivity instance, Provider<BleDeviceItemAdapter> bleDeviceItemAdapterProvider) {
    instance.bleDeviceItemAdapter = bleDeviceItemAdapterProvider.get();
  }
}
