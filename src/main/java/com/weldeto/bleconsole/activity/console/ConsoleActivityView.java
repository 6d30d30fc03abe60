/*
 * Calls a presenter uses to drive the console screen: showing a console message, showing lists of
 * GATT services or characteristics, enabling sending once a characteristic is chosen, and going
 * back when the device disconnects.
 */
package com.weldeto.bleconsole.activity.console;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.weldeto.bleconsole.activity.base.BaseView;

import java.util.ArrayList;

public interface ConsoleActivityView extends BaseView {

  void showBleConsoleMessage(final String bleConsoleMessage);

  void showServiceFragment(final ArrayList<BluetoothGattService> bluetoothGattServices);

  void showCharacteristicFragment(final ArrayList<BluetoothGattCharacteristic> bluetoothGattCharacteristics);

  /**
   * Enables sending and shows which characteristic was chosen.
   */
  void enableSendAndShowCharacteristicChosen(
      final BluetoothGattCharacteristic bluetoothGattCharacteristic);

  void goBackOnDisconnect();
}
