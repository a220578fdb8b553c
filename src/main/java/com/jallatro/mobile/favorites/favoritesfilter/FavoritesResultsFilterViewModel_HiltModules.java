/*
 * Registers FavoritesResultsFilterViewModel in Hilt's view model map bindings. BindsModule adds
 * the view model as a ViewModel under its class key, and KeyModule adds a true flag under the same
 * key.
 */
package com.jallatro.mobile.favorites.favoritesfilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoritesResultsFilterViewModel_HiltModules {
  /**
   * The outer class is never instantiated; it only groups the two modules.
   */
  private FavoritesResultsFilterViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoritesResultsFilterViewModel.class)
    public abstract ViewModel binds(FavoritesResultsFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoritesResultsFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
