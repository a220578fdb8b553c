/*
 * Registers SharedViewModel in the class-keyed view-model maps. BindsModule maps
 * SharedViewModel.class to the injected SharedViewModel instance, and KeyModule puts true under
 * the same key so the class is known as available.
 */
package com.jallatro.mobile.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SharedViewModel.class)
    public abstract ViewModel binds(SharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharedViewModel.class)
    public static boolean provide() {
      // The value is always true; what matters is that an entry exists under the key.
      return true;
    }
  }
}
