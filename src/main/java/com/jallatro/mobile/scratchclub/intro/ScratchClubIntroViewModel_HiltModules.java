/*
 * Registers ScratchClubIntroViewModel in Dagger's view-model maps through two modules keyed by the
 * same class. KeyModule adds a true flag, and BindsModule maps that class to the instance as a
 * ViewModel.
 */
package com.jallatro.mobile.scratchclub.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubIntroViewModel_HiltModules {
  /**
   * Private, so this holder class is never instantiated.
   */
  private ScratchClubIntroViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubIntroViewModel.class)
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
    @LazyClassKey(ScratchClubIntroViewModel.class)
    public abstract ViewModel binds(ScratchClubIntroViewModel vm);
  }
}
