/*
 * Registers CoachingViewModel in two maps keyed by its class. BindsModule puts the injected
 * instance in the map of ViewModel values, and KeyModule puts a true flag under the same key to
 * mark the class as present.
 */
package com.jallatro.mobile.coaching.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachingViewModel_HiltModules {
  private CoachingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code of its own: the CoachingViewModel instance Dagger already builds becomes
     * the ViewModel value for this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoachingViewModel.class)
    public abstract ViewModel binds(CoachingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
