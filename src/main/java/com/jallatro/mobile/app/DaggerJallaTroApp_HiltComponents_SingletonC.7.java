package com.jallatro.mobile.app;
import android.content.SharedPreferences;
import com.google.common.collect.ImmutableSet;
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
import com.jallatro.mobile.data.changepassword.api.ChangePasswordService;
import com.jallatro.mobile.data.changepassword.di.ProvideChangePasswordDataModule;
import com.jallatro.mobile.data.changepassword.di.ProvideChangePasswordDataModule_ProvideChangePasswordServiceFactory;
import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepository;
import com.jallatro.mobile.data.changepassword.repository.impl.ChangePasswordRepositoryImpl;
import com.jallatro.mobile.data.coachingmessenger.api.CoachingMessengerService;
import com.jallatro.mobile.data.coachingmessenger.di.ProvideCoachingMessengerModule;
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepository;
import com.jallatro.mobile.data.coachingmessenger.repository.impl.CoachingMessengerRepositoryImpl;
import com.jallatro.mobile.data.contactus.api.SendContactMessageService;
import com.jallatro.mobile.data.contactus.di.ProvideSendContactMessageDataModule;
import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepository;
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
import com.jallatro.mobile.data.signin.di.ProvideSignInModule;
import com.jallatro.mobile.data.signin.repository.SignInRepository;
import com.jallatro.mobile.data.swingai.api.SwingAIService;
import com.jallatro.mobile.data.swingai.di.ProvideCoursesDataModule;
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository;
import com.jallatro.mobile.db.AppDatabase;
import com.jallatro.mobile.db.di.AppDatabaseModule;
import com.jallatro.mobile.di.AnalyticsModule;
import com.jallatro.mobile.di.AudioManagerModule;
import com.jallatro.mobile.di.DispatchersModule;
import com.jallatro.mobile.di.DispatchersModule_ProvideIODispatcherFactory;
import com.jallatro.mobile.di.NetworkListener;
import com.jallatro.mobile.di.NetworkingModule;
import com.jallatro.mobile.di.UserSettingsModule;
import com.jallatro.mobile.di.UserSettingsModule_ProvidesLastViewedCourseNameSharedPreferencesFactory;
import com.jallatro.mobile.googlebilling.GoogleBillingRepository;
import com.jallatro.mobile.moengageCard.MoEngageClass;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.nav.topnav.usecase.impl.DeleteUserUseCaseImpl;
import com.jallatro.mobile.nav.topnav.usecase.impl.FetchAccountDetailUseCaseImpl;
import com.jallatro.mobile.nav.topnav.usecase.impl.ObserveUserInitialsUseCaseImpl;
import com.jallatro.mobile.nav.topnav.usecase.impl.UpdateAccountDetailsUseCaseImpl;
import com.jallatro.mobile.networking.AuthInterceptor;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerJallaTroApp_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends JallaTroApp_HiltComponents.SingletonC {
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<AccountLocalStoreImpl> accountLocalStoreImplProvider;

    private Provider<AccountLocalStore> bindAccountLocalStoreProvider;

    private Provider<MoEngageClass> moEngageClassProvider;

    private Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

    private Provider<GoogleBillingRepository> googleBillingRepositoryProvider;

    private Provider<SignInLocalStore> bindsSignInDataSourceProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AccountService> providedAccountServiceProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<AccountRepository> bindAccountRepositoryProvider;

    private Provider<FetchAccountDetailUseCaseImpl> fetchAccountDetailUseCaseImplProvider;

    private Provider<FetchAccountDetailUseCase> refreshAccountUseCaseProvider;

    private Provider<NetworkListener> networkListenerProvider;

    private Provider<SwingAIService> provideSwingAIServiceProvider;

    private Provider<SwingAIRepository> bindSwingAIRepositoryProvider;

    private Provider<Retrofit> provideRetrofitForGatewayProvider;

    private Provider<GatewayService> providedGatewayServiceProvider;

    private Provider<GatewayRepositoryImpl> gatewayRepositoryImplProvider;

    private Provider<GatewayRepository> bindGatewayRepositoryProvider;

    private final ApplicationContextModule applicationContextModule;

    private final UserSettingsModule userSettingsModule;

    private final ProvideChangePasswordDataModule provideChangePasswordDataModule;

    private Provider<ChangePasswordRepositoryImpl> changePasswordRepositoryImplProvider;

    private Provider<ChangePasswordRepository> bindChangePasswordProvider;

    private Provider<CoachingMessengerService> provideCoachingMessengerServiceProvider;

    private Provider<CoachingMessengerRepositoryImpl> coachingMessengerRepositoryImplProvider;

    private Provider<CoachingMessengerRepository> bindCoachingMessengerRepositoryProvider;

    private Provider<CoursesService> provideCoursesServiceProvider;

    private Provider<CourseLocalStoreImpl> courseLocalStoreImplProvider;

    private Provider<CourseLocalStore> bindCourseLocalStoreProvider;

    private Provider<CoursesRepositoryImpl> coursesRepositoryImplProvider;

    private Provider<CoursesRepository> bindCoursesRepositoryProvider;

    private Provider<SendContactMessageService> providedSendContactMessageServiceProvider;

    private Provider<SendContactMessageRepository> bindSendContactMessageRepositoryProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<OnboardingService> provideCreateAccountServiceProvider;

    private Provider<ScratchclubService> provideScratchClubServiceProvider;

    private Provider<ScoreTrackerLocalStoreImpl> scoreTrackerLocalStoreImplProvider;

    private Provider<ScoreTrackerLocalStore> bindsScoreTrackerLocalStoreProvider;

    private Provider<ScratchClubLocalStoreImpl> scratchClubLocalStoreImplProvider;

    private Provider<ScratchClubLocalStore> bindsScratchClubLocalStoreProvider;

    private Provider<ScratchClubRepositoryImpl> scratchClubRepositoryImplProvider;

    private Provider<ScratchClubCoursesRepository> bindsScratchClubRepositoryProvider;

    private Provider<SignInService> provideSignInServerProvider;

    private Provider<SearchLocalStoreImpl> searchLocalStoreImplProvider;

    private Provider<SearchLocalStore> bindsSearchLocalStoreProvider;

    private Provider<OnBoardingRepositoryImpl> onBoardingRepositoryImplProvider;

    private Provider<OnBoardingRepository> bindOnBoardingRepositoryProvider;

    private Provider<SearchService> providedSearchServiceProvider;

    private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    private Provider<SearchRepository> bindSearchRepositoryProvider;

    private Provider<SignInRepository> bindsSignInRepositoryProvider;

    private Provider<LessonsLocalStoreImpl> lessonsLocalStoreImplProvider;

    private Provider<LessonsLocalStore> bindLessonLocalStoreProvider;

    private Provider<LessonRepositoryImpl> lessonRepositoryImplProvider;

    private Provider<LessonRepository> bindLessonRepositoryProvider;

    private Provider<CacheManagerImpl> cacheManagerImplProvider;

    private Provider<CacheManager> bindCacheManagerProvider;

    private Provider<FileDownloaderImpl> fileDownloaderImplProvider;

    private Provider<FileDownloader> bindFileDownloaderProvider;

    private Provider<FileDownloaderService> provideDownloaderServiceProvider;

    /**
     * changePasswordService() is not scoped. Every call builds a new service from the shared
     * Retrofit instance. Only the Retrofit object itself is reused.
     */
    private ChangePasswordService changePasswordService() {
      return ProvideChangePasswordDataModule_ProvideChangePasswordServiceFactory.provideChangePasswordService(provideChangePasswordDataModule, provideRetrofitProvider.get());
    }

    /**
     * This is also unscoped. It asks the module for the preferences instance each time it is
     * called, using the application context, not an activity context.
     */
    private SharedPreferences lastViewedCourseSharedPreferences() {
      return UserSettingsModule_ProvidesLastViewedCourseNameSharedPreferencesFactory.providesLastViewedCourseNameSharedPreferences(userSettingsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The next three use-case builders create a new use-case object on every call. All of them
     * share the one scoped AccountRepository from bindAccountRepositoryProvider.
     */
    private ObserveUserInitialsUseCaseImpl observeUserInitialsUseCaseImpl() {
      return new ObserveUserInitialsUseCaseImpl(bindAccountRepositoryProvider.get());
    }

    private UpdateAccountDetailsUseCaseImpl updateAccountDetailsUseCaseImpl() {
      return new UpdateAccountDetailsUseCaseImpl(bindAccountRepositoryProvider.get());
    }

    private DeleteUserUseCaseImpl deleteUserUseCaseImpl() {
      return new DeleteUserUseCaseImpl(bindAccountRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final AppDatabaseModule appDatabaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AudioManagerModule audioManagerModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final NetworkingModule networkingModuleParam,
        final ProvideAccountDataModule provideAccountDataModuleParam,
        final ProvideChangePasswordDataModule provideChangePasswordDataModuleParam,
        final ProvideCoachingMessengerModule provideCoachingMessengerModuleParam,
        final com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule provideCoursesDataModuleParam,
        final ProvideCoursesDataModule provideCoursesDataModule2,
        final ProvideFileDownloaderModule provideFileDownloaderModuleParam,
        final ProvideGatewayModule provideGatewayModuleParam,
        final ProvideOnBoardingDataModule provideOnBoardingDataModuleParam,
        final ProvideScratchClubDataModule provideScratchClubDataModuleParam,
        final ProvideSearchDataModule provideSearchDataModuleParam,
        final ProvideSendContactMessageDataModule provideSendContactMessageDataModuleParam,
        final ProvideSignInModule provideSignInModuleParam,
        final UserSettingsModule userSettingsModuleParam) {
      // Each singleton binding is wrapped in DoubleCheck.provider, so the first get() builds the
      // instance once and every later get() returns that same object. The SwitchingProvider id
      // picks which binding it builds; ids only need to be unique within this component, and the
      // order they are numbered in does not match the order they are created here.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
      // This is left as a plain SwitchingProvider on purpose. Wrapping it in DoubleCheck as well
      // would add a second lock around a value that is already cached by the bind provider on the
      // next line.
      this.accountLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // The implementation provider stays unscoped and only the interface provider is wrapped in
      // DoubleCheck. A caller that reads accountLocalStoreImplProvider directly gets a new
      // instance on every call. One that reads bindAccountLocalStoreProvider always shares a
      // single instance. The same pattern holds for every Impl/bind pair below.
      this.bindAccountLocalStoreProvider = DoubleCheck.provider((Provider) accountLocalStoreImplProvider);
      this.moEngageClassProvider = DoubleCheck.provider(new SwitchingProvider<MoEngageClass>(singletonCImpl, 2));
      this.sharedPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesStore>(singletonCImpl, 4));
      // googleBillingRepositoryProvider (id 3) is created after sharedPreferencesStoreProvider (id
      // 4). Creating providers in this order makes sure any field a later binding reads is already
      // assigned before get() can run. Nothing is built at assignment time, so only the order of
      // field assignment matters, not the order of construction.
      this.googleBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GoogleBillingRepository>(singletonCImpl, 3));
      this.signInLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindsSignInDataSourceProvider = DoubleCheck.provider((Provider) signInLocalStoreImplProvider);
      // The auth interceptor (id 10) is set before the OkHttpClient (id 9), and the client before
      // Retrofit (id 8). Each later binding can read the earlier field when its get() runs. Moving
      // one of these lines below a provider that uses it would leave that field null when it is
      // first resolved.
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 10));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      // This single Retrofit instance is shared by the account, scratch-club, swing AI, courses,
      // coaching, search, sign-in and onboarding services, and by changePasswordService().
      // Changing its base configuration changes all of them.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 8));
      // Service providers are scoped, so each Retrofit service interface is created once and
      // reused, not rebuilt on every repository construction.
      this.providedAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountService>(singletonCImpl, 7));
      this.provideScratchClubServiceProvider = DoubleCheck.provider(new SwitchingProvider<ScratchclubService>(singletonCImpl, 13));
      this.scoreTrackerLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindsScoreTrackerLocalStoreProvider = DoubleCheck.provider((Provider) scoreTrackerLocalStoreImplProvider);
      this.scratchClubLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindsScratchClubLocalStoreProvider = DoubleCheck.provider((Provider) scratchClubLocalStoreImplProvider);
      this.scratchClubRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindsScratchClubRepositoryProvider = DoubleCheck.provider((Provider) scratchClubRepositoryImplProvider);
      // The account repository (id 6) is created after the scratch-club bindings (ids 12–15). Its
      // field is only read when get() runs, so the assignment only needs to happen before the
      // first request.
      this.accountRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindAccountRepositoryProvider = DoubleCheck.provider((Provider) accountRepositoryImplProvider);
      // The use case is exposed through refreshAccountUseCaseProvider. Despite that name, it is
      // typed as FetchAccountDetailUseCase and is what the application receives in
      // injectJallaTroApp2.
      this.fetchAccountDetailUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.refreshAccountUseCaseProvider = DoubleCheck.provider((Provider) fetchAccountDetailUseCaseImplProvider);
      this.networkListenerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkListener>(singletonCImpl, 16));
      this.provideSwingAIServiceProvider = DoubleCheck.provider(new SwitchingProvider<SwingAIService>(singletonCImpl, 18));
      this.swingAIRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.bindSwingAIRepositoryProvider = DoubleCheck.provider((Provider) swingAIRepositoryImplProvider);
      // This is a second, separate Retrofit singleton used for the gateway service. It is not
      // interchangeable with provideRetrofitProvider, even though both are typed as Retrofit.
      this.provideRetrofitForGatewayProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
      this.providedGatewayServiceProvider = DoubleCheck.provider(new SwitchingProvider<GatewayService>(singletonCImpl, 20));
      this.gatewayRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindGatewayRepositoryProvider = DoubleCheck.provider((Provider) gatewayRepositoryImplProvider);
      this.changePasswordRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindChangePasswordProvider = DoubleCheck.provider((Provider) changePasswordRepositoryImplProvider);
      this.provideCoachingMessengerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoachingMessengerService>(singletonCImpl, 24));
      this.coachingMessengerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindCoachingMessengerRepositoryProvider = DoubleCheck.provider((Provider) coachingMessengerRepositoryImplProvider);
      this.provideCoursesServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoursesService>(singletonCImpl, 26));
      this.courseLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindCourseLocalStoreProvider = DoubleCheck.provider((Provider) courseLocalStoreImplProvider);
      this.coursesRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindCoursesRepositoryProvider = DoubleCheck.provider((Provider) coursesRepositoryImplProvider);
      this.providedSendContactMessageServiceProvider = DoubleCheck.provider(new SwitchingProvider<SendContactMessageService>(singletonCImpl, 29));
      this.sendContactMessageRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.bindSendContactMessageRepositoryProvider = DoubleCheck.provider((Provider) sendContactMessageRepositoryImplProvider);
      this.provideCreateAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingService>(singletonCImpl, 31));
      this.provideSignInServerProvider = DoubleCheck.provider(new SwitchingProvider<SignInService>(singletonCImpl, 32));
      this.searchLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindsSearchLocalStoreProvider = DoubleCheck.provider((Provider) searchLocalStoreImplProvider);
      this.onBoardingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindOnBoardingRepositoryProvider = DoubleCheck.provider((Provider) onBoardingRepositoryImplProvider);
      this.providedSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchService>(singletonCImpl, 35));
      this.searchRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindSearchRepositoryProvider = DoubleCheck.provider((Provider) searchRepositoryImplProvider);
      this.signInRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.bindsSignInRepositoryProvider = DoubleCheck.provider((Provider) signInRepositoryImplProvider);
      this.lessonsLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindLessonLocalStoreProvider = DoubleCheck.provider((Provider) lessonsLocalStoreImplProvider);
      this.lessonRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.bindLessonRepositoryProvider = DoubleCheck.provider((Provider) lessonRepositoryImplProvider);
      // The downloader service (id 40) and cache manager (id 41) are assigned before
      // fileDownloaderImplProvider (id 39). This is so those fields exist when the file downloader
      // is first built.
      this.provideDownloaderServiceProvider = DoubleCheck.provider(new SwitchingProvider<FileDownloaderService>(singletonCImpl, 40));
      this.cacheManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.bindCacheManagerProvider = DoubleCheck.provider((Provider) cacheManagerImplProvider);
      this.fileDownloaderImplProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.bindFileDownloaderProvider = DoubleCheck.provider((Provider) fileDownloaderImplProvider);
    }

    /**
     * This performs field injection on the Application object. Every singleton fetched here is
     * created at this point if it was not already, so app start pays for MoEngage, billing and
     * account-detail construction. The IO dispatcher is taken straight from the module each time,
     * not cached by this component.
     */
    private JallaTroApp injectJallaTroApp2(JallaTroApp instance) {
      JallaTroApp_MembersInjector.injectIoDispatcher(instance, DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(dispatchersModule));
      JallaTroApp_MembersInjector.injectMixPanelAddUserUseCase(instance, mixPanelAddUserUseCase());
      JallaTroApp_MembersInjector.injectSendEventUseCase(instance, sendEventUseCase());
      JallaTroApp_MembersInjector.injectMoEngageClass(instance, moEngageClassProvider.get());
      JallaTroApp_MembersInjector.injectGoogleBillingRepository(instance, googleBillingRepositoryProvider.get());
      // Fetching the account-detail use case here forces the account repository, the account
      // service, Retrofit, OkHttp and the auth interceptor to be built during application
      // injection.
      JallaTroApp_MembersInjector.injectFetchAccountDetailUseCase(instance, refreshAccountUseCaseProvider.get());
      return instance;
    }

    /**
     * This is the entry point the application calls to receive its dependencies. It only
     * delegates, so the same instance is returned with its fields set.
     */
    @Override
    public void injectJallaTroApp(JallaTroApp jallaTroApp) {
      injectJallaTroApp2(jallaTroApp);
    }

    /**
     * An empty set means no binding turns on the fragment getContext behaviour override. Adding a
     * value here changes how Hilt fragments resolve their context.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder bound to this singleton component. Child components created
     * from it see the same scoped instances.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service components are built the same way as retained components. They share this
     * component's singletons but not each other's bindings.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * A single class serves every binding in this component. It defers construction until get()
     * and selects the object to build by id. An id without a matching case cannot produce a value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * The component reference is kept so that get() can read provider fields assigned in
       * initialize. Those fields are still null if get() runs before initialize has finished.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
