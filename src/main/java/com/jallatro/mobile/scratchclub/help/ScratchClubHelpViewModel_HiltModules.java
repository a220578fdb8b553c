/*
 * Registers ScratchClubHelpViewModel with Hilt's view-model maps. BindsModule binds the injected
 * instance into the ViewModel map under a lazy class key. KeyModule adds a true entry for the same
 * key in the boolean map. Neither module class can be instantiated.
 */
package com.jallatro.mobile.scratchclub.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubHelpViewModel_HiltModules {
  private ScratchClubHelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScratchClubHelpViewModel.class)
    public abstract ViewModel binds(ScratchClubHelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubHelpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
