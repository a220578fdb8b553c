/*
 * Registers ScratchClubPracticeViewModel in Dagger's view-model maps. KeyModule contributes a true
 * flag and BindsModule contributes the instance as a ViewModel, both under the same class key.
 */
package com.jallatro.mobile.scratchclub.practice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubPracticeViewModel_HiltModules {
  private ScratchClubPracticeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubPracticeViewModel.class)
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
    @LazyClassKey(ScratchClubPracticeViewModel.class)
    public abstract ViewModel binds(ScratchClubPracticeViewModel vm);
  }
}
