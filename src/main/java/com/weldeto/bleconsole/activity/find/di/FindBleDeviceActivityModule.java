/*
 * Dagger module for the find screen. The activity is bound as its own view, the presenter is built
 * on that view, and the device adapter is built on that presenter. Under the activity scope, the
 * activity and the adapter share one presenter per component.
 */
package com.weldeto.bleconsole.activity.find.di;

import com.weldeto.bleconsole.activity.find.FindBleDeviceActivity;
import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityPresenter;
import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityPresenterImpl;
import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityView;
import com.weldeto.bleconsole.adapter.BleDeviceItemAdapter;
import com.weldeto.bleconsole.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view, presenter and adapter of the find BLE device screen.
 */
@Module
public class FindBleDeviceActivityModule {

    private final FindBleDeviceActivity findBleDeviceActivity;

    public FindBleDeviceActivityModule(FindBleDeviceActivity findBleDeviceActivity) {
        this.findBleDeviceActivity = findBleDeviceActivity;
    }

    @Provides
    @ActivityScope
    FindBleDeviceActivityView provideFindBleDeviceActivityView() {
        return findBleDeviceActivity;
    }

    @Provides
    @ActivityScope
    FindBleDeviceActivityPresenter provideFindBleDeviceActivityPresenter(
            FindBleDeviceActivityView findBleDeviceActivityView) {
        return new FindBleDeviceActivityPresenterImpl(findBleDeviceActivityView);
    }

    @Provides
    @ActivityScope
    BleDeviceItemAdapter provideBleDeviceItemAdapter(
            FindBleDeviceActivityPresenter findBleDeviceActivityPresenter) {
        // The adapter gets the scoped presenter, the same instance injected into the activity, so
        // row taps and lifecycle calls act on one scan state.
        return new BleDeviceItemAdapter(findBleDeviceActivityPresenter);
    }
}
