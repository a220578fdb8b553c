/*
 * Builds FixSwingUseCaseImpl objects for Dagger from two providers, a SwingAIRepository and an
 * AccountLocalStore, reading both on each get call and passing them to the constructor in that
 * order; create wraps the providers and newInstance builds from values already in hand.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase.impl;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixSwingUseCaseImpl_Factory implements Factory<FixSwingUseCaseImpl> {
  private final Provider<SwingAIRepository> repositoryProvider;

  private final Provider<AccountLocalStore> accountDbProvider;

  /**
   * Stores the providers without calling them, so nothing is requested until get runs.
   */
  public FixSwingUseCaseImpl_Factory(Provider<SwingAIRepository> repositoryProvider,
      Provider<AccountLocalStore> accountDbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountDbProvider = accountDbProvider;
  }

  @Override
  public FixSwingUseCaseImpl get() {
    // Both providers are read on every call, repository first, matching the constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), accountDbProvider.get());
  }

  public static FixSwingUseCaseImpl_Factory create(Provider<SwingAIRepository> repositoryProvider,
      Provider<AccountLocalStore> accountDbProvider) {
    return new FixSwingUseCaseImpl_Factory(repositoryProvider, accountDbProvider);
  }

  public static FixSwingUseCaseImpl newInstance(SwingAIRepository repository,
      AccountLocalStore accountDb) {
    return new FixSwingUseCaseImpl(repository, accountDb);
  }
}
