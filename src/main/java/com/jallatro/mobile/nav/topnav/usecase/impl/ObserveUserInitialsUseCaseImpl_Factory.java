/*
 * Creates ObserveUserInitialsUseCaseImpl objects for Dagger from one AccountRepository provider;
 * get resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl;

import com.jallatro.mobile.data.account.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveUserInitialsUseCaseImpl_Factory implements Factory<ObserveUserInitialsUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ObserveUserInitialsUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ObserveUserInitialsUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static ObserveUserInitialsUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ObserveUserInitialsUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static ObserveUserInitialsUseCaseImpl newInstance(AccountRepository accountRepository) {
    // Usable without a factory instance when a repository is already at hand, since it performs
    // only the constructor call and no provider lookup.
    return new ObserveUserInitialsUseCaseImpl(accountRepository);
  }
}
