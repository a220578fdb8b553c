package com.jallatro.mobile.trainingprogramfilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link TrainingProgramFilterViewModel} in the view model maps.
 */
public final class TrainingProgramFilterViewModel_HiltModules {
  private TrainingProgramFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class key, so the Hilt factory can
     * create it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrainingProgramFilterViewModel.class)
    public abstract ViewModel binds(TrainingProgramFilterViewModel vm);
  }

  /**
   * Supplies a second map with the same key, used only to record which view model classes take
   * part in injection.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks the view model class as present in the key set.
    @Provides
    @IntoMap
    @LazyClassKey(TrainingProgramFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
