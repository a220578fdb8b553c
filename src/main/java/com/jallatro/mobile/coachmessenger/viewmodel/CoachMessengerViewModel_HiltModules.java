/*
 * Registers CoachMessengerViewModel with Hilt's view model maps. BindsModule puts the view model
 * into a map of ViewModel entries, keyed lazily by its class, and KeyModule puts a true flag under
 * that same class key.
 */
package com.jallatro.mobile.coachmessenger.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachMessengerViewModel_HiltModules {
  private CoachMessengerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachMessengerViewModel.class)
    public abstract ViewModel binds(CoachMessengerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachMessengerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
