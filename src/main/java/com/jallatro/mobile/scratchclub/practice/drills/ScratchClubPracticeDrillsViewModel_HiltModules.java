/*
 * Adds ScratchClubPracticeDrillsViewModel to Hilt's class-keyed view model maps. KeyModule
 * contributes a true marker under the class key, and BindsModule maps that key to the view model
 * instance as a ViewModel.
 */
package com.jallatro.mobile.scratchclub.practice.drills;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubPracticeDrillsViewModel_HiltModules {
  private ScratchClubPracticeDrillsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubPracticeDrillsViewModel.class)
    public static boolean provide() {
      // The value carries no meaning beyond marking the key as present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScratchClubPracticeDrillsViewModel.class)
    public abstract ViewModel binds(ScratchClubPracticeDrillsViewModel vm);
  }
}
