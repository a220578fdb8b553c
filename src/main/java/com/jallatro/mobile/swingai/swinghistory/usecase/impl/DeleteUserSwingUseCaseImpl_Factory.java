/*
 * Supplies DeleteUserSwingUseCaseImpl objects. get() takes a SwingAIRepository from the stored
 * provider and hands it to newInstance, which calls the implementation's constructor. create() is
 * the static way to build the factory around a provider.
 */
package com.jallatro.mobile.swingai.swinghistory.usecase.impl;

import com.jallatro.mobile.data.swingai.repository.SwingAIRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserSwingUseCaseImpl_Factory implements Factory<DeleteUserSwingUseCaseImpl> {
  private final Provider<SwingAIRepository> swingAIRepositoryProvider;

  public DeleteUserSwingUseCaseImpl_Factory(Provider<SwingAIRepository> swingAIRepositoryProvider) {
    this.swingAIRepositoryProvider = swingAIRepositoryProvider;
  }

  @Override
  public DeleteUserSwingUseCaseImpl get() {
    // The repository is fetched anew on each get() call, so between calls the factory holds only
    // the provider and never a repository.
    return newInstance(swingAIRepositoryProvider.get());
  }

  public static DeleteUserSwingUseCaseImpl_Factory create(
      Provider<SwingAIRepository> swingAIRepositoryProvider) {
    return new DeleteUserSwingUseCaseImpl_Factory(swingAIRepositoryProvider);
  }

  public static DeleteUserSwingUseCaseImpl newInstance(SwingAIRepository swingAIRepository) {
    return new DeleteUserSwingUseCaseImpl(swingAIRepository);
  }
}
