/*
 * Registers ScratchClubViewModel with Hilt. BindsModule binds the class key to the ViewModel in
 * the multibound map, and KeyModule puts a true entry under the same key to mark it as injectable.
 * Neither module can be instantiated.
 */
package com.jallatro.mobile.scratchclub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubViewModel_HiltModules {
  private ScratchClubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScratchClubViewModel.class)
    public abstract ViewModel binds(ScratchClubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
