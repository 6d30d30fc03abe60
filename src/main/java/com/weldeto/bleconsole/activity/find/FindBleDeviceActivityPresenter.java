package com.weldeto.bleconsole.activity.find;

import com.weldeto.bleconsole.activity.base.BasePresenter;

/**
 * Interface describing actions to be performed by the presenter of the find BLE device screen
 */
public interface FindBleDeviceActivityPresenter extends BasePresenter {

    /**
     * Hooks for the find-device screen; each is meant to be called from the activity event its
     * name gives.
     */
    void connectToDevice(String deviceAddress);

    void startNewDeviceDiscovery();

    void onCreated();

    void onResumed();

    void onPaused();

}
