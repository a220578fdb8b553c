/*
 * Builds GoogleBillingRepository objects for Dagger from three injected providers: an Android
 * Context, a coroutine dispatcher and a SharedPreferencesStore. The graph calls create() once to
 * wrap the providers. After that it calls get() whenever it needs a repository. get() resolves
 * each provider and passes the values to newInstance(), which is the only place here where the
 * repository constructor is called.
 */
package com.jallatro.mobile.googlebilling;

import android.content.Context;

import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GoogleBillingRepository_Factory implements Factory<GoogleBillingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  public GoogleBillingRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
  }

  @Override
  public GoogleBillingRepository get() {
    // Each call resolves all three providers again and builds a new repository, so any reuse
    // across calls depends on how the providers themselves are scoped.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), sharedPreferencesStoreProvider.get());
  }

  public static GoogleBillingRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider) {
    return new GoogleBillingRepository_Factory(contextProvider, ioDispatcherProvider, sharedPreferencesStoreProvider);
  }

  public static GoogleBillingRepository newInstance(Context context,
      CoroutineDispatcher ioDispatcher, SharedPreferencesStore sharedPreferencesStore) {
    return new GoogleBillingRepository(context, ioDispatcher, sharedPreferencesStore);
  }
}
