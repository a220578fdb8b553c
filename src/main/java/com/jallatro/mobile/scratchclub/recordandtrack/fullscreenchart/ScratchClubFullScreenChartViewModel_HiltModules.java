/*
 * Registers ScratchClubFullScreenChartViewModel in two Dagger maps keyed by its class. BindsModule
 * adds the instance under the ViewModel type, and KeyModule adds a matching boolean entry, so the
 * class appears as a key in both.
 */
package com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubFullScreenChartViewModel_HiltModules {
  private ScratchClubFullScreenChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so no body runs; Dagger fills the map entry from whatever binding supplies the
     * view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScratchClubFullScreenChartViewModel.class)
    public abstract ViewModel binds(ScratchClubFullScreenChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the key's presence in the map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubFullScreenChartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
