/*
 * Contract for the console screen's presenter: lifecycle calls from the activity (created,
 * started, stopped), choosing a characteristic either by a type code or by a GATT object, and
 * sending a command string.
 */
package com.weldeto.bleconsole.activity.console;

import android.bluetooth.BluetoothGattCharacteristic;

import com.weldeto.bleconsole.activity.base.BasePresenter;

public interface ConsoleActivityPresenter extends BasePresenter {

  void onCreated();

  void onStarted();

  void onStopped();

  void setCharacteristic(final int characteristicType);

  void chooseCharacteristic(final BluetoothGattCharacteristic characteristic);

  void sendCommand(final String command);
}
