/*
 * Creates ForgotPasswordUseCaseImpl objects for Dagger from one SignInRepository provider. get()
 * asks the provider for a repository on each call and hands it to newInstance. create() wraps the
 * given provider in a new factory each time it is called.
 */
package com.jallatro.mobile.forgotpassword.usecase.impl;

import com.jallatro.mobile.data.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordUseCaseImpl_Factory implements Factory<ForgotPasswordUseCaseImpl> {
  private final Provider<SignInRepository> repositoryProvider;

  public ForgotPasswordUseCaseImpl_Factory(Provider<SignInRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordUseCaseImpl get() {
    // The repository is fetched here, not at construction, so it is resolved each time an instance
    // is requested.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordUseCaseImpl_Factory create(
      Provider<SignInRepository> repositoryProvider) {
    return new ForgotPasswordUseCaseImpl_Factory(repositoryProvider);
  }

  public static ForgotPasswordUseCaseImpl newInstance(SignInRepository repository) {
    return new ForgotPasswordUseCaseImpl(repository);
  }
}
