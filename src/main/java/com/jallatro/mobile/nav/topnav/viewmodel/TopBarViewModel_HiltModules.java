/*
 * Registers TopBarViewModel with Hilt through two Dagger modules keyed by the view model class:
 * BindsModule binds the instance into a map of ViewModel bindings, and KeyModule puts a true flag
 * into a second map under the same lazy class key.
 */
package com.jallatro.mobile.nav.topnav.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TopBarViewModel_HiltModules {
  private TopBarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopBarViewModel.class)
    public abstract ViewModel binds(TopBarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopBarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
