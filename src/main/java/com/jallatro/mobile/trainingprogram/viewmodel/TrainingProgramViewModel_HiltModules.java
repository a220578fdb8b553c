/*
 * Holds two Dagger modules that register TrainingProgramViewModel with Hilt's view model maps,
 * both lazily keyed by the view model class.
 */
package com.jallatro.mobile.trainingprogram.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrainingProgramViewModel_HiltModules {
  private TrainingProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete view model as a ViewModel map entry, so it can be looked up through its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrainingProgramViewModel.class)
    public abstract ViewModel binds(TrainingProgramViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a fixed true entry under the same class key, giving a map whose keys mirror the
     * ViewModel map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TrainingProgramViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
