/*
 * Builds MixPanelAddUserUseCase from three dependencies: an AccountLocalStore, a
 * CoroutineDispatcher and a MixpanelAPI client. The constructor keeps one provider for each, and
 * create wraps the same three. get resolves them and forwards the values to newInstance, which
 * calls the use case constructor.
 */
package com.jallatro.mobile.usecase;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.jallatro.mobile.data.account.datasource.AccountLocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MixPanelAddUserUseCase_Factory implements Factory<MixPanelAddUserUseCase> {
  private final Provider<AccountLocalStore> accountLocalStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public MixPanelAddUserUseCase_Factory(Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.accountLocalStoreProvider = accountLocalStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public MixPanelAddUserUseCase get() {
    // Providers are asked in constructor order (store, dispatcher, then Mixpanel client), and a
    // new use case is built on every get call.
    return newInstance(accountLocalStoreProvider.get(), ioDispatcherProvider.get(), mixpanelAPIProvider.get());
  }

  public static MixPanelAddUserUseCase_Factory create(
      Provider<AccountLocalStore> accountLocalStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new MixPanelAddUserUseCase_Factory(accountLocalStoreProvider, ioDispatcherProvider, mixpanelAPIProvider);
  }

  /**
   * Takes values that are already resolved, so callers outside the graph can build the use case
   * without providers.
   */
  public static MixPanelAddUserUseCase newInstance(AccountLocalStore accountLocalStore,
      CoroutineDispatcher ioDispatcher, MixpanelAPI mixpanelAPI) {
    return new MixPanelAddUserUseCase(accountLocalStore, ioDispatcher, mixpanelAPI);
  }
}
