/*
 * Registers CongratulationsViewModel in two Dagger maps keyed by its class: BindsModule maps the
 * instance to ViewModel, and KeyModule stores a boolean flag under the same key.
 */
package com.jallatro.mobile.congratulations.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CongratulationsViewModel_HiltModules {
  private CongratulationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CongratulationsViewModel.class)
    public abstract ViewModel binds(CongratulationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CongratulationsViewModel.class)
    public static boolean provide() {
       // Always true.
       return true;
    }
  }
}
