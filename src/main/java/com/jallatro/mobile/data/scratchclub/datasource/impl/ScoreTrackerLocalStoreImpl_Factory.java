/*
 * Builds ScoreTrackerLocalStoreImpl instances for dependency injection from a provider of
 * AppDatabase, asking the provider for a database on each get() call.
 */
package com.jallatro.mobile.data.scratchclub.datasource.impl;

import com.jallatro.mobile.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ScoreTrackerLocalStoreImpl_Factory implements Factory<ScoreTrackerLocalStoreImpl> {
  private final Provider<AppDatabase> dbProvider;

  public ScoreTrackerLocalStoreImpl_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ScoreTrackerLocalStoreImpl get() {
    // Nothing is cached here, so each call yields a new store; sharing one store depends on how
    // this factory is scoped.
    return newInstance(dbProvider.get());
  }

  public static ScoreTrackerLocalStoreImpl_Factory create(Provider<AppDatabase> dbProvider) {
    return new ScoreTrackerLocalStoreImpl_Factory(dbProvider);
  }

  public static ScoreTrackerLocalStoreImpl newInstance(AppDatabase db) {
    return new ScoreTrackerLocalStoreImpl(db);
  }
}
