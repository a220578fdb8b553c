/*
 * Registers HelpUsImproveViewModel in two Dagger maps keyed by its class: BindsModule maps the
 * instance to ViewModel and KeyModule puts a boolean flag under the same key.
 */
package com.jallatro.mobile.contactus.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HelpUsImproveViewModel_HiltModules {
  /**
   * This holder class is never instantiated; Dagger reads only its nested modules.
   */
  private HelpUsImproveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HelpUsImproveViewModel.class)
    public abstract ViewModel binds(HelpUsImproveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HelpUsImproveViewModel.class)
    public static boolean provide() {
       // Always true.
       return true;
    }
  }
}
