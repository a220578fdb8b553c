/*
 * Registers ScratchClubPracticeDetailsViewModel in two Hilt multibinding maps, each keyed lazily
 * by the view model's class. KeyModule puts a true marker under the key, and BindsModule maps the
 * same key to the injected view model typed as ViewModel.
 */
package com.jallatro.mobile.scratchclub.practice.drilldetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubPracticeDetailsViewModel_HiltModules {
  private ScratchClubPracticeDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubPracticeDetailsViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the true value is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScratchClubPracticeDetailsViewModel.class)
    public abstract ViewModel binds(ScratchClubPracticeDetailsViewModel vm);
  }
}
