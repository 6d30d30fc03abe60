/*
 * Runs BLE scans for the find screen. bluetoothLeScanner doubles as the running flag:
 * startNewDeviceDiscovery sets it and schedules stopDeviceDiscovery after the scan period.
 * stopDeviceDiscovery clears it, cancels the timer and hides the progress, so extra stops do
 * nothing and a second start during a scan is ignored. Pausing and choosing a device both stop the
 * scan first.
 */
package com.weldeto.bleconsole.activity.find;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.weldeto.bleconsole.R;
import com.weldeto.bleconsole.activity.console.ConsoleActivity;

/**
 * Scans for BLE devices for a fixed period and opens the console of the one chosen.
 */
public class FindBleDeviceActivityPresenterImpl implements FindBleDeviceActivityPresenter {

    /**
     * Scan length of 10000 ms, that is ten seconds, before the delayed stop runs.
     */
    static final long SCAN_PERIOD_MILLIS = 10000;

    private final FindBleDeviceActivityView findBleDeviceActivityView;

    /**
     * Main-looper handler that holds the delayed stop; its callbacks are cleared whenever the scan
     * stops early.
     */
    private final Handler scanPeriodHandler = new Handler(Looper.getMainLooper());

    private BluetoothAdapter bluetoothAdapter;

    // Set while a scan runs.
    private BluetoothLeScanner bluetoothLeScanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Every result, including repeats of the same device, is passed on; the adapter
            // filters out duplicates.
            findBleDeviceActivityView.showNewBleDevice(result.getDevice());
        }
    };

    public FindBleDeviceActivityPresenterImpl(FindBleDeviceActivityView findBleDeviceActivityView) {
        this.findBleDeviceActivityView = findBleDeviceActivityView;
    }

    @Override
    public void onCreated() {
        // getAdapter returns null on hardware without Bluetooth, and startNewDeviceDiscovery
        // checks for that.
        bluetoothAdapter = ((BluetoothManager) findBleDeviceActivityView.getContext()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    @Override
    public void startNewDeviceDiscovery() {
        // A missing or disabled adapter only produces a warning, and a scan that is already
        // running makes the call do nothing.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            findBleDeviceActivityView.showWarning(R.string.bluetooth_off);
        } else if (bluetoothLeScanner == null) {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            bluetoothLeScanner.startScan(scanCallback);
            findBleDeviceActivityView.showProgress();
            // Schedules the automatic stop: a scan started at time t is stopped at t + 10000 ms
            // unless it is stopped earlier.
            scanPeriodHandler.postDelayed(this::stopDeviceDiscovery, SCAN_PERIOD_MILLIS);
        }
    }

    @Override
    public void connectToDevice(String deviceAddress) {
        // Scanning stops before the console opens, so the scan does not run alongside the new
        // connection.
        stopDeviceDiscovery();
        Context context = findBleDeviceActivityView.getContext();
        context.startActivity(new Intent(context, ConsoleActivity.class)
                .putExtra(ConsoleActivity.EXTRA_DEVICE_ADDRESS, deviceAddress));
    }

    @Override
    public void onResumed() {
        // Nothing to resume: a scan starts only from the discovery button.
    }

    @Override
    public void onPaused() {
        stopDeviceDiscovery();
    }

    private void stopDeviceDiscovery() {
        if (bluetoothLeScanner != null) {
            // Passing null removes every callback and message, which here means the pending
            // delayed stop.
            scanPeriodHandler.removeCallbacksAndMessages(null);
            bluetoothLeScanner.stopScan(scanCallback);
            // Clearing the field marks the scan as stopped, so later stops do nothing and a new
            // start is allowed.
            bluetoothLeScanner = null;
            findBleDeviceActivityView.hideProgress();
        }
    }
}
