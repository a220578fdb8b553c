/*
 * Enters BallFlightViewModel into two Hilt multibound maps keyed lazily by its class. BindsModule
 * maps the key to the injected view model as a ViewModel, and KeyModule maps the same key to true.
 * The private constructors keep these holders from being instantiated.
 */
package com.jallatro.mobile.ballflight.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BallFlightViewModel_HiltModules {
  private BallFlightViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BallFlightViewModel.class)
    public abstract ViewModel binds(BallFlightViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BallFlightViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
