package com.weldeto.bleconsole.activity.find;

import android.bluetooth.BluetoothDevice;

import com.weldeto.bleconsole.activity.base.BaseView;

/**
 * Interface describing actions to be performed in a {@link FindBleDeviceActivity}
 */
public interface FindBleDeviceActivityView extends BaseView {

    /**
     * Receives one BluetoothDevice at a time, not a batch.
     */
    void showNewBleDevice(BluetoothDevice device);

    /**
     * showProgress and hideProgress switch the discovery progress indicator on and off.
     */
    void showProgress();

    void hideProgress();
}
