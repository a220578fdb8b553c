/*
 * Creates GetAccountDetailUseCaseImpl objects for Dagger from one AccountRepository provider; get
 * resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl;

import com.jallatro.mobile.data.account.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountDetailUseCaseImpl_Factory implements Factory<GetAccountDetailUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAccountDetailUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAccountDetailUseCaseImpl get() {
    // Every call produces a new GetAccountDetailUseCaseImpl, with the repository fetched again
    // from the provider rather than cached in this factory.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetAccountDetailUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAccountDetailUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static GetAccountDetailUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetAccountDetailUseCaseImpl(accountRepository);
  }
}
