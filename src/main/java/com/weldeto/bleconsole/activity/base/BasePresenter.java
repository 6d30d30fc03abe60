/*
 * Empty marker type for presenters, annotated so its methods are expected to be called on the main
 * thread.
 */
package com.weldeto.bleconsole.activity.base;

import android.support.annotation.UiThread;

@UiThread
public interface BasePresenter {
}
