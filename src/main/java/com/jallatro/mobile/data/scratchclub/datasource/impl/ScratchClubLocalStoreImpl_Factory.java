/*
 * Builds ScratchClubLocalStoreImpl instances for dependency injection from a provider of
 * AppDatabase, asking the provider for a database on each get() call.
 */
package com.jallatro.mobile.data.scratchclub.datasource.impl;

import com.jallatro.mobile.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ScratchClubLocalStoreImpl_Factory implements Factory<ScratchClubLocalStoreImpl> {
  private final Provider<AppDatabase> dbProvider;

  public ScratchClubLocalStoreImpl_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ScratchClubLocalStoreImpl get() {
    // No instance is kept, so every call constructs a fresh store around whatever database the
    // provider returns.
    return newInstance(dbProvider.get());
  }

  public static ScratchClubLocalStoreImpl_Factory create(Provider<AppDatabase> dbProvider) {
    return new ScratchClubLocalStoreImpl_Factory(dbProvider);
  }

  public static ScratchClubLocalStoreImpl newInstance(AppDatabase db) {
    return new ScratchClubLocalStoreImpl(db);
  }
}
