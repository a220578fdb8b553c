/*
 * Builds a BuyPageViewModel for dependency injection. Eleven providers are stored once, when the
 * factory is constructed. Each get() call takes one value from every provider and hands them to
 * newInstance, which calls the view model's constructor. The static create() is how the providers
 * are wired in, and newInstance builds the view model straight from values a caller already holds.
 * The calls share no state apart from the stored providers, so every get() returns a separate
 * BuyPageViewModel.
 */
package com.jallatro.mobile.buypage;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.googlebilling.GoogleBillingRepository;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.usecase.getcourses.GetScratchClubSectionsUseCase;
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase;
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase;
import com.jallatro.mobile.usecase.sendsubscription.SendSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BuyPageViewModel_Factory implements Factory<BuyPageViewModel> {
  /**
   * Each field holds the provider for one constructor argument. A provider is only asked for its
   * value inside get(), not when the factory is built, so whether that value is fresh or shared
   * depends on the provider itself.
   */
  private final Provider<GoogleBillingRepository> googleBillingRepositoryProvider;

  private final Provider<SendSubscriptionUseCase> sendSubscriptionUseCaseProvider;

  private final Provider<AccountLocalStore> accountDbProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  private final Provider<GetScratchClubSectionsUseCase> sectionsUseCaseProvider;

  private final Provider<FetchDrillsUseCase> fetchDrillsUseCaseProvider;

  private final Provider<FetchScratchClubCoursesUseCase> fetchGetScratchClubCoursesUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The providers are stored without any null check, so a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public BuyPageViewModel_Factory(
      Provider<GoogleBillingRepository> googleBillingRepositoryProvider,
      Provider<SendSubscriptionUseCase> sendSubscriptionUseCaseProvider,
      Provider<AccountLocalStore> accountDbProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<GetScratchClubSectionsUseCase> sectionsUseCaseProvider,
      Provider<FetchDrillsUseCase> fetchDrillsUseCaseProvider,
      Provider<FetchScratchClubCoursesUseCase> fetchGetScratchClubCoursesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.googleBillingRepositoryProvider = googleBillingRepositoryProvider;
    this.sendSubscriptionUseCaseProvider = sendSubscriptionUseCaseProvider;
    this.accountDbProvider = accountDbProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.fetchAccountDetailUseCaseProvider = fetchAccountDetailUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharedPreferencesStoreProvider = sharedPreferencesStoreProvider;
    this.sectionsUseCaseProvider = sectionsUseCaseProvider;
    this.fetchDrillsUseCaseProvider = fetchDrillsUseCaseProvider;
    this.fetchGetScratchClubCoursesUseCaseProvider = fetchGetScratchClubCoursesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BuyPageViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, and an
    // exception from one provider stops the later ones from being queried. This sequence must
    // match the parameter order of the BuyPageViewModel constructor.
    return newInstance(googleBillingRepositoryProvider.get(), sendSubscriptionUseCaseProvider.get(), accountDbProvider.get(), sendEventUseCaseProvider.get(), fetchAccountDetailUseCaseProvider.get(), ioDispatcherProvider.get(), sharedPreferencesStoreProvider.get(), sectionsUseCaseProvider.get(), fetchDrillsUseCaseProvider.get(), fetchGetScratchClubCoursesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor that builds a new factory on every call and caches
   * nothing.
   */
  public static BuyPageViewModel_Factory create(
      Provider<GoogleBillingRepository> googleBillingRepositoryProvider,
      Provider<SendSubscriptionUseCase> sendSubscriptionUseCaseProvider,
      Provider<AccountLocalStore> accountDbProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharedPreferencesStore> sharedPreferencesStoreProvider,
      Provider<GetScratchClubSectionsUseCase> sectionsUseCaseProvider,
      Provider<FetchDrillsUseCase> fetchDrillsUseCaseProvider,
      Provider<FetchScratchClubCoursesUseCase> fetchGetScratchClubCoursesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BuyPageViewModel_Factory(googleBillingRepositoryProvider, sendSubscriptionUseCaseProvider, accountDbProvider, sendEventUseCaseProvider, fetchAccountDetailUseCaseProvider, ioDispatcherProvider, sharedPreferencesStoreProvider, sectionsUseCaseProvider, fetchDrillsUseCaseProvider, fetchGetScratchClubCoursesUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from values the caller already has, without using any provider.
   * Every call constructs a new BuyPageViewModel and passes the arguments through unchanged, in
   * the same order.
   */
  public static BuyPageViewModel newInstance(GoogleBillingRepository googleBillingRepository,
      SendSubscriptionUseCase sendSubscriptionUseCase, AccountLocalStore accountDb,
      SendEventUseCase sendEventUseCase, FetchAccountDetailUseCase fetchAccountDetailUseCase,
      CoroutineDispatcher ioDispatcher, SharedPreferencesStore sharedPreferencesStore,
      GetScratchClubSectionsUseCase sectionsUseCase, FetchDrillsUseCase fetchDrillsUseCase,
      FetchScratchClubCoursesUseCase fetchGetScratchClubCoursesUseCase,
      SavedStateHandle savedStateHandle) {
    return new BuyPageViewModel(googleBillingRepository, sendSubscriptionUseCase, accountDb, sendEventUseCase, fetchAccountDetailUseCase, ioDispatcher, sharedPreferencesStore, sectionsUseCase, fetchDrillsUseCase, fetchGetScratchClubCoursesUseCase, savedStateHandle);
  }
}
