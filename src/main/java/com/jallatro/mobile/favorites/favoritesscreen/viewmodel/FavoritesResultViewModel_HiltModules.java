/*
 * Adds FavoritesResultViewModel to Hilt's view model maps under its class key. BindsModule maps
 * that key to the view model, typed as ViewModel, and KeyModule maps the same key to a constant
 * true.
 */
package com.jallatro.mobile.favorites.favoritesscreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoritesResultViewModel_HiltModules {
  private FavoritesResultViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoritesResultViewModel.class)
    public abstract ViewModel binds(FavoritesResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoritesResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
