package com.jallatro.mobile.app;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.jallatro.mobile.common.cachemanager.CacheManager;
import com.jallatro.mobile.common.cachemanager.impl.CacheManagerImpl;
import com.jallatro.mobile.common.filedownloader.FileDownloader;
import com.jallatro.mobile.common.filedownloader.FileDownloaderService;
import com.jallatro.mobile.common.filedownloader.di.ProvideFileDownloaderModule;
import com.jallatro.mobile.common.filedownloader.impl.FileDownloaderImpl;
import com.jallatro.mobile.data.account.api.AccountService;
import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.account.datasource.impl.AccountLocalStoreImpl;
import com.jallatro.mobile.data.account.di.ProvideAccountDataModule;
import com.jallatro.mobile.data.account.repository.AccountRepository;
import com.jallatro.mobile.data.account.repository.impl.AccountRepositoryImpl;
import com.jallatro.mobile.data.changepassword.di.ProvideChangePasswordDataModule;
import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepository;
import com.jallatro.mobile.data.changepassword.repository.impl.ChangePasswordRepositoryImpl;
import com.jallatro.mobile.data.coachingmessenger.api.CoachingMessengerService;
import com.jallatro.mobile.data.coachingmessenger.di.ProvideCoachingMessengerModule;
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepository;
import com.jallatro.mobile.data.coachingmessenger.repository.impl.CoachingMessengerRepositoryImpl;
import com.jallatro.mobile.data.contactus.api.SendContactMessageService;
import com.jallatro.mobile.data.contactus.di.ProvideSendContactMessageDataModule;
import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepository;
import com.jallatro.mobile.data.contactus.repository.impl.SendContactMessageRepositoryImpl;
import com.jallatro.mobile.data.courses.api.CoursesService;
import com.jallatro.mobile.data.courses.datasource.CourseLocalStore;
import com.jallatro.mobile.data.courses.datasource.impl.CourseLocalStoreImpl;
import com.jallatro.mobile.data.courses.repository.CoursesRepository;
import com.jallatro.mobile.data.courses.repository.impl.CoursesRepositoryImpl;
import com.jallatro.mobile.data.gateway.api.GatewayService;
import com.jallatro.mobile.data.gateway.di.ProvideGatewayModule;
import com.jallatro.mobile.data.gateway.repository.GatewayRepository;
import com.jallatro.mobile.data.gateway.repository.impl.GatewayRepositoryImpl;
import com.jallatro.mobile.data.lessons.datasource.LessonsLocalStore;
import com.jallatro.mobile.data.lessons.datasource.LessonsLocalStoreImpl;
import com.jallatro.mobile.data.lessons.repository.LessonRepository;
import com.jallatro.mobile.data.lessons.repository.impl.LessonRepositoryImpl;
import com.jallatro.mobile.data.onboarding.api.OnboardingService;
import com.jallatro.mobile.data.onboarding.di.ProvideOnBoardingDataModule;
import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepository;
import com.jallatro.mobile.data.onboarding.repository.impl.OnBoardingRepositoryImpl;
import com.jallatro.mobile.data.scratchclub.api.ScratchclubService;
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl;
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl;
import com.jallatro.mobile.data.scratchclub.di.ProvideScratchClubDataModule;
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository;
import com.jallatro.mobile.data.scratchclub.repository.impl.ScratchClubRepositoryImpl;
import com.jallatro.mobile.data.search.api.SearchService;
import com.jallatro.mobile.data.search.datasource.SearchLocalStore;
import com.jallatro.mobile.data.search.datasource.impl.SearchLocalStoreImpl;
import com.jallatro.mobile.data.search.di.ProvideSearchDataModule;
import com.jallatro.mobile.data.search.repository.SearchRepository;
import com.jallatro.mobile.data.search.repository.impl.SearchRepositoryImpl;
import com.jallatro.mobile.data.signin.api.SignInService;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.data.signin.datasource.SignInLocalStore;
import com.jallatro.mobile.data.signin.datasource.impl.SignInLocalStoreImpl;
import com.jallatro.mobile.data.signin.di.ProvideSignInModule;
import com.jallatro.mobile.data.signin.repository.SignInRepository;
import com.jallatro.mobile.data.signin.repository.impl.SignInRepositoryImpl;
import com.jallatro.mobile.data.swingai.api.SwingAIService;
import com.jallatro.mobile.data.swingai.di.ProvideCoursesDataModule;
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository;
import com.jallatro.mobile.data.swingai.repository.impl.SwingAIRepositoryImpl;
import com.jallatro.mobile.db.AppDatabase;
import com.jallatro.mobile.db.di.AppDatabaseModule;
import com.jallatro.mobile.di.AnalyticsModule;
import com.jallatro.mobile.di.AnalyticsModule_ProvideMixPanelFactory;
import com.jallatro.mobile.di.AudioManagerModule;
import com.jallatro.mobile.di.AudioManagerModule_ProvideAudioManagerFactory;
import com.jallatro.mobile.di.DispatchersModule;
import com.jallatro.mobile.di.DispatchersModule_ProvideIODispatcherFactory;
import com.jallatro.mobile.di.NetworkListener;
import com.jallatro.mobile.di.NetworkingModule;
import com.jallatro.mobile.di.UserSettingsModule;
import com.jallatro.mobile.di.UserSettingsModule_ProvidesUserSettingsSharedPreferencesFactory;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.events.SendViewAlertUseCase;
import com.jallatro.mobile.googlebilling.GoogleBillingRepository;
import com.jallatro.mobile.moengageCard.MoEngageClass;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.nav.topnav.usecase.impl.FetchAccountDetailUseCaseImpl;
import com.jallatro.mobile.nav.topnav.usecase.impl.GetAccountDetailUseCaseImpl;
import com.jallatro.mobile.networking.AuthInterceptor;
import com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel;
import com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel;
import com.jallatro.mobile.usecase.MixPanelAddUserUseCase;
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerJallaTroApp_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends JallaTroApp_HiltComponents.ViewModelC {
    /**
     * The field names spell out the full class name of each view model, with dots replaced by
     * underscores.
     */
    private static final class LazyClassKeyProvider {
      TrainingProgramFilterViewModel com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel2;

      UpdatePasswordFromMailViewModel com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel2;

      UserPreferencesViewModel com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel2;
    }
  }

  private static final class ViewModelCBuilder implements JallaTroApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The builder holds its parent components so that the ViewModelCImpl it builds can reach
     * singleton and activity-retained bindings.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl
        ) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Passing null throws at once instead of failing later in build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Building fails unless both savedStateHandle and viewModelLifecycle were set. Null is already
     * rejected in the setters, so a missing value here means the setter was never called.
     */
    @Override
    public JallaTroApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewCImpl extends JallaTroApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This self reference lets child bindings receive this ViewCImpl.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * viewParam is accepted but not stored. This component keeps only its parent components.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  private static final class ViewCBuilder implements JallaTroApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * The builder captures all three parent components so that the ViewCImpl it builds is tied to
     * one activity.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Building fails unless view() was called with a non-null View.
     */
    @Override
    public JallaTroApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class SingletonCImpl extends JallaTroApp_HiltComponents.SingletonC {
    private final DispatchersModule dispatchersModule;

    private final AppDatabaseModule appDatabaseModule;

    private final ApplicationContextModule applicationContextModule;

    private final AnalyticsModule analyticsModule;

    private final ProvideAccountDataModule provideAccountDataModule;

    private final NetworkingModule networkingModule;

    private final ProvideScratchClubDataModule provideScratchClubDataModule;

    private final ProvideCoursesDataModule provideCoursesDataModule;

    private final UserSettingsModule userSettingsModule;

    private final AudioManagerModule audioManagerModule;

    private final ProvideGatewayModule provideGatewayModule;

    private final ProvideChangePasswordDataModule provideChangePasswordDataModule;

    private final ProvideCoachingMessengerModule provideCoachingMessengerModule;

    /**
     * This is the data.courses.di module, not the imported swingai ProvideCoursesDataModule above.
     */
    private final com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule provideCoursesDataModule2;

    private final ProvideSendContactMessageDataModule provideSendContactMessageDataModule;

    private final ProvideOnBoardingDataModule provideOnBoardingDataModule;

    private final ProvideSignInModule provideSignInModule;

    private final ProvideSearchDataModule provideSearchDataModule;

    private final ProvideFileDownloaderModule provideFileDownloaderModule;

    /**
     * The component keeps a reference to itself so nested components and factories can be handed
     * the same SingletonCImpl.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The Provider fields are not final because they are filled in after the constructor has
     * stored the modules.
     */
    private Provider<GoogleBillingRepository> googleBillingRepositoryProvider;

    private Provider<AccountLocalStoreImpl> accountLocalStoreImplProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitForGatewayProvider;

    private Provider<GatewayService> providedGatewayServiceProvider;

    private Provider<GatewayRepositoryImpl> gatewayRepositoryImplProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AccountService> providedAccountServiceProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

    private Provider<ScoreTrackerLocalStoreImpl> scoreTrackerLocalStoreImplProvider;

    private Provider<ScratchClubLocalStoreImpl> scratchClubLocalStoreImplProvider;

    private Provider<ScratchClubRepositoryImpl> scratchClubRepositoryImplProvider;

    private Provider<CourseLocalStoreImpl> courseLocalStoreImplProvider;

    private Provider<CoursesService> provideCoursesServiceProvider;

    private Provider<CoursesRepositoryImpl> coursesRepositoryImplProvider;

    private Provider<MoEngageClass> moEngageClassProvider;

    private Provider<SearchLocalStoreImpl> searchLocalStoreImplProvider;

    private Provider<ChangePasswordRepositoryImpl> changePasswordRepositoryImplProvider;

    private Provider<CoachingMessengerService> provideCoachingMessengerServiceProvider;

    private Provider<NetworkListener> networkListenerProvider;

    private Provider<CoachingMessengerRepositoryImpl> coachingMessengerRepositoryImplProvider;

    private Provider<LessonsLocalStoreImpl> lessonsLocalStoreImplProvider;

    private Provider<LessonRepositoryImpl> lessonRepositoryImplProvider;

    private Provider<SwingAIService> provideSwingAIServiceProvider;

    private Provider<SwingAIRepositoryImpl> swingAIRepositoryImplProvider;

    private Provider<SignInLocalStoreImpl> signInLocalStoreImplProvider;

    private Provider<SignInService> provideSignInServerProvider;

    private Provider<SignInRepositoryImpl> signInRepositoryImplProvider;

    private Provider<CacheManagerImpl> cacheManagerImplProvider;

    private Provider<SendContactMessageService> providedSendContactMessageServiceProvider;

    private Provider<SendContactMessageRepositoryImpl> sendContactMessageRepositoryImplProvider;

    private Provider<OnBoardingRepositoryImpl> onBoardingRepositoryImplProvider;

    private Provider<SearchService> providedSearchServiceProvider;

    private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    private Provider<OnboardingService> provideCreateAccountServiceProvider;

    private Provider<FileDownloaderService> provideDownloaderServiceProvider;

    private Provider<FileDownloaderImpl> fileDownloaderImplProvider;

    private Provider<ScratchclubService> provideScratchClubServiceProvider;

    /**
     * The bind providers expose the interface types that callers depend on, so they can be used in
     * place of the Impl providers declared above.
     */
    private Provider<AccountRepository> bindAccountRepositoryProvider;

    private Provider<AccountLocalStore> bindAccountLocalStoreProvider;

    private Provider<GatewayRepository> bindGatewayRepositoryProvider;

    private Provider<ChangePasswordRepository> bindChangePasswordProvider;

    private Provider<CoachingMessengerRepository> bindCoachingMessengerRepositoryProvider;

    private Provider<LessonsLocalStore> bindLessonLocalStoreProvider;

    private Provider<LessonRepository> bindLessonRepositoryProvider;

    private Provider<SwingAIRepository> bindSwingAIRepositoryProvider;

    private Provider<SignInLocalStore> bindsSignInDataSourceProvider;

    private Provider<SignInRepository> bindsSignInRepositoryProvider;

    private Provider<CacheManager> bindCacheManagerProvider;

    private Provider<SendContactMessageRepository> bindSendContactMessageRepositoryProvider;

    private Provider<OnBoardingRepository> bindOnBoardingRepositoryProvider;

    private Provider<SearchLocalStore> bindsSearchLocalStoreProvider;

    private Provider<SearchRepository> bindSearchRepositoryProvider;

    private Provider<CoursesRepository> bindCoursesRepositoryProvider;

    private Provider<ScratchClubLocalStore> bindsScratchClubLocalStoreProvider;

    private Provider<ScoreTrackerLocalStore> bindsScoreTrackerLocalStoreProvider;

    private Provider<ScratchClubCoursesRepository> bindsScratchClubRepositoryProvider;

    private Provider<CourseLocalStore> bindCourseLocalStoreProvider;

    private Provider<FileDownloader> bindFileDownloaderProvider;

    private Provider<FetchAccountDetailUseCaseImpl> fetchAccountDetailUseCaseImplProvider;

    /**
     * FetchAccountDetailUseCase is reached through this provider, while
     * fetchAccountDetailUseCaseImplProvider holds the concrete type.
     */
    private Provider<FetchAccountDetailUseCase> refreshAccountUseCaseProvider;

    private SingletonCImpl(AnalyticsModule analyticsModuleParam,
        AppDatabaseModule appDatabaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        AudioManagerModule audioManagerModuleParam, DispatchersModule dispatchersModuleParam,
        NetworkingModule networkingModuleParam, ProvideAccountDataModule provideAccountDataModuleParam,
        ProvideChangePasswordDataModule provideChangePasswordDataModuleParam,
        ProvideCoachingMessengerModule provideCoachingMessengerModuleParam,
        com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule coursesDataModuleParam,
        ProvideCoursesDataModule provideCoursesDataModuleParam,
        ProvideFileDownloaderModule provideFileDownloaderModuleParam,
        ProvideGatewayModule provideGatewayModuleParam,
        ProvideOnBoardingDataModule provideOnBoardingDataModuleParam,
        ProvideScratchClubDataModule provideScratchClubDataModuleParam,
        ProvideSearchDataModule provideSearchDataModuleParam,
        ProvideSendContactMessageDataModule provideSendContactMessageDataModuleParam,
        ProvideSignInModule provideSignInModuleParam, UserSettingsModule userSettingsModuleParam) {
      this.dispatchersModule = dispatchersModuleParam;
      this.appDatabaseModule = appDatabaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.provideAccountDataModule = provideAccountDataModuleParam;
      this.networkingModule = networkingModuleParam;
      this.provideScratchClubDataModule = provideScratchClubDataModuleParam;
      this.provideCoursesDataModule = provideCoursesDataModuleParam;
      this.userSettingsModule = userSettingsModuleParam;
      this.audioManagerModule = audioManagerModuleParam;
      this.provideGatewayModule = provideGatewayModuleParam;
      this.provideChangePasswordDataModule = provideChangePasswordDataModuleParam;
      this.provideCoachingMessengerModule = provideCoachingMessengerModuleParam;
      // Two modules share the simple name ProvideCoursesDataModule. coursesDataModuleParam is the
      // one from data.courses.di, stored as provideCoursesDataModule2. The imported one, from
      // data.swingai.di, is stored as provideCoursesDataModule. Swapping them still type-checks
      // only where the types match, so keep the fully qualified name.
      this.provideCoursesDataModule2 = coursesDataModuleParam;
      this.provideSendContactMessageDataModule = provideSendContactMessageDataModuleParam;
      this.provideOnBoardingDataModule = provideOnBoardingDataModuleParam;
      this.provideSignInModule = provideSignInModuleParam;
      this.provideSearchDataModule = provideSearchDataModuleParam;
      this.provideFileDownloaderModule = provideFileDownloaderModuleParam;
      // Every module field is assigned before initialize runs, so providers created there can rely
      // on those fields being set. The module parameters are also passed directly in the same
      // order as this constructor's parameters.
      initialize(analyticsModuleParam, appDatabaseModuleParam, applicationContextModuleParam, audioManagerModuleParam, dispatchersModuleParam, networkingModuleParam, provideAccountDataModuleParam, provideChangePasswordDataModuleParam, provideCoachingMessengerModuleParam, coursesDataModuleParam, provideCoursesDataModuleParam, provideFileDownloaderModuleParam, provideGatewayModuleParam, provideOnBoardingDataModuleParam, provideScratchClubDataModuleParam, provideSearchDataModuleParam, provideSendContactMessageDataModuleParam, provideSignInModuleParam, userSettingsModuleParam);
    }

    private MixpanelAPI mixpanelAPI() {
      // Each call goes back to the module's provideMixPanel with the application context and does
      // not cache the result here. Whether callers share one MixpanelAPI depends on that factory
      // method.
      return AnalyticsModule_ProvideMixPanelFactory.provideMixPanel(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MixPanelAddUserUseCase mixPanelAddUserUseCase() {
      // The account store comes from the singleton provider, but the dispatcher and the
      // MixpanelAPI are fetched again for every new use case instance.
      return new MixPanelAddUserUseCase(bindAccountLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(dispatchersModule), mixpanelAPI());
    }

    private SendEventUseCase sendEventUseCase() {
      // The event use case receives both the MixpanelAPI and the application context from their
      // providing methods.
      return new SendEventUseCase(mixpanelAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SendViewAlertUseCase sendViewAlertUseCase() {
      // A fresh SendEventUseCase is built on every call, while the SharedPreferencesStore comes
      // from the shared provider.
      return new SendViewAlertUseCase(sendEventUseCase(), sharedPreferencesStoreProvider.get());
    }

    /**
     * Each call asks the module for the user-settings SharedPreferences using the application
     * context. Nothing is cached here.
     */
    private SharedPreferences userSettingsSharedPreferences() {
      return UserSettingsModule_ProvidesUserSettingsSharedPreferencesFactory.providesUserSettingsSharedPreferences(userSettingsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AudioManager audioManager() {
      // The AudioManager is obtained from the application context on each call, not kept by this
      // component.
      return AudioManagerModule_ProvideAudioManagerFactory.provideAudioManager(audioManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetAccountDetailUseCaseImpl getAccountDetailUseCaseImpl() {
      // A new GetAccountDetailUseCaseImpl is created per call around the repository from the bound
      // provider.
      return new GetAccountDetailUseCaseImpl(bindAccountRepositoryProvider.get());
    }
  }
}
