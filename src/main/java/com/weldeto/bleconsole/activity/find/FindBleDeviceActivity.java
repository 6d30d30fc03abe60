/*
 * Hosts the device-finding screen. After binding views and building its Dagger component, it
 * attaches the device adapter to the RecyclerView, asks for the Bluetooth scan and connect
 * permissions and passes lifecycle calls to the presenter. The discovery button starts a scan
 * through the presenter, and each scan result comes back as a showNewBleDevice call. showProgress
 * and hideProgress swap the progress bar and the start text while a scan runs. Tapping a device
 * row goes from the adapter to the presenter, which opens the console.
 */
package com.weldeto.bleconsole.activity.find;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weldeto.bleconsole.R;
import com.weldeto.bleconsole.activity.base.BaseActivity;
import com.weldeto.bleconsole.activity.find.di.DaggerFindBleDeviceActivityComponent;
import com.weldeto.bleconsole.activity.find.di.FindBleDeviceActivityModule;
import com.weldeto.bleconsole.adapter.BleDeviceItemAdapter;
import com.weldeto.bleconsole.app.BleConsoleApp;

import javax.inject.Inject;

/**
 * Launcher screen: discovers BLE devices and lists them.
 */
public class FindBleDeviceActivity extends BaseActivity implements FindBleDeviceActivityView {

    @Inject
    FindBleDeviceActivityPresenter findBleDeviceActivityPresenter;

    /**
     * Built by the module with the presenter, so row taps reach the same presenter that this
     * activity drives.
     */
    @Inject
    BleDeviceItemAdapter bleDeviceItemAdapter;

    @BindView(R.id.rv_find_ble_devices)
    RecyclerView findBleDevicesRecyclerView;

    @BindView(R.id.pb_discovery)
    ProgressBar discoveryProgressBar;

    @BindView(R.id.tv_start_discovery)
    TextView startDiscoveryTextView;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_ble_device);
        // Views are bound before injection so the RecyclerView exists when the adapter is
        // attached.
        unbinder = ButterKnife.bind(this);
        DaggerFindBleDeviceActivityComponent.builder()
                .bleConsoleAppComponent(((BleConsoleApp) getApplication()).getBleConsoleAppComponent())
                .findBleDeviceActivityModule(new FindBleDeviceActivityModule(this))
                .build()
                .injectActivity(this);
        findBleDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        findBleDevicesRecyclerView.setAdapter(bleDeviceItemAdapter);
        // Asks for both runtime Bluetooth permissions, with request code 0.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 0);
        // This only looks up the Bluetooth adapter; no scan starts until the button is pressed.
        findBleDeviceActivityPresenter.onCreated();
    }

    @Override
    protected void onResume() {
        super.onResume();
        findBleDeviceActivityPresenter.onResumed();
    }

    @Override
    protected void onPause() {
        // Any running scan is stopped and the progress hidden before the activity itself pauses.
        findBleDeviceActivityPresenter.onPaused();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick(R.id.bt_discovery_devices)
    void startDiscoveryDevices() {
        findBleDeviceActivityPresenter.startNewDeviceDiscovery();
    }

    @Override
    public void showNewBleDevice(BluetoothDevice device) {
        // The adapter ignores a device it already lists, so repeated scan results for one device
        // add only one row.
        bleDeviceItemAdapter.addBleDevice(device);
    }

    @Override
    public void showProgress() {
        // The two views always swap together, so exactly one of the progress bar and the start
        // text is shown.
        discoveryProgressBar.setVisibility(View.VISIBLE);
        startDiscoveryTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        discoveryProgressBar.setVisibility(View.GONE);
        startDiscoveryTextView.setVisibility(View.VISIBLE);
    }
}
