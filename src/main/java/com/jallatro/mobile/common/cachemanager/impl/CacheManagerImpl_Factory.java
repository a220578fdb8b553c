/*
 * Builds CacheManagerImpl for Dagger from a Context provider and a CoroutineDispatcher provider.
 * get() reads both providers and hands the values to newInstance, which calls the constructor,
 * while create() wraps the two providers in a new factory.
 */
package com.jallatro.mobile.common.cachemanager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheManagerImpl_Factory implements Factory<CacheManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CacheManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CacheManagerImpl get() {
    // The providers are read on each call, so every get() yields a new CacheManagerImpl, and the
    // argument order follows the constructor's parameters.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static CacheManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CacheManagerImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  public static CacheManagerImpl newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new CacheManagerImpl(context, ioDispatcher);
  }
}
