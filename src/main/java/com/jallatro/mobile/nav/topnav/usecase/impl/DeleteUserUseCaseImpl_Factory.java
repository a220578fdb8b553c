/*
 * Creates DeleteUserUseCaseImpl objects for Dagger from one AccountRepository provider; get
 * resolves the repository and hands it to newInstance, which calls the constructor.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl;

import com.jallatro.mobile.data.account.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserUseCaseImpl_Factory implements Factory<DeleteUserUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public DeleteUserUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DeleteUserUseCaseImpl get() {
    // The repository is fetched on every call, so whether separate use case objects share a
    // repository depends on how that binding is scoped.
    return newInstance(accountRepositoryProvider.get());
  }

  public static DeleteUserUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DeleteUserUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static DeleteUserUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new DeleteUserUseCaseImpl(accountRepository);
  }
}
