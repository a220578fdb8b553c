/*
 * Dagger factory that builds AppReviewSharedPreferences from a provided Android Context. create()
 * only wraps the provider and builds nothing. get() resolves the Context and passes it to
 * newInstance(), so every call produces a new object.
 */
package com.jallatro.mobile.lessons.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReviewSharedPreferences_Factory implements Factory<AppReviewSharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppReviewSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppReviewSharedPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AppReviewSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppReviewSharedPreferences_Factory(contextProvider);
  }

  public static AppReviewSharedPreferences newInstance(Context context) {
    return new AppReviewSharedPreferences(context);
  }
}
