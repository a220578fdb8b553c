/*
 * Supplies UpdateBallFlightUseCaseImpl instances to Dagger from two providers, a SwingAIRepository
 * and an AccountLocalStore, resolving both on each get and passing them to the constructor.
 */
package com.jallatro.mobile.usecase.updateballflight;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBallFlightUseCaseImpl_Factory implements Factory<UpdateBallFlightUseCaseImpl> {
  private final Provider<SwingAIRepository> repositoryProvider;

  /**
   * Held under the name accountDb but typed AccountLocalStore; it feeds the second constructor
   * argument.
   */
  private final Provider<AccountLocalStore> accountDbProvider;

  public UpdateBallFlightUseCaseImpl_Factory(Provider<SwingAIRepository> repositoryProvider,
      Provider<AccountLocalStore> accountDbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountDbProvider = accountDbProvider;
  }

  @Override
  public UpdateBallFlightUseCaseImpl get() {
    // Both providers are queried in constructor argument order, repository first and local store
    // second; because their types differ, swapping them in this call would not compile.
    return newInstance(repositoryProvider.get(), accountDbProvider.get());
  }

  public static UpdateBallFlightUseCaseImpl_Factory create(
      Provider<SwingAIRepository> repositoryProvider,
      Provider<AccountLocalStore> accountDbProvider) {
    return new UpdateBallFlightUseCaseImpl_Factory(repositoryProvider, accountDbProvider);
  }

  public static UpdateBallFlightUseCaseImpl newInstance(SwingAIRepository repository,
      AccountLocalStore accountDb) {
    return new UpdateBallFlightUseCaseImpl(repository, accountDb);
  }
}
