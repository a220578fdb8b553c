/*
 * Constructs SignInWithCachedUserTokenImpl for Dagger from a single SignInRepository provider. The
 * provider is stored unresolved and queried on each get, so every call yields a new use-case
 * object built around whatever repository the binding supplies.
 */
package com.jallatro.mobile.splashscreen.usecase.impl;

import com.jallatro.mobile.data.signin.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInWithCachedUserTokenImpl_Factory implements Factory<SignInWithCachedUserTokenImpl> {
  private final Provider<SignInRepository> signInRepositoryProvider;

  public SignInWithCachedUserTokenImpl_Factory(
      Provider<SignInRepository> signInRepositoryProvider) {
    this.signInRepositoryProvider = signInRepositoryProvider;
  }

  @Override
  public SignInWithCachedUserTokenImpl get() {
    return newInstance(signInRepositoryProvider.get());
  }

  public static SignInWithCachedUserTokenImpl_Factory create(
      Provider<SignInRepository> signInRepositoryProvider) {
    return new SignInWithCachedUserTokenImpl_Factory(signInRepositoryProvider);
  }

  // Direct construction path for a caller that already holds a repository. get also goes through
  // here.
  public static SignInWithCachedUserTokenImpl newInstance(SignInRepository signInRepository) {
    return new SignInWithCachedUserTokenImpl(signInRepository);
  }
}
