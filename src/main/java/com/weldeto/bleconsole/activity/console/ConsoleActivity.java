/*
 * Hosts the console screen: it binds its views, builds its Dagger component, attaches the injected
 * adapter to the console RecyclerView and passes lifecycle and button events to the presenter,
 * which calls back through ConsoleActivityView. A characteristic is chosen in two steps inside one
 * fragment container. First a list of service UUIDs is shown; tapping a row replaces it with that
 * service's characteristic UUIDs, and tapping one of those hands the characteristic to the
 * presenter. Console lines can arrive from Bluetooth threads, so they are appended through the
 * injected main-looper handler. The presenter connects in onStart and closes the connection in
 * onStop.
 */
package com.weldeto.bleconsole.activity.console;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weldeto.bleconsole.R;
import com.weldeto.bleconsole.activity.base.BaseActivity;
import com.weldeto.bleconsole.activity.console.di.ConsoleActivityModule;
import com.weldeto.bleconsole.activity.console.di.DaggerConsoleActivityComponent;
import com.weldeto.bleconsole.adapter.ConsoleItemAdapter;
import com.weldeto.bleconsole.app.BleConsoleApp;
import com.weldeto.bleconsole.event.StartCharacteristicReadEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Console of one BLE device, opened with the device's address in {@link #EXTRA_DEVICE_ADDRESS}.
 */
public class ConsoleActivity extends BaseActivity implements ConsoleActivityView {

  /**
   * Intent extra that holds the Bluetooth address; FindBleDeviceActivityPresenterImpl sets it and
   * the presenter reads it in onCreated.
   */
  public static final String EXTRA_DEVICE_ADDRESS = "com.weldeto.bleconsole.DEVICE_ADDRESS";

  @Inject
  ConsoleActivityPresenter consoleActivityPresenter;

  @Inject
  ConsoleItemAdapter consoleItemAdapter;

  /**
   * Handler on the main looper (see ConsoleActivityModule) that moves console updates off
   * Bluetooth callback threads.
   */
  @Inject
  Handler messageHandler;

  @BindView(R.id.fl_fragment_container)
  FrameLayout fragmentContainer;

  @BindView(R.id.rv_console)
  RecyclerView consoleRecyclerView;

  @BindView(R.id.et_input_commands)
  EditText inputCommandsEditText;

  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_console);
    // Binding comes first so the bound views exist before the adapter is attached and before any
    // presenter callback can reach them.
    unbinder = ButterKnife.bind(this);
    // The activity component depends on the application component. It gets this activity through
    // ConsoleActivityModule, which supplies it as the view to a new presenter.
    DaggerConsoleActivityComponent.builder()
        .bleConsoleAppComponent(((BleConsoleApp) getApplication()).getBleConsoleAppComponent())
        .consoleActivityModule(new ConsoleActivityModule(this))
        .build()
        .injectActivity(this);
    consoleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    consoleRecyclerView.setAdapter(consoleItemAdapter);
    // This only resolves the remote device from the intent extra; the connection is made later, in
    // onStarted.
    consoleActivityPresenter.onCreated();
  }

  @Override
  protected void onStart() {
    super.onStart();
    consoleActivityPresenter.onStarted();
  }

  @Override
  protected void onStop() {
    // The presenter unregisters from the EventBus and closes the GATT connection before the
    // activity itself stops, which reverses the order used in onStart.
    consoleActivityPresenter.onStopped();
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // Unbinding clears the ButterKnife view references before the activity is destroyed.
    unbinder.unbind();
    super.onDestroy();
  }

  @OnClick(R.id.bt_set_read_characteristic)
  void setReadCharacteristic() {
    // Sets which of the two slots the next chosen characteristic fills, then opens the service
    // list if services have been discovered.
    consoleActivityPresenter.setCharacteristic(ConsoleActivityPresenterImpl.READ_CHARACTERISTIC);
  }

  @OnClick(R.id.bt_set_write_characteristic)
  void setWriteCharacteristic() {
    consoleActivityPresenter.setCharacteristic(ConsoleActivityPresenterImpl.WRITE_CHARACTERISTIC);
  }

  @OnClick(R.id.bt_read_characteristic)
  void readCharacteristic() {
    // The event goes through the EventBus rather than straight to the presenter, so it reaches the
    // same main-thread handler that a completed write triggers. Without a chosen read
    // characteristic, the presenter only warns.
    EventBus.getDefault().post(new StartCharacteristicReadEvent());
  }

  @OnClick(R.id.bt_send_command)
  void sendCommandButton() {
    // The text is cleared even when the presenter rejects it with a warning, for example when no
    // write characteristic is chosen.
    consoleActivityPresenter.sendCommand(inputCommandsEditText.getText().toString());
    inputCommandsEditText.setText("");
  }

  @Override
  public void showBleConsoleMessage(final String bleConsoleMessage) {
    // Posting to the main looper keeps adapter changes on the UI thread even when this is called
    // from a GATT callback. The scroll then moves to index count - 1 so the newest line stays
    // visible.
    messageHandler.post(() -> {
      consoleItemAdapter.addConsoleMessage(bleConsoleMessage);
      consoleRecyclerView.scrollToPosition(consoleItemAdapter.getItemCount() - 1);
    });
  }

  @Override
  public void showServiceFragment(final ArrayList<BluetoothGattService> bluetoothGattServices) {
    // Rows are built in the same order as bluetoothGattServices, so a tapped row's position
    // indexes straight back into that list.
    ArrayList<UUID> uuids = new ArrayList<>();
    for (BluetoothGattService bluetoothGattService : bluetoothGattServices) {
      uuids.add(bluetoothGattService.getUuid());
    }
    // The tapped service's characteristics are copied into an ArrayList to match
    // showCharacteristicFragment's parameter.
    showUuidListFragment(uuids, (parent, view, position, id) -> showCharacteristicFragment(
        new ArrayList<>(bluetoothGattServices.get(position).getCharacteristics())));
  }

  @Override
  public void showCharacteristicFragment(
      final ArrayList<BluetoothGattCharacteristic> bluetoothGattCharacteristics) {
    ArrayList<UUID> uuids = new ArrayList<>();
    for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattCharacteristics) {
      uuids.add(bluetoothGattCharacteristic.getUuid());
    }
    // The position maps directly back into bluetoothGattCharacteristics because the UUID list was
    // built in the same order.
    showUuidListFragment(uuids, (parent, view, position, id) ->
        consoleActivityPresenter.chooseCharacteristic(bluetoothGattCharacteristics.get(position)));
  }

  private void showUuidListFragment(
      ArrayList<UUID> uuids, AdapterView.OnItemClickListener onItemClickListener) {
    // replace() keeps at most one UUID list in the container, so the characteristic list takes the
    // place of the service list.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fl_fragment_container, UuidListFragment.newInstance(uuids, onItemClickListener))
        .commit();
  }

  @Override
  public void enableSendAndShowCharacteristicChosen(
      final BluetoothGattCharacteristic bluetoothGattCharacteristic) {
    // Removes the characteristic list that led here, which leaves the container empty, as the
    // tests check.
    getSupportFragmentManager().beginTransaction()
        .remove(getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container))
        .commit();
    showBleConsoleMessage(
        getString(R.string.characteristic_chosen, bluetoothGattCharacteristic.getUuid()));
    // The input is enabled after any choice, read or write; sendCommand still warns when no write
    // characteristic is set.
    inputCommandsEditText.setEnabled(true);
  }

  @Override
  public void goBackOnDisconnect() {
    // Reached from the presenter's disconnect handler after it has closed the GATT connection.
    finish();
  }
}
