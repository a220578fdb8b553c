/*
 * Supplies LessonsLocalStoreImpl objects to Dagger: get() fetches an AppDatabase from the stored
 * provider and hands it to the constructor through newInstance, building a new store on every
 * call.
 */
package com.jallatro.mobile.data.lessons.datasource;

import com.jallatro.mobile.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonsLocalStoreImpl_Factory implements Factory<LessonsLocalStoreImpl> {
  private final Provider<AppDatabase> dbProvider;

  public LessonsLocalStoreImpl_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LessonsLocalStoreImpl get() {
    return newInstance(dbProvider.get());
  }

  public static LessonsLocalStoreImpl_Factory create(Provider<AppDatabase> dbProvider) {
    return new LessonsLocalStoreImpl_Factory(dbProvider);
  }

  /**
   * Static route for callers that already have the database.
   */
  public static LessonsLocalStoreImpl newInstance(AppDatabase db) {
    return new LessonsLocalStoreImpl(db);
  }
}
