/*
 * Creates FavoritesResultsFilterViewModel objects, which take no dependencies, for Dagger.
 * create() hands out one shared factory instance kept in a holder class.
 */
package com.jallatro.mobile.favorites.favoritesfilter;

import dagger.internal.Factory;

public final class FavoritesResultsFilterViewModel_Factory implements Factory<FavoritesResultsFilterViewModel> {
  @Override
  public FavoritesResultsFilterViewModel get() {
    return newInstance();
  }

  public static FavoritesResultsFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesResultsFilterViewModel newInstance() {
    return new FavoritesResultsFilterViewModel();
  }

  /**
   * The JVM initializes INSTANCE only when this holder class is first used, so the factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FavoritesResultsFilterViewModel_Factory INSTANCE = new FavoritesResultsFilterViewModel_Factory();
  }
}
