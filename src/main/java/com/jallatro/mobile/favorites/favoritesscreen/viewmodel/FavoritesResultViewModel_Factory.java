/*
 * Builds FavoritesResultViewModel objects for Dagger from a GetFavoritesUseCase and a
 * SendEventUseCase, each reached through a Provider. The constructor and create() only store the
 * providers. get() queries both of them on every call and passes the results to newInstance.
 * newInstance passes the favorites use case first and the event use case second, the order the
 * view model constructor expects.
 */
package com.jallatro.mobile.favorites.favoritesscreen.viewmodel;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesResultViewModel_Factory implements Factory<FavoritesResultViewModel> {
  private final Provider<GetFavoritesUseCase> observeGetFavoritesResultProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public FavoritesResultViewModel_Factory(
      Provider<GetFavoritesUseCase> observeGetFavoritesResultProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.observeGetFavoritesResultProvider = observeGetFavoritesResultProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public FavoritesResultViewModel get() {
    // Both providers are asked on every call, so each view model gets whatever instances the
    // providers return at that moment.
    return newInstance(observeGetFavoritesResultProvider.get(), sendEventUseCaseProvider.get());
  }

  public static FavoritesResultViewModel_Factory create(
      Provider<GetFavoritesUseCase> observeGetFavoritesResultProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new FavoritesResultViewModel_Factory(observeGetFavoritesResultProvider, sendEventUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without touching the providers; get() also goes
   * through it, so both paths construct it the same way.
   */
  public static FavoritesResultViewModel newInstance(
      GetFavoritesUseCase observeGetFavoritesResult, SendEventUseCase sendEventUseCase) {
    return new FavoritesResultViewModel(observeGetFavoritesResult, sendEventUseCase);
  }
}
