/*
 * Builds UploadVideoUseCaseImpl objects from a SwingAIRepository provider and an AccountLocalStore
 * provider. get() resolves both providers on each call and passes the results to newInstance(),
 * which calls the constructor. create() is a static alias for the constructor.
 */
package com.jallatro.mobile.swingai.addswing.usecase.impl;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadVideoUseCaseImpl_Factory implements Factory<UploadVideoUseCaseImpl> {
  private final Provider<SwingAIRepository> repositoryProvider;

  private final Provider<AccountLocalStore> accountDbProvider;

  public UploadVideoUseCaseImpl_Factory(Provider<SwingAIRepository> repositoryProvider,
      Provider<AccountLocalStore> accountDbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountDbProvider = accountDbProvider;
  }

  @Override
  public UploadVideoUseCaseImpl get() {
    // Both providers are asked again on every call, so each get() returns a new use case object.
    return newInstance(repositoryProvider.get(), accountDbProvider.get());
  }

  public static UploadVideoUseCaseImpl_Factory create(
      Provider<SwingAIRepository> repositoryProvider,
      Provider<AccountLocalStore> accountDbProvider) {
    return new UploadVideoUseCaseImpl_Factory(repositoryProvider, accountDbProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static UploadVideoUseCaseImpl newInstance(SwingAIRepository repository,
      AccountLocalStore accountDb) {
    return new UploadVideoUseCaseImpl(repository, accountDb);
  }
}
