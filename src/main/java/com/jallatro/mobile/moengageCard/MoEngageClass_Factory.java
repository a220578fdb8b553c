/*
 * Builds MoEngageClass objects for Dagger by taking a Context, an AccountLocalStore and a
 * coroutine dispatcher from three providers and passing them, in that order, to the constructor.
 * The static create and newInstance methods let callers build the factory, or the object itself,
 * without first having a factory instance.
 */
package com.jallatro.mobile.moengageCard;

import android.content.Context;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MoEngageClass_Factory implements Factory<MoEngageClass> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountLocalStore> accountLocalStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the three providers, so nothing is resolved and no Context or store is touched
   * until get runs.
   */
  public MoEngageClass_Factory(Provider<Context> contextProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.accountLocalStoreProvider = accountLocalStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MoEngageClass get() {
    // All three providers are queried again on every call, and newInstance always constructs a new
    // MoEngageClass, so only the dependencies may be shared, depending on how each provider is
    // scoped.
    return newInstance(contextProvider.get(), accountLocalStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static MoEngageClass_Factory create(Provider<Context> contextProvider,
      Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MoEngageClass_Factory(contextProvider, accountLocalStoreProvider, ioDispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, and the argument order must match the MoEngageClass
   * constructor.
   */
  public static MoEngageClass newInstance(Context context, AccountLocalStore accountLocalStore,
      CoroutineDispatcher ioDispatcher) {
    return new MoEngageClass(context, accountLocalStore, ioDispatcher);
  }
}
