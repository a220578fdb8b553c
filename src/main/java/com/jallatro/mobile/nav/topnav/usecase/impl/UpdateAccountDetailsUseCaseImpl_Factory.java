/*
 * Creates UpdateAccountDetailsUseCaseImpl objects for Dagger from one AccountRepository provider;
 * get resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl;

import com.jallatro.mobile.data.account.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountDetailsUseCaseImpl_Factory implements Factory<UpdateAccountDetailsUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public UpdateAccountDetailsUseCaseImpl_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAccountDetailsUseCaseImpl get() {
    // The provider is queried on each call, so the factory holds no repository of its own and each
    // result is a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAccountDetailsUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new UpdateAccountDetailsUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateAccountDetailsUseCaseImpl newInstance(AccountRepository repository) {
    return new UpdateAccountDetailsUseCaseImpl(repository);
  }
}
