/*
 * Supplies CourseLocalStoreImpl objects to Dagger: get() pulls an AppDatabase from the held
 * provider and passes it to the constructor, so every call builds a new store and nothing is
 * cached.
 */
package com.jallatro.mobile.data.courses.datasource.impl;

import com.jallatro.mobile.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseLocalStoreImpl_Factory implements Factory<CourseLocalStoreImpl> {
  private final Provider<AppDatabase> dbProvider;

  public CourseLocalStoreImpl_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CourseLocalStoreImpl get() {
    return newInstance(dbProvider.get());
  }

  public static CourseLocalStoreImpl_Factory create(Provider<AppDatabase> dbProvider) {
    return new CourseLocalStoreImpl_Factory(dbProvider);
  }

  /**
   * Static route that skips the provider, for callers that already hold the database.
   */
  public static CourseLocalStoreImpl newInstance(AppDatabase db) {
    return new CourseLocalStoreImpl(db);
  }
}
