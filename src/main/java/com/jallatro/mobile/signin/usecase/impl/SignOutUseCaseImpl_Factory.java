/*
 * Builds SignOutUseCaseImpl for Dagger around a SignInRepository. Only the provider is kept. get
 * resolves it and forwards the repository to newInstance, so every get returns a new use case.
 */
package com.jallatro.mobile.signin.usecase.impl;

import com.jallatro.mobile.data.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignOutUseCaseImpl_Factory implements Factory<SignOutUseCaseImpl> {
  private final Provider<SignInRepository> signInRepositoryProvider;

  public SignOutUseCaseImpl_Factory(Provider<SignInRepository> signInRepositoryProvider) {
    this.signInRepositoryProvider = signInRepositoryProvider;
  }

  @Override
  public SignOutUseCaseImpl get() {
    return newInstance(signInRepositoryProvider.get());
  }

  // Unlike the dependency-free factories, create makes a new factory on every call, because each
  // factory holds its own provider.
  public static SignOutUseCaseImpl_Factory create(
      Provider<SignInRepository> signInRepositoryProvider) {
    return new SignOutUseCaseImpl_Factory(signInRepositoryProvider);
  }

  public static SignOutUseCaseImpl newInstance(SignInRepository signInRepository) {
    return new SignOutUseCaseImpl(signInRepository);
  }
}
