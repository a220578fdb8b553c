/*
 * Wraps the KeyModule's constant true for FavoritesResultViewModel in a Dagger Factory<Boolean>.
 * provide() delegates to the module method and get() boxes its result. create() always returns the
 * same factory, held in a lazily loaded nested class.
 */
package com.jallatro.mobile.favorites.favoritesscreen.viewmodel;

import dagger.internal.Factory;

public final class FavoritesResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoritesResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoritesResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FavoritesResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
