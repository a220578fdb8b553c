/*
 * Registers FixSwingViewModel with Hilt. BindsModule puts the injected instance into the ViewModel
 * map under its class key, which is read lazily. KeyModule puts true under the same key in a
 * boolean map. The private constructors keep these holders from being instantiated.
 */
package com.jallatro.mobile.fixswing.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FixSwingViewModel_HiltModules {
  private FixSwingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FixSwingViewModel.class)
    public abstract ViewModel binds(FixSwingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FixSwingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
