/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so that the boolean key map can request
 * its entry. get boxes the true returned by provide, and create always returns the one shared
 * factory.
 */
package com.jallatro.mobile.searchresultsfilter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchResultsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultsFilterViewModel_HiltModules.KeyModule.provide();
  }

  // This class is loaded, and INSTANCE built, only on the first create call.
  private static final class InstanceHolder {
    private static final SearchResultsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
