/*
 * Builds GetSwingStatusUseCaseImpl objects for Dagger by taking a SwingAIRepository from the held
 * provider on each get call; create wraps a provider and newInstance builds from a repository
 * already in hand.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase.impl;

import com.jallatro.mobile.data.swingai.repository.SwingAIRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSwingStatusUseCaseImpl_Factory implements Factory<GetSwingStatusUseCaseImpl> {
  private final Provider<SwingAIRepository> repositoryProvider;

  /**
   * Keeps the provider unread, so no repository is requested until get is first called.
   */
  public GetSwingStatusUseCaseImpl_Factory(Provider<SwingAIRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSwingStatusUseCaseImpl get() {
    // A fresh read per call means repository sharing follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetSwingStatusUseCaseImpl_Factory create(
      Provider<SwingAIRepository> repositoryProvider) {
    return new GetSwingStatusUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetSwingStatusUseCaseImpl newInstance(SwingAIRepository repository) {
    return new GetSwingStatusUseCaseImpl(repository);
  }
}
