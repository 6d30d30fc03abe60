/*
 * Binds ConsoleActivity's views and button clicks with ButterKnife. The constructor looks up the
 * fragment container, the console RecyclerView and the command EditText into the activity's
 * fields. It also attaches debounced click listeners to four buttons, each calling the matching
 * activity method. The button views are kept so unbind can detach their listeners; unbind clears
 * the activity fields and may run only once.
 */
package com.weldeto.bleconsole.activity.console;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeto.bleconsole.R;

public class ConsoleActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ConsoleActivity target;

  /**
   * Kept only so unbind can remove this button's listener; the other three button fields are kept
   * for the same reason.
   */
  private View setReadCharacteristicView;

  private View setWriteCharacteristicView;

  private View readCharacteristicView;

  private View sendCommandView;

  @UiThread
  public ConsoleActivity_ViewBinding(ConsoleActivity target) {
    // Uses the window's decor view as the search root, so IDs are resolved across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsoleActivity_ViewBinding(final ConsoleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent or the view has another type, naming the
    // quoted field in the message.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.consoleRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_console, "field 'consoleRecyclerView'", RecyclerView.class);
    target.inputCommandsEditText = Utils.findRequiredViewAsType(source, R.id.et_input_commands, "field 'inputCommandsEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_set_read_characteristic, "method 'setReadCharacteristic'");
    setReadCharacteristicView = view;
    // The debouncing listener ignores further clicks until a posted reset runs, so a fast double
    // tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReadCharacteristic();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_write_characteristic, "method 'setWriteCharacteristic'");
    setWriteCharacteristicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWriteCharacteristic();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_read_characteristic, "method 'readCharacteristic'");
    readCharacteristicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readCharacteristic();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send_command, "method 'sendCommandButton'");
    sendCommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCommandButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsoleActivity target = this.target;
    // A second call throws, because the first call already set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.fragmentContainer = null;
    target.consoleRecyclerView = null;
    target.inputCommandsEditText = null;

    // Each listener is removed before its view field is cleared, since the anonymous listeners
    // hold the activity as target.
    setReadCharacteristicView.setOnClickListener(null);
    setReadCharacteristicView = null;
    setWriteCharacteristicView.setOnClickListener(null);
    setWriteCharacteristicView = null;
    readCharacteristicView.setOnClickListener(null);
    readCharacteristicView = null;
    sendCommandView.setOnClickListener(null);
    sendCommandView = null;
  }
}
