/*
 * Builds the object graph for the find screen and injects it into the activity. The Builder
 * requires both the module and the app component. initialize then chains the providers: the view
 * provider feeds the presenter factory, and the presenter provider feeds the adapter factory. Each
 * is wrapped in DoubleCheck, so one component instance creates at most one view, one presenter and
 * one adapter. injectActivity hands the activity to the members injector, which reads the
 * presenter and adapter from those cached providers, so the adapter and the activity share one
 * presenter.
 */
package com.weldeto.bleconsole.activity.find.di;

import com.weldeto.bleconsole.activity.find.FindBleDeviceActivity;
import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityPresenter;
import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityView;
import com.weldeto.bleconsole.activity.find.FindBleDeviceActivity_MembersInjector;
import com.weldeto.bleconsole.adapter.BleDeviceItemAdapter;
import com.weldeto.bleconsole.injection.BleConsoleAppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindBleDeviceActivityComponent implements FindBleDeviceActivityComponent {
  private Provider<FindBleDeviceActivityView> provideFindBleDeviceActivityViewProvider;

  private Provider<FindBleDeviceActivityPresenter>
      provideFindBleDeviceActivityPresenterProvider;

  private Provider<BleDeviceItemAdapter> provideBleDeviceItemAdapterProvider;

  private MembersInjector<FindBleDeviceActivity> findBleDeviceActivityMembersInjector;

  private DaggerFindBleDeviceActivityComponent(Builder builder) {
    // Checked only when assertions are enabled; build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory below takes the provider built just above it, so reordering these assignments
    // would pass a null provider into the next factory.
    this.provideFindBleDeviceActivityViewProvider =
        DoubleCheck.provider(
            FindBleDeviceActivityModule_ProvideFindBleDeviceActivityViewFactory.create(
                builder.findBleDeviceActivityModule));
    this.provideFindBleDeviceActivityPresenterProvider =
        DoubleCheck.provider(
            FindBleDeviceActivityModule_ProvideFindBleDeviceActivityPresenterFactory.create(
                builder.findBleDeviceActivityModule,
                provideFindBleDeviceActivityViewProvider));
    this.provideBleDeviceItemAdapterProvider =
        DoubleCheck.provider(
            FindBleDeviceActivityModule_ProvideBleDeviceItemAdapterFactory.create(
                builder.findBleDeviceActivityModule,
                provideFindBleDeviceActivityPresenterProvider));
    // The injector is not wrapped in DoubleCheck; it holds nothing but the two cached providers.
    this.findBleDeviceActivityMembersInjector =
        FindBleDeviceActivity_MembersInjector.create(
            provideFindBleDeviceActivityPresenterProvider,
            provideBleDeviceItemAdapterProvider);
  }

  @Override
  public void injectActivity(FindBleDeviceActivity findBleDeviceActivity) {
    // Each call reads the cached providers, so injecting two activities with one component gives
    // both the same presenter and adapter.
    findBleDeviceActivityMembersInjector.injectMembers(findBleDeviceActivity);
  }

  public static final class Builder {
    private FindBleDeviceActivityModule findBleDeviceActivityModule;

    /**
     * build() refuses to proceed while this is null.
     */
    private BleConsoleAppComponent bleConsoleAppComponent;

    private Builder() {}

    public FindBleDeviceActivityComponent build() {
      // Both setters must be called before build(); a missing one raises IllegalStateException
      // naming the class that was not set.
      if (findBleDeviceActivityModule == null) {
        throw new IllegalStateException(
            FindBleDeviceActivityModule.class.getCanonicalName() + " must be set");
      }
      if (bleConsoleAppComponent == null) {
        throw new IllegalStateException(
            BleConsoleAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindBleDeviceActivityComponent(this);
    }

    public Builder findBleDeviceActivityModule(
        FindBleDeviceActivityModule findBleDeviceActivityModule) {
      // A null argument is rejected here, at set time, with a NullPointerException from
      // checkNotNull.
      this.findBleDeviceActivityModule = Preconditions.checkNotNull(findBleDeviceActivityModule);
      return this;
    }

    public Builder bleConsoleAppComponent(BleConsoleAppComponent bleConsoleAppComponent) {
      this.bleConsoleAppComponent = Preconditions.checkNotNull(bleConsoleAppComponent);
      return this;
    }
  }
}
