/*
 * Registers SearchResultsFilterViewModel with Dagger's ViewModel multibindings. BindsModule puts
 * the injected view model into a map of ViewModel entries keyed by its class. KeyModule adds a
 * true entry under the same class key to a map of booleans.
 */
package com.jallatro.mobile.searchresultsfilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultsFilterViewModel_HiltModules {
  private SearchResultsFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchResultsFilterViewModel.class)
    public abstract ViewModel binds(SearchResultsFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchResultsFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
