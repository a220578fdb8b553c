/*
 * Sets dependencies on a JallaTroApp through its fields. The constructor stores one Provider per
 * dependency, and injectMembers asks each provider for a value and hands it to a matching static
 * inject method that writes the field. These static methods can also be called on their own to set
 * a single field, and create is a static wrapper around the constructor.
 */
package com.jallatro.mobile.app;

import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.googlebilling.GoogleBillingRepository;
import com.jallatro.mobile.moengageCard.MoEngageClass;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.usecase.MixPanelAddUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Fills six fields on an already created JallaTroApp rather than constructing it, so the
 * fields are unset until injectMembers runs.
 */
public final class JallaTroApp_MembersInjector implements MembersInjector<JallaTroApp> {
  /**
   * Each provider is read only inside injectMembers, so nothing is resolved when the injector is
   * built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MixPanelAddUserUseCase> mixPanelAddUserUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<MoEngageClass> moEngageClassProvider;

  private final Provider<GoogleBillingRepository> googleBillingRepositoryProvider;

  private final Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider;

  public JallaTroApp_MembersInjector(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MixPanelAddUserUseCase> mixPanelAddUserUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<GoogleBillingRepository> googleBillingRepositoryProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mixPanelAddUserUseCaseProvider = mixPanelAddUserUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.moEngageClassProvider = moEngageClassProvider;
    this.googleBillingRepositoryProvider = googleBillingRepositoryProvider;
    this.fetchAccountDetailUseCaseProvider = fetchAccountDetailUseCaseProvider;
  }

  /**
   * Returns the concrete injector typed as the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<JallaTroApp> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MixPanelAddUserUseCase> mixPanelAddUserUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<MoEngageClass> moEngageClassProvider,
      Provider<GoogleBillingRepository> googleBillingRepositoryProvider,
      Provider<FetchAccountDetailUseCase> fetchAccountDetailUseCaseProvider) {
    return new JallaTroApp_MembersInjector(ioDispatcherProvider, mixPanelAddUserUseCaseProvider, sendEventUseCaseProvider, moEngageClassProvider, googleBillingRepositoryProvider, fetchAccountDetailUseCaseProvider);
  }

  @Override
  public void injectMembers(JallaTroApp instance) {
    // Values are fetched and written in a fixed order, dispatcher first and account-detail use
    // case last. If a provider throws, the fields after it stay unset while the earlier ones keep
    // their values.
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectMixPanelAddUserUseCase(instance, mixPanelAddUserUseCaseProvider.get());
    injectSendEventUseCase(instance, sendEventUseCaseProvider.get());
    injectMoEngageClass(instance, moEngageClassProvider.get());
    injectGoogleBillingRepository(instance, googleBillingRepositoryProvider.get());
    injectFetchAccountDetailUseCase(instance, fetchAccountDetailUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the JallaTroApp field must be visible from this package and not
   * private; the value is stored as given, null included.
   */
  public static void injectIoDispatcher(JallaTroApp instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectMixPanelAddUserUseCase(JallaTroApp instance,
      MixPanelAddUserUseCase mixPanelAddUserUseCase) {
    instance.mixPanelAddUserUseCase = mixPanelAddUserUseCase;
  }

  public static void injectSendEventUseCase(JallaTroApp instance,
      SendEventUseCase sendEventUseCase) {
    instance.sendEventUseCase = sendEventUseCase;
  }

  public static void injectMoEngageClass(JallaTroApp instance, MoEngageClass moEngageClass) {
    instance.moEngageClass = moEngageClass;
  }

  public static void injectGoogleBillingRepository(JallaTroApp instance,
      GoogleBillingRepository googleBillingRepository) {
    instance.googleBillingRepository = googleBillingRepository;
  }

  /**
   * Last field set by injectMembers; once it is written, every field that injectMembers fills on
   * the instance has been assigned.
   */
  public static void injectFetchAccountDetailUseCase(JallaTroApp instance,
      FetchAccountDetailUseCase fetchAccountDetailUseCase) {
    instance.fetchAccountDetailUseCase = fetchAccountDetailUseCase;
  }
}
