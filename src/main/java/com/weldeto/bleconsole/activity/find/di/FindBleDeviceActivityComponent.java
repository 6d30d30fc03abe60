package com.weldeto.bleconsole.activity.find.di;

import com.weldeto.bleconsole.activity.find.FindBleDeviceActivity;
import com.weldeto.bleconsole.injection.ActivityScope;
import com.weldeto.bleconsole.injection.BleConsoleAppComponent;

import dagger.Component;

/**
 * Interface defining which object will get injected into
 * find BLE device activity.
 */
@ActivityScope
@Component(
        dependencies = BleConsoleAppComponent.class,
        modules = {FindBleDeviceActivityModule.class}
)
public interface FindBleDeviceActivityComponent {

    // Fills the activity's injected fields. Call it before those fields are read, because they
    // stay null until then.
    void injectActivity(FindBleDeviceActivity findBleDeviceActivity);

}
