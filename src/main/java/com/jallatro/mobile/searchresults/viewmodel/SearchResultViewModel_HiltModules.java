/*
 * Registers SearchResultViewModel in two Dagger maps keyed by its class. BindsModule contributes
 * the instance as a ViewModel, and KeyModule contributes a boolean under the same key.
 */
package com.jallatro.mobile.searchresults.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultViewModel_HiltModules {
  private SearchResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so no body runs; Dagger fills the entry from the binding that supplies
     * SearchResultViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchResultViewModel.class)
    public abstract ViewModel binds(SearchResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, so only the key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
