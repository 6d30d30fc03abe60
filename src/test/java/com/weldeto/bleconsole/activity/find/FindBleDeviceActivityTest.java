/*
 * Robolectric tests drive FindBleDeviceActivity through its real layout and presenter, with
 * Bluetooth faked by Robolectric shadows. Each test gets a freshly set-up activity built from the
 * package's launch intent. Helpers then enable the adapter, click the discovery button, push scan
 * results into every registered ScanCallback and idle the main looper so posted UI work runs.
 * Assertions check view visibility, recycler rows, toasts, started intents and the shadow
 * scanner's callback set, where an empty set means no scan is running.
 */
package com.weldeto.bleconsole.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldeto.bleconsole.R;
import com.weldeto.bleconsole.activity.console.ConsoleActivity;
import com.weldeto.bleconsole.app.BleConsoleApp;

import java.time.Duration;
import java.util.Arrays;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FindBleDeviceActivityTest {

  private BluetoothAdapter bluetoothAdapter;

  private ActivityController<FindBleDeviceActivity> controller;

  private FindBleDeviceActivity activity;

  @Before
  public void startLauncherActivity() {
    Context context = RuntimeEnvironment.getApplication();
    // The disabled-adapter test never turns this adapter off, so it relies on the adapter starting
    // disabled.
    bluetoothAdapter = context.getSystemService(BluetoothManager.class).getAdapter();
    Intent launchIntent =
        context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // setup() takes the activity through create, start and resume and makes it visible, so views
    // are attached and the permission request already exists when a test starts.
    controller = Robolectric.buildActivity(FindBleDeviceActivity.class, launchIntent).setup();
    activity = controller.get();
  }

  @Test
  public void appStartsLauncherBoundAndInjected() {
    assertTrue(activity.getApplication() instanceof BleConsoleApp);
    assertTrue(activity.findBleDeviceActivityPresenter instanceof FindBleDeviceActivityPresenterImpl);
    assertEquals(activity.bleDeviceItemAdapter, activity.findBleDevicesRecyclerView.getAdapter());
    assertEquals(View.GONE, activity.discoveryProgressBar.getVisibility());
    // Comparing lists makes order matter: requesting the same two permissions in another order
    // fails this test.
    assertEquals(
        Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
        Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
  }

  @Test
  public void scanListsEachDeviceOnceWhileProgressShows() {
    BluetoothDevice sensor = bluetoothAdapter.getRemoteDevice("00:11:22:33:44:55");
    shadowOf(sensor).setName("Sensor");
    // No name is set, so its row is expected to fall back to the unknown_device string.
    BluetoothDevice unnamed = bluetoothAdapter.getRemoteDevice("66:77:88:99:AA:BB");

    startScan();
    assertEquals(View.VISIBLE, activity.discoveryProgressBar.getVisibility());
    assertEquals(View.GONE, activity.startDiscoveryTextView.getVisibility());
    deliverScanResult(sensor);
    deliverScanResult(unnamed);
    // Delivering sensor a second time checks de-duplication: two rows remain, not three.
    deliverScanResult(sensor);

    assertEquals("Sensor", rowText(0, android.R.id.text1));
    assertEquals("00:11:22:33:44:55", rowText(0, android.R.id.text2));
    assertEquals(activity.getString(R.string.unknown_device), rowText(1, android.R.id.text1));
    assertEquals(2, activity.findBleDevicesRecyclerView.getChildCount());

    // Advancing the clock by exactly the scan period should run the presenter's timed stop, which
    // hides the progress bar and unregisters the callback.
    shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis(FindBleDeviceActivityPresenterImpl.SCAN_PERIOD_MILLIS));
    assertEquals(View.GONE, activity.discoveryProgressBar.getVisibility());
    assertEquals(View.VISIBLE, activity.startDiscoveryTextView.getVisibility());
    assertTrue(scanCallbacks().isEmpty());
  }

  @Test
  public void tapOnDeviceStopsScanAndOpensItsConsole() {
    startScan();
    deliverScanResult(bluetoothAdapter.getRemoteDevice("00:11:22:33:44:55"));

    activity.findBleDevicesRecyclerView.getChildAt(0).performClick();

    assertTrue(scanCallbacks().isEmpty());
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(ConsoleActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("00:11:22:33:44:55", started.getStringExtra(ConsoleActivity.EXTRA_DEVICE_ADDRESS));
  }

  @Test
  public void pauseStopsRunningScan() {
    startScan();

    // Pausing alone, before the scan period has passed, must unregister the callback.
    controller.pause();

    assertTrue(scanCallbacks().isEmpty());
    assertEquals(View.GONE, activity.discoveryProgressBar.getVisibility());
  }

  @Test
  public void bluetoothOffWarnsAndDoesNotScan() {
    clickDiscoveryButton();

    assertEquals(activity.getString(R.string.bluetooth_off), ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, activity.discoveryProgressBar.getVisibility());
  }

  private void startScan() {
    // The adapter must be enabled before the click, or the activity shows the bluetooth_off toast
    // instead of scanning.
    shadowOf(bluetoothAdapter).setEnabled(true);
    clickDiscoveryButton();
  }

  /** Idles after the click: ButterKnife's debouncing re-enables clicks with a post. */
  private void clickDiscoveryButton() {
    activity.findViewById(R.id.bt_discovery_devices).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Set<ScanCallback> scanCallbacks() {
    // Tests detect a running scan by whether this set is empty.
    return shadowOf(bluetoothAdapter.getBluetoothLeScanner()).getScanCallbacks();
  }

  private void deliverScanResult(BluetoothDevice device) {
    for (ScanCallback scanCallback : scanCallbacks()) {
      // Every registered callback gets the same result, with a null scan record, an rssi of -60
      // and a timestamp of 0.
      scanCallback.onScanResult(
          ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, 0));
    }
    // Idling lets any work posted to the main thread reach the adapter and lets the RecyclerView
    // lay out its rows before the test asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String rowText(int row, int textViewId) {
    // Rows are looked up by child index, so this assumes rows are laid out in arrival order and
    // are all on screen.
    return ((TextView) activity.findBleDevicesRecyclerView.getChildAt(row).findViewById(textViewId))
        .getText().toString();
  }
}
