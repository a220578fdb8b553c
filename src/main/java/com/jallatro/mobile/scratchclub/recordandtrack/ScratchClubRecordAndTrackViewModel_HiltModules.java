/*
 * Places ScratchClubRecordAndTrackViewModel into Hilt's lazily class-keyed view model maps.
 * KeyModule records a true marker under the key, while BindsModule maps the same key to the view
 * model exposed as ViewModel.
 */
package com.jallatro.mobile.scratchclub.recordandtrack;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScratchClubRecordAndTrackViewModel_HiltModules {
  private ScratchClubRecordAndTrackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScratchClubRecordAndTrackViewModel.class)
    public static boolean provide() {
      // A constant marker; lookups rely on the key being present, not on this value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScratchClubRecordAndTrackViewModel.class)
    public abstract ViewModel binds(ScratchClubRecordAndTrackViewModel vm);
  }
}
