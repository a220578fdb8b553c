/*
 * Supplies SearchResultsFilterViewModel to Dagger. The view model needs no dependencies, so create
 * returns one shared factory, and each get call builds a new view model through newInstance.
 */
package com.jallatro.mobile.searchresultsfilter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultsFilterViewModel_Factory implements Factory<SearchResultsFilterViewModel> {
  @Override
  public SearchResultsFilterViewModel get() {
    return newInstance();
  }

  public static SearchResultsFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsFilterViewModel newInstance() {
    return new SearchResultsFilterViewModel();
  }

  // JVM class initialization creates INSTANCE once, on the first create call, with no explicit
  // locking.
  private static final class InstanceHolder {
    private static final SearchResultsFilterViewModel_Factory INSTANCE = new SearchResultsFilterViewModel_Factory();
  }
}
