/*
 * Common base for the app's screens: a subclass that calls super.onCreate is locked to portrait,
 * and it gets a short toast helper taking a string resource ID.
 */
package com.weldeto.bleconsole.activity.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class BaseActivity extends AppCompatActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  public void showWarning(@StringRes int message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Returns the activity itself, which already is a Context.
   */
  public Context getContext() {
    return this;
  }

}
