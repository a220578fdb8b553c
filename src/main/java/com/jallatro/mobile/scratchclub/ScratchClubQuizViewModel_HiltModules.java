/*
 * Registers ScratchClubQuizViewModel in Hilt's ViewModel maps. BindsModule maps the class key to
 * the ViewModel binding, and KeyModule adds a true entry under the same key to mark the class as
 * injectable. No holder class can be instantiated.
 */
package com.jallatro.mobile.scratchclub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubQuizViewModel_HiltModules {
  private ScratchClubQuizViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScratchClubQuizViewModel.class)
    public abstract ViewModel binds(ScratchClubQuizViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubQuizViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
