package com.weldeto.bleconsole.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Specifies {@link android.app.Activity} context lifecycle for dependency injection
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityContext {
}
