/*
 * Registers PriorityViewModel in Hilt's view-model maps under a LazyClassKey. BindsModule maps
 * that key to the injected instance as a ViewModel, and KeyModule puts true under the same key to
 * mark the class as injectable.
 */
package com.jallatro.mobile.swingai.priority.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PriorityViewModel_HiltModules {
  private PriorityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PriorityViewModel.class)
    public abstract ViewModel binds(PriorityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PriorityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
