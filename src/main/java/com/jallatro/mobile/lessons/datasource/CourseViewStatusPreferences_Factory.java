/*
 * Creates CourseViewStatusPreferences objects for Dagger, each from a Context taken from the
 * stored provider. create() only stores the provider. The object is built later, once per get()
 * call, through newInstance(), which can also be called directly with a Context already in hand.
 */
package com.jallatro.mobile.lessons.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseViewStatusPreferences_Factory implements Factory<CourseViewStatusPreferences> {
  private final Provider<Context> contextProvider;

  public CourseViewStatusPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseViewStatusPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static CourseViewStatusPreferences_Factory create(Provider<Context> contextProvider) {
    return new CourseViewStatusPreferences_Factory(contextProvider);
  }

  public static CourseViewStatusPreferences newInstance(Context context) {
    return new CourseViewStatusPreferences(context);
  }
}
