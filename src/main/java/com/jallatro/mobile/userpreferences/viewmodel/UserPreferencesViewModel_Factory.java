/*
 * Supplies UserPreferencesViewModel instances to Dagger from ten providers covering account use
 * cases, sign-out, the account repository, event sending, shared preferences storage and billing.
 * The constructor and create only store the providers; nothing is resolved until get, which asks
 * each provider in turn and passes the results positionally to newInstance, which calls the view
 * model constructor. The same ten-argument order runs through the fields, create, get and
 * newInstance, so adding or reordering a dependency means changing all four together.
 */
package com.jallatro.mobile.userpreferences.viewmodel;

import com.jallatro.mobile.data.account.repository.AccountRepository;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.googlebilling.GoogleBillingRepository;
import com.jallatro.mobile.nav.topnav.usecase.DeleteUserUseCase;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase;
import com.jallatro.mobile.nav.topnav.usecase.ObserveUserInitialsUseCase;
import com.jallatro.mobile.nav.topnav.usecase.UpdateAccountDetailsUseCase;
import com.jallatro.mobile.signin.usecase.SignOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesViewModel_Factory implements Factory<UserPreferencesViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and is read again on every get.
   */
  private final Provider<ObserveUserInitialsUseCase> observeUserInitialsUseCaseProvider;

  /**
   * The observe prefix on this and the next three fields is part of the name only; their types are
   * the get, fetch, update and delete account use cases.
   */
  private final Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider;

  private final Provider<FetchAccountDetailUseCase> observeFetchAccountDetailUseCaseProvider;

  private final Provider<UpdateAccountDetailsUseCase> observeUpdateAccountDetailsUseCaseProvider;

  private final Provider<DeleteUserUseCase> observeDeleteUserUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SendEventUseCase> eventUseCaseProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  private final Provider<GoogleBillingRepository> billingRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public UserPreferencesViewModel_Factory(
      Provider<ObserveUserInitialsUseCase> observeUserInitialsUseCaseProvider,
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider,
      Provider<FetchAccountDetailUseCase> observeFetchAccountDetailUseCaseProvider,
      Provider<UpdateAccountDetailsUseCase> observeUpdateAccountDetailsUseCaseProvider,
      Provider<DeleteUserUseCase> observeDeleteUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SendEventUseCase> eventUseCaseProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<GoogleBillingRepository> billingRepositoryProvider) {
    this.observeUserInitialsUseCaseProvider = observeUserInitialsUseCaseProvider;
    this.observeGetAccountDetailUseCaseProvider = observeGetAccountDetailUseCaseProvider;
    this.observeFetchAccountDetailUseCaseProvider = observeFetchAccountDetailUseCaseProvider;
    this.observeUpdateAccountDetailsUseCaseProvider = observeUpdateAccountDetailsUseCaseProvider;
    this.observeDeleteUserUseCaseProvider = observeDeleteUserUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public UserPreferencesViewModel get() {
    // Resolves all ten providers in declaration order, since Java evaluates arguments left to
    // right, so dependencies are obtained in that order before the view model is built; each call
    // produces a new view model.
    return newInstance(observeUserInitialsUseCaseProvider.get(), observeGetAccountDetailUseCaseProvider.get(), observeFetchAccountDetailUseCaseProvider.get(), observeUpdateAccountDetailsUseCaseProvider.get(), observeDeleteUserUseCaseProvider.get(), signOutUseCaseProvider.get(), accountRepositoryProvider.get(), eventUseCaseProvider.get(), sharedPreferencesStoreProvider.get(), billingRepositoryProvider.get());
  }

  /**
   * Same result as calling the constructor; gives callers a static way to obtain a factory.
   */
  public static UserPreferencesViewModel_Factory create(
      Provider<ObserveUserInitialsUseCase> observeUserInitialsUseCaseProvider,
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider,
      Provider<FetchAccountDetailUseCase> observeFetchAccountDetailUseCaseProvider,
      Provider<UpdateAccountDetailsUseCase> observeUpdateAccountDetailsUseCaseProvider,
      Provider<DeleteUserUseCase> observeDeleteUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SendEventUseCase> eventUseCaseProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<GoogleBillingRepository> billingRepositoryProvider) {
    return new UserPreferencesViewModel_Factory(observeUserInitialsUseCaseProvider, observeGetAccountDetailUseCaseProvider, observeFetchAccountDetailUseCaseProvider, observeUpdateAccountDetailsUseCaseProvider, observeDeleteUserUseCaseProvider, signOutUseCaseProvider, accountRepositoryProvider, eventUseCaseProvider, sharedPreferencesStoreProvider, billingRepositoryProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved, bypassing the
   * providers entirely.
   */
  public static UserPreferencesViewModel newInstance(
      ObserveUserInitialsUseCase observeUserInitialsUseCase,
      GetAccountDetailUseCase observeGetAccountDetailUseCase,
      FetchAccountDetailUseCase observeFetchAccountDetailUseCase,
      UpdateAccountDetailsUseCase observeUpdateAccountDetailsUseCase,
      DeleteUserUseCase observeDeleteUserUseCase, SignOutUseCase signOutUseCase,
      AccountRepository accountRepository, SendEventUseCase eventUseCase,
      SharedPreferencesStore sharedPreferencesStore, GoogleBillingRepository billingRepository) {
    // Argument positions here must line up with the view model constructor's parameter order,
    // since values are passed through unchanged.
    return new UserPreferencesViewModel(observeUserInitialsUseCase, observeGetAccountDetailUseCase, observeFetchAccountDetailUseCase, observeUpdateAccountDetailsUseCase, observeDeleteUserUseCase, signOutUseCase, accountRepository, eventUseCase, sharedPreferencesStore, billingRepository);
  }
}
