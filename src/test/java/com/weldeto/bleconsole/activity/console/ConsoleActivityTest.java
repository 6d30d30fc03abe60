/*
 * Robolectric tests that drive ConsoleActivity end to end against shadowed Bluetooth objects.
 * Setup opens the screen for a fixed address, takes the single GATT connection it made and gives
 * that connection two discoverable services; the first holds a write and a read characteristic.
 * Tests then simulate connection changes and click buttons and list rows. Console contents are
 * read from the RecyclerView after idling the main looper, because the activity appends lines
 * through a posted handler. Warnings are checked through the latest toast.
 */
package com.weldeto.bleconsole.activity.console;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.weldeto.bleconsole.R;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsoleActivityTest {

  /**
   * The same address builds the device and goes into the intent, so the device shadow records the
   * connection the activity makes.
   */
  private static final String DEVICE_ADDRESS = "00:11:22:33:44:55";

  /**
   * Random UUIDs keep services and characteristics distinct, and rows are found by UUID rather
   * than by position.
   */
  private final BluetoothGattService uartService =
      new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);

  private final BluetoothGattCharacteristic writeCharacteristic = new BluetoothGattCharacteristic(
      UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);

  private final BluetoothGattCharacteristic readCharacteristic = new BluetoothGattCharacteristic(
      UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_READ, 0);

  private BluetoothDevice bluetoothDevice;

  private ActivityController<ConsoleActivity> controller;

  private ConsoleActivity activity;

  private BluetoothGatt bluetoothGatt;

  @Before
  public void openConsoleForDevice() {
    Context context = RuntimeEnvironment.getApplication();
    bluetoothDevice = context.getSystemService(BluetoothManager.class).getAdapter()
        .getRemoteDevice(DEVICE_ADDRESS);
    controller = Robolectric.buildActivity(ConsoleActivity.class,
        new Intent(context, ConsoleActivity.class)
            .putExtra(ConsoleActivity.EXTRA_DEVICE_ADDRESS, DEVICE_ADDRESS)).setup();
    activity = controller.get();
    // setup() runs through onStart, so connectGatt has already been called and its GATT is the
    // first one recorded.
    bluetoothGatt = shadowOf(bluetoothDevice).getBluetoothGatts().get(0);
    uartService.addCharacteristic(writeCharacteristic);
    uartService.addCharacteristic(readCharacteristic);
    // Services are added after the activity connects but before any test simulates the connection,
    // so discovery finds both.
    shadowOf(bluetoothGatt).addDiscoverableService(uartService);
    // A second, empty service makes the service list two rows long.
    shadowOf(bluetoothGatt).addDiscoverableService(
        new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY));
  }

  /** Stops the screen so that its presenter leaves the EventBus, which outlives a test. */
  @After
  public void closeConsole() {
    controller.pause().stop().destroy();
  }

  @Test
  public void connectsAndDiscoversServices() {
    // Before connecting, the only line is the connecting message posted during onStart.
    assertEquals(activity.getString(R.string.connecting, DEVICE_ADDRESS), lastConsoleLine());

    connect();

    // The count of 2 matches the two services added in setup.
    assertEquals(activity.getString(R.string.services_discovered, 2), lastConsoleLine());
  }

  @Test
  public void choosesCharacteristicsThroughServiceAndCharacteristicLists() {
    connect();
    assertFalse(activity.inputCommandsEditText.isEnabled());

    click(R.id.bt_set_read_characteristic);
    // These two rows are the two services; after uartService is tapped, the next two rows are its
    // two characteristics.
    assertEquals(2, shownList().getCount());
    tapRow(uartService.getUuid());
    assertEquals(2, shownList().getCount());
    tapRow(readCharacteristic.getUuid());

    assertEquals(
        activity.getString(R.string.characteristic_chosen, readCharacteristic.getUuid()),
        lastConsoleLine());
    // The container is empty once a characteristic is chosen.
    assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container));
    assertTrue(activity.inputCommandsEditText.isEnabled());
  }

  @Test
  public void readShowsValueOfReadCharacteristic() {
    connectAndChooseCharacteristics();
    // The value set here is what the read returns and what the console line shows.
    readCharacteristic.setValue("21.5 C".getBytes(StandardCharsets.UTF_8));

    click(R.id.bt_read_characteristic);

    assertEquals("21.5 C", lastConsoleLine());
  }

  @Test
  public void sentCommandIsWrittenAndReplyRead() {
    connectAndChooseCharacteristics();
    readCharacteristic.setValue("OK".getBytes(StandardCharsets.UTF_8));

    activity.inputCommandsEditText.setText("AT+VER");
    click(R.id.bt_send_command);

    // The write triggers a read, so the last line is the reply and the echoed command sits just
    // above it.
    assertArrayEquals("AT+VER".getBytes(StandardCharsets.UTF_8),
        shadowOf(bluetoothGatt).getLatestWrittenBytes());
    assertEquals("OK", lastConsoleLine());
    assertEquals("AT+VER", consoleLine(consoleLineCount() - 2));
    assertEquals("", activity.inputCommandsEditText.getText().toString());
  }

  @Test
  public void disconnectClosesScreen() {
    connect();

    // The simulated disconnect reaches the presenter's EventBus handler, which closes the GATT and
    // finishes the activity.
    shadowOf(bluetoothDevice)
        .simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);

    assertTrue(shadowOf(bluetoothGatt).isClosed());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void warnsInsteadOfActingWithoutWhatItNeeds() {
    // Before connecting there are no services, so the set button only warns.
    click(R.id.bt_set_read_characteristic);
    assertEquals(activity.getString(R.string.no_services), ShadowToast.getTextOfLatestToast());

    connect();
    click(R.id.bt_read_characteristic);
    assertEquals(activity.getString(R.string.no_read_characteristic),
        ShadowToast.getTextOfLatestToast());

    // Empty input warns before the missing write characteristic is considered.
    click(R.id.bt_send_command);
    assertEquals(activity.getString(R.string.empty_command), ShadowToast.getTextOfLatestToast());

    activity.inputCommandsEditText.setText("AT");
    click(R.id.bt_send_command);
    assertEquals(activity.getString(R.string.no_write_characteristic),
        ShadowToast.getTextOfLatestToast());
    // None of these cases attempted a write.
    assertNull(shadowOf(bluetoothGatt).getLatestWrittenBytes());
  }

  private void connect() {
    // A connected state starts service discovery, and its result line shows once the main looper
    // idles.
    shadowOf(bluetoothDevice)
        .simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
  }

  private void connectAndChooseCharacteristics() {
    connect();
    choose(R.id.bt_set_read_characteristic, readCharacteristic);
    choose(R.id.bt_set_write_characteristic, writeCharacteristic);
  }

  /**
   * Chooses a characteristic by clicking the set button, then the uartService row, then the
   * characteristic row.
   */
  private void choose(int setCharacteristicButton, BluetoothGattCharacteristic characteristic) {
    click(setCharacteristicButton);
    tapRow(uartService.getUuid());
    tapRow(characteristic.getUuid());
  }

  /** Taps the row of the shown list that holds this UUID. */
  private void tapRow(UUID uuid) {
    ListView list = shownList();
    // Every row whose item equals the UUID is clicked; getItemAtPosition returns the UUID objects
    // the ArrayAdapter holds.
    for (int position = 0; position < list.getCount(); position++) {
      if (uuid.equals(list.getItemAtPosition(position))) {
        // A null view is passed because the activity's listeners use only the position.
        list.performItemClick(null, position, position);
      }
    }
    // Idling runs the console updates and fragment transactions that the click posted.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private ListView shownList() {
    // The cast works because UuidListFragment extends ListFragment.
    return ((ListFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.fl_fragment_container)).getListView();
  }

  /** Idles after the click: ButterKnife's debouncing re-enables clicks with a post. */
  private void click(int buttonId) {
    activity.findViewById(buttonId).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private int consoleLineCount() {
    // Idling first lets posted console lines reach the adapter before they are counted.
    shadowOf(Looper.getMainLooper()).idle();
    return activity.consoleItemAdapter.getItemCount();
  }

  private String lastConsoleLine() {
    return consoleLine(consoleLineCount() - 1);
  }

  private String consoleLine(int position) {
    // Reads the text shown by the bound row, so the tests check what is displayed and not just the
    // adapter's list.
    TextView row = (TextView) activity.consoleRecyclerView
        .findViewHolderForAdapterPosition(position).itemView;
    return row.getText().toString();
  }
}
