/*
 * Registers ScratchClubAcceleratorTrainingViewModel in Dagger's view-model maps through two
 * modules that share one class key. KeyModule adds a true flag, and BindsModule adds the instance
 * typed as ViewModel.
 */
package com.jallatro.mobile.scratchclub.practice.acceleratortraining;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubAcceleratorTrainingViewModel_HiltModules {
  private ScratchClubAcceleratorTrainingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Private constructor, because Dagger calls the static provide method without an instance.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubAcceleratorTrainingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScratchClubAcceleratorTrainingViewModel.class)
    public abstract ViewModel binds(ScratchClubAcceleratorTrainingViewModel vm);
  }
}
