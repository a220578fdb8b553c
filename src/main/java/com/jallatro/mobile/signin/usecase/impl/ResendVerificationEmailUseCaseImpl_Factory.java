/*
 * Constructs ResendVerificationEmailUseCaseImpl for Dagger from a SignInRepository reached through
 * a Provider. Each get call asks the provider for a repository and passes it to newInstance, which
 * can also be called directly.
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
public final class ResendVerificationEmailUseCaseImpl_Factory implements Factory<ResendVerificationEmailUseCaseImpl> {
  private final Provider<SignInRepository> repositoryProvider;

  public ResendVerificationEmailUseCaseImpl_Factory(Provider<SignInRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResendVerificationEmailUseCaseImpl get() {
    // The provider is resolved here rather than in the constructor, so the repository is fetched
    // each time an instance is built, not when the factory is made.
    return newInstance(repositoryProvider.get());
  }

  public static ResendVerificationEmailUseCaseImpl_Factory create(
      Provider<SignInRepository> repositoryProvider) {
    return new ResendVerificationEmailUseCaseImpl_Factory(repositoryProvider);
  }

  public static ResendVerificationEmailUseCaseImpl newInstance(SignInRepository repository) {
    return new ResendVerificationEmailUseCaseImpl(repository);
  }
}
