/*
 * Registers SubmitScorecardViewModel in two Dagger maps keyed by its class. BindsModule
 * contributes the instance as a ViewModel, and KeyModule contributes a boolean entry under the
 * same key.
 */
package com.jallatro.mobile.scratchclub.scorecard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubmitScorecardViewModel_HiltModules {
  private SubmitScorecardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so no body runs; the map value comes from whatever binding supplies
     * SubmitScorecardViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubmitScorecardViewModel.class)
    public abstract ViewModel binds(SubmitScorecardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubmitScorecardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
