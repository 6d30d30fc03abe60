/*
 * Supplies the screen's view contract from the module's provideFindBleDeviceActivityView, which
 * takes no inputs, making this the root of the find screen's provider chain. get() turns a null
 * result into a NullPointerException; the proxy does not.
 */
package com.weldeto.bleconsole.activity.find.di;

import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindBleDeviceActivityModule_ProvideFindBleDeviceActivityViewFactory
    implements Factory<FindBleDeviceActivityView> {
  private final FindBleDeviceActivityModule module;

  public FindBleDeviceActivityModule_ProvideFindBleDeviceActivityViewFactory(
      FindBleDeviceActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FindBleDeviceActivityView get() {
    // The module is called on every get(); only the DoubleCheck wrapper in the component limits it
    // to a single call.
    return Preconditions.checkNotNull(
        module.provideFindBleDeviceActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindBleDeviceActivityView> create(FindBleDeviceActivityModule module) {
    return new FindBleDeviceActivityModule_ProvideFindBleDeviceActivityViewFactory(module);
  }

  /** Proxies {@link FindBleDeviceActivityModule#provideFindBleDeviceActivityView() }. */
  public static FindBleDeviceActivityView proxyProvideFindBleDeviceActivityView(
      FindBleDeviceActivityModule instance) {
    return instance.provideFindBleDeviceActivityView();
  }
}
