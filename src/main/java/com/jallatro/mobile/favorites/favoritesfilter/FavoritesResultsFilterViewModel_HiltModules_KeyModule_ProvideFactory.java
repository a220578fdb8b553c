/*
 * Exposes the KeyModule's constant true flag for FavoritesResultsFilterViewModel as a Dagger
 * Factory<Boolean>. get() boxes the value from provide(), which delegates to the module method,
 * and create() returns one shared factory from a lazily loaded holder class.
 */
package com.jallatro.mobile.favorites.favoritesfilter;

import dagger.internal.Factory;

public final class FavoritesResultsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoritesResultsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoritesResultsFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FavoritesResultsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesResultsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
