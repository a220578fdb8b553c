/*
 * Supplies a NavHostController to Dagger by taking a Context from its provider and passing it to
 * provideNavController on the NavHostControllerModule singleton object.
 */
package com.jallatro.mobile.nav.di;

import android.content.Context;

import androidx.navigation.NavHostController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavHostControllerModule_ProvideNavControllerFactory implements Factory<NavHostController> {
  private final Provider<Context> contextProvider;

  public NavHostControllerModule_ProvideNavControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavHostController get() {
    return provideNavController(contextProvider.get());
  }

  public static NavHostControllerModule_ProvideNavControllerFactory create(
      Provider<Context> contextProvider) {
    return new NavHostControllerModule_ProvideNavControllerFactory(contextProvider);
  }

  public static NavHostController provideNavController(Context context) {
    // checkNotNullFromProvides makes Dagger throw if the module method returns null, so a null
    // controller never reaches an injection site and any failure shows up here.
    return Preconditions.checkNotNullFromProvides(NavHostControllerModule.INSTANCE.provideNavController(context));
  }
}
