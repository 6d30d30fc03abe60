/*
 * Holds the GATT connection for the console screen and turns user actions into BLE operations.
 * GATT callbacks arrive off the main thread; they either post console lines through the view or
 * post EventBus events. The @Subscribe methods then run the next GATT step on the main thread: a
 * connection leads to service discovery, a completed write leads to a read, and a disconnect
 * closes the connection and leaves the screen. Calls must come in the order onCreated, onStarted,
 * onStopped, because onStarted needs the device and onStopped needs the connection. Events are
 * handled only between onStarted and onStopped, while the presenter is registered.
 */
package com.weldeto.bleconsole.activity.console;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.weldeto.bleconsole.R;
import com.weldeto.bleconsole.event.DisconnectEvent;
import com.weldeto.bleconsole.event.StartCharacteristicReadEvent;
import com.weldeto.bleconsole.event.StartServiceDiscoveryEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Talks to one BLE device. The GATT callback runs on a Bluetooth thread and posts events, which
 * this presenter handles on the main thread.
 */
public class ConsoleActivityPresenterImpl implements ConsoleActivityPresenter {

  /**
   * Codes passed to setCharacteristic; chooseCharacteristic uses them to pick which slot to fill.
   */
  public static final int READ_CHARACTERISTIC = 0;

  public static final int WRITE_CHARACTERISTIC = 1;

  private final ConsoleActivityView consoleActivityView;

  private BluetoothDevice bluetoothDevice;

  /**
   * Created in onStarted by connectGatt and used by every later GATT operation.
   */
  private BluetoothGatt bluetoothGatt;

  /**
   * Starts empty, so setCharacteristic warns until onServicesDiscovered replaces the whole list.
   */
  private ArrayList<BluetoothGattService> bluetoothGattServices = new ArrayList<>();

  /**
   * Kept between setCharacteristic and chooseCharacteristic because the choice passes through two
   * list screens in between.
   */
  private int characteristicType;

  /**
   * Both slots stay null until chosen; the read and send paths check for null and warn instead of
   * calling GATT.
   */
  private BluetoothGattCharacteristic readCharacteristic;

  private BluetoothGattCharacteristic writeCharacteristic;

  private final BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      // Only CONNECTED and DISCONNECTED are handled; other states are ignored. Discovery is
      // started through an event so that discoverServices runs on the main thread.
      if (newState == BluetoothProfile.STATE_CONNECTED) {
        showConsoleMessage(R.string.connected);
        EventBus.getDefault().post(new StartServiceDiscoveryEvent());
      } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
        EventBus.getDefault().post(new DisconnectEvent());
      }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      // Copies the service list, and the console line reports its size; for example, two services
      // give services_discovered formatted with 2.
      bluetoothGattServices = new ArrayList<>(gatt.getServices());
      showConsoleMessage(R.string.services_discovered, bluetoothGattServices.size());
    }

    @Override
    public void onCharacteristicWrite(
        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      // Every write, whatever its status, is followed by a read of the chosen read characteristic,
      // so a sent command shows the device's reply. If no read characteristic is chosen, the read
      // handler warns instead.
      EventBus.getDefault().post(new StartCharacteristicReadEvent());
    }

    @Override
    public void onCharacteristicRead(
        BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      // The value bytes are decoded as UTF-8 and shown as one console line; the view posts it to
      // the main thread.
      consoleActivityView.showBleConsoleMessage(
          new String(characteristic.getValue(), StandardCharsets.UTF_8));
    }
  };

  public ConsoleActivityPresenterImpl(ConsoleActivityView consoleActivityView) {
    this.consoleActivityView = consoleActivityView;
  }

  @Override
  public void onCreated() {
    // The view's context is cast to Activity to read the intent, so the view must be an activity
    // such as ConsoleActivity.
    Context context = consoleActivityView.getContext();
    String deviceAddress =
        ((Activity) context).getIntent().getStringExtra(ConsoleActivity.EXTRA_DEVICE_ADDRESS);
    // getRemoteDevice only builds the device object from the address; no connection is made until
    // onStarted.
    bluetoothDevice = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE))
        .getAdapter().getRemoteDevice(deviceAddress);
  }

  @Override
  public void onStarted() {
    // Registering before connecting ensures the StartServiceDiscoveryEvent posted after the
    // connection finds a subscriber.
    EventBus.getDefault().register(this);
    showConsoleMessage(R.string.connecting, bluetoothDevice.getAddress());
    // autoConnect is false, so this is a direct connection attempt; the result arrives in
    // onConnectionStateChange.
    bluetoothGatt =
        bluetoothDevice.connectGatt(consoleActivityView.getContext(), false, bluetoothGattCallback);
  }

  @Override
  public void onStopped() {
    // Unregistering first stops further events from reaching handlers that use the connection
    // being closed.
    EventBus.getDefault().unregister(this);
    bluetoothGatt.close();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStartServiceDiscoveryEvent(StartServiceDiscoveryEvent event) {
    bluetoothGatt.discoverServices();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDisconnectEvent(DisconnectEvent event) {
    // The connection is closed before the view finishes the screen.
    bluetoothGatt.close();
    consoleActivityView.goBackOnDisconnect();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStartCharacteristicReadEvent(StartCharacteristicReadEvent event) {
    // Reached from the read button and after every completed write.
    if (readCharacteristic == null) {
      consoleActivityView.showWarning(R.string.no_read_characteristic);
    } else {
      bluetoothGatt.readCharacteristic(readCharacteristic);
    }
  }

  /**
   * Accepts {@link #READ_CHARACTERISTIC}; any other code chooses the write characteristic.
   */
  @Override
  public void setCharacteristic(final int characteristicType) {
    // The type is stored before the empty check and is used only once a characteristic row is
    // tapped.
    this.characteristicType = characteristicType;
    if (bluetoothGattServices.isEmpty()) {
      consoleActivityView.showWarning(R.string.no_services);
    } else {
      consoleActivityView.showServiceFragment(bluetoothGattServices);
    }
  }

  @Override
  public void chooseCharacteristic(final BluetoothGattCharacteristic characteristic) {
    // A later choice for the same slot replaces the earlier one.
    if (characteristicType == READ_CHARACTERISTIC) {
      readCharacteristic = characteristic;
    } else {
      writeCharacteristic = characteristic;
    }
    consoleActivityView.enableSendAndShowCharacteristicChosen(characteristic);
  }

  @Override
  public void sendCommand(final String command) {
    // The checks run in order, so with empty text and no write characteristic only empty_command
    // is shown, as the tests expect.
    if (command.isEmpty()) {
      consoleActivityView.showWarning(R.string.empty_command);
    } else if (writeCharacteristic == null) {
      consoleActivityView.showWarning(R.string.no_write_characteristic);
    } else {
      // The command is echoed before the write, so it appears one line above the reply that the
      // follow-up read brings back.
      consoleActivityView.showBleConsoleMessage(command);
      // The command text becomes the characteristic's value as UTF-8 bytes; for example, "AT+VER"
      // gives six bytes. The reply then comes through onCharacteristicWrite and
      // onCharacteristicRead.
      writeCharacteristic.setValue(command.getBytes(StandardCharsets.UTF_8));
      bluetoothGatt.writeCharacteristic(writeCharacteristic);
    }
  }

  /**
   * Resolves a string resource with its format arguments, for example connecting with the device
   * address, and shows the result as a console line.
   */
  private void showConsoleMessage(int message, Object... formatArgs) {
    consoleActivityView.showBleConsoleMessage(
        consoleActivityView.getContext().getString(message, formatArgs));
  }
}
