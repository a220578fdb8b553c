/*
 * Registers RecordScreenViewModel for Hilt under a LazyClassKey in two maps. BindsModule binds the
 * injected RecordScreenViewModel as a ViewModel value, and KeyModule contributes true for the same
 * key. Both modules have private constructors and only abstract or static members.
 */
package com.jallatro.mobile.swingai.record.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecordScreenViewModel_HiltModules {
  private RecordScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecordScreenViewModel.class)
    public abstract ViewModel binds(RecordScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecordScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
