/*
 * Wires ProTipsViewModel into Hilt's per-class view-model maps, keyed by a LazyClassKey.
 * BindsModule exposes the injected view model as a ViewModel entry, and KeyModule adds a true
 * entry under the same key.
 */
package com.jallatro.mobile.swingai.protips;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProTipsViewModel_HiltModules {
  private ProTipsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProTipsViewModel.class)
    public abstract ViewModel binds(ProTipsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProTipsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
