/*
 * Builds GetPriorityUseCaseImpl objects for Dagger from two providers, one for the swing
 * repository and one for the account store. The get method takes a value from each provider on
 * every call and passes both to newInstance, which calls the constructor. The static create method
 * only wraps the given providers in a new factory.
 */
package com.jallatro.mobile.swingai.priority.usecase.impl;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriorityUseCaseImpl_Factory implements Factory<GetPriorityUseCaseImpl> {
  private final Provider<SwingAIRepository> swingAIRepositoryProvider;

  private final Provider<AccountLocalStore> accountDbProvider;

  public GetPriorityUseCaseImpl_Factory(Provider<SwingAIRepository> swingAIRepositoryProvider,
      Provider<AccountLocalStore> accountDbProvider) {
    this.swingAIRepositoryProvider = swingAIRepositoryProvider;
    this.accountDbProvider = accountDbProvider;
  }

  @Override
  public GetPriorityUseCaseImpl get() {
    // Each get call asks both providers again, so whether instances are shared between results
    // depends on how those providers are scoped.
    return newInstance(swingAIRepositoryProvider.get(), accountDbProvider.get());
  }

  public static GetPriorityUseCaseImpl_Factory create(
      Provider<SwingAIRepository> swingAIRepositoryProvider,
      Provider<AccountLocalStore> accountDbProvider) {
    return new GetPriorityUseCaseImpl_Factory(swingAIRepositoryProvider, accountDbProvider);
  }

  public static GetPriorityUseCaseImpl newInstance(SwingAIRepository swingAIRepository,
      AccountLocalStore accountDb) {
    return new GetPriorityUseCaseImpl(swingAIRepository, accountDb);
  }
}
