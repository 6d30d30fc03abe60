/*
 * Looks up the screen's recycler view, progress bar and text view by resource id, stores them in
 * the activity's fields, and wires the discovery button to startDiscoveryDevices. All binding
 * happens in the constructor, so the views must already be in the hierarchy, that is, after the
 * content view is set. unbind reverses each step and may run only once.
 */
package com.weldeto.bleconsole.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeto.bleconsole.R;

public class FindBleDeviceActivity_ViewBinding implements Unbinder {
  private FindBleDeviceActivity target;

  private View discoveryDevicesView;

  @UiThread
  public FindBleDeviceActivity_ViewBinding(FindBleDeviceActivity target) {
    // Uses the window's decor view as the search root, so the whole window's view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindBleDeviceActivity_ViewBinding(final FindBleDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name only appears in that error message.
    target.findBleDevicesRecyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.rv_find_ble_devices, "field 'findBleDevicesRecyclerView'", RecyclerView.class);
    target.discoveryProgressBar =
        Utils.findRequiredViewAsType(source, R.id.pb_discovery, "field 'discoveryProgressBar'", ProgressBar.class);
    target.startDiscoveryTextView =
        Utils.findRequiredViewAsType(source, R.id.tv_start_discovery, "field 'startDiscoveryTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_discovery_devices, "method 'startDiscoveryDevices'");
    // Kept so unbind can detach the listener; the button itself is never stored in the activity.
    discoveryDevicesView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls
    // startDiscoveryDevices only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDiscoveryDevices();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBleDeviceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before touching any fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.findBleDevicesRecyclerView = null;
    target.discoveryProgressBar = null;
    target.startDiscoveryTextView = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps the activity reachable.
    discoveryDevicesView.setOnClickListener(null);
    discoveryDevicesView = null;
  }
}
