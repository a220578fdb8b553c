/*
 * Creates FetchAccountDetailUseCaseImpl objects for Dagger from one AccountRepository provider;
 * get resolves the repository and hands it to newInstance, which calls the constructor.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl;

import com.jallatro.mobile.data.account.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAccountDetailUseCaseImpl_Factory implements Factory<FetchAccountDetailUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FetchAccountDetailUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FetchAccountDetailUseCaseImpl get() {
    // Each call builds a new use case object, while the repository it receives is whatever the
    // provider returns at that moment, shared or not depending on its scope.
    return newInstance(accountRepositoryProvider.get());
  }

  public static FetchAccountDetailUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FetchAccountDetailUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static FetchAccountDetailUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new FetchAccountDetailUseCaseImpl(accountRepository);
  }
}
