/*
 * Operations a view offers its presenter on the UI thread: showing a warning from a string
 * resource ID, and the Context to work with.
 */
package com.weldeto.bleconsole.activity.base;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;

@UiThread
public interface BaseView {

  void showWarning(@StringRes int message);

  Context getContext();
}
