package com.jallatro.mobile.app;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.jallatro.mobile.common.cachemanager.impl.CacheManagerImpl;
import com.jallatro.mobile.common.filedownloader.di.ProvideFileDownloaderModule;
import com.jallatro.mobile.common.filedownloader.di.ProvideFileDownloaderModule_ProvideDownloaderServiceFactory;
import com.jallatro.mobile.common.filedownloader.impl.FileDownloaderImpl;
import com.jallatro.mobile.data.account.datasource.impl.AccountLocalStoreImpl;
import com.jallatro.mobile.data.account.di.ProvideAccountDataModule;
import com.jallatro.mobile.data.account.di.ProvideAccountDataModule_ProvidedAccountServiceFactory;
import com.jallatro.mobile.data.account.repository.impl.AccountRepositoryImpl;
import com.jallatro.mobile.data.changepassword.di.ProvideChangePasswordDataModule;
import com.jallatro.mobile.data.changepassword.repository.impl.ChangePasswordRepositoryImpl;
import com.jallatro.mobile.data.coachingmessenger.di.ProvideCoachingMessengerModule;
import com.jallatro.mobile.data.coachingmessenger.di.ProvideCoachingMessengerModule_ProvideCoachingMessengerServiceFactory;
import com.jallatro.mobile.data.coachingmessenger.repository.impl.CoachingMessengerRepositoryImpl;
import com.jallatro.mobile.data.contactus.di.ProvideSendContactMessageDataModule_ProvidedSendContactMessageServiceFactory;
import com.jallatro.mobile.data.contactus.repository.impl.SendContactMessageRepositoryImpl;
import com.jallatro.mobile.data.courses.datasource.impl.CourseLocalStoreImpl;
import com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule_ProvideCoursesServiceFactory;
import com.jallatro.mobile.data.courses.repository.impl.CoursesRepositoryImpl;
import com.jallatro.mobile.data.gateway.di.ProvideGatewayModule;
import com.jallatro.mobile.data.gateway.di.ProvideGatewayModule_ProvidedGatewayServiceFactory;
import com.jallatro.mobile.data.gateway.repository.impl.GatewayRepositoryImpl;
import com.jallatro.mobile.data.lessons.datasource.LessonsLocalStoreImpl;
import com.jallatro.mobile.data.lessons.repository.impl.LessonRepositoryImpl;
import com.jallatro.mobile.data.onboarding.di.ProvideOnBoardingDataModule;
import com.jallatro.mobile.data.onboarding.di.ProvideOnBoardingDataModule_ProvideCreateAccountServiceFactory;
import com.jallatro.mobile.data.onboarding.repository.impl.OnBoardingRepositoryImpl;
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl;
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl;
import com.jallatro.mobile.data.scratchclub.di.ProvideScratchClubDataModule;
import com.jallatro.mobile.data.scratchclub.di.ProvideScratchClubDataModule_ProvideScratchClubServiceFactory;
import com.jallatro.mobile.data.scratchclub.repository.impl.ScratchClubRepositoryImpl;
import com.jallatro.mobile.data.search.datasource.impl.SearchLocalStoreImpl;
import com.jallatro.mobile.data.search.di.ProvideSearchDataModule;
import com.jallatro.mobile.data.search.di.ProvideSearchDataModule_ProvidedSearchServiceFactory;
import com.jallatro.mobile.data.search.repository.impl.SearchRepositoryImpl;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.data.signin.datasource.impl.SignInLocalStoreImpl;
import com.jallatro.mobile.data.signin.di.ProvideSignInModule_ProvideSignInServerFactory;
import com.jallatro.mobile.data.signin.repository.impl.SignInRepositoryImpl;
import com.jallatro.mobile.data.swingai.di.ProvideCoursesDataModule;
import com.jallatro.mobile.data.swingai.di.ProvideCoursesDataModule_ProvideSwingAIServiceFactory;
import com.jallatro.mobile.data.swingai.repository.impl.SwingAIRepositoryImpl;
import com.jallatro.mobile.db.di.AppDatabaseModule;
import com.jallatro.mobile.db.di.AppDatabaseModule_ProvideAppDatabaseFactory;
import com.jallatro.mobile.di.AnalyticsModule;
import com.jallatro.mobile.di.AudioManagerModule;
import com.jallatro.mobile.di.DispatchersModule;
import com.jallatro.mobile.di.DispatchersModule_ProvideIODispatcherFactory;
import com.jallatro.mobile.di.NetworkListener;
import com.jallatro.mobile.di.NetworkingModule;
import com.jallatro.mobile.di.NetworkingModule_ProvideAuthInterceptorFactory;
import com.jallatro.mobile.di.NetworkingModule_ProvideOkHttpClientFactory;
import com.jallatro.mobile.di.NetworkingModule_ProvideRetrofitFactory;
import com.jallatro.mobile.di.NetworkingModule_ProvideRetrofitForGatewayFactory;
import com.jallatro.mobile.googlebilling.GoogleBillingRepository;
import com.jallatro.mobile.moengageCard.MoEngageClass;
import com.jallatro.mobile.nav.topnav.usecase.impl.FetchAccountDetailUseCaseImpl;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerJallaTroApp_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends JallaTroApp_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks the binding to build, and the unchecked cast to T is only sound if each
        // provider is created with the id that matches its declared type. A mismatched id does not
        // fail here; it fails with a ClassCastException wherever the caller uses the result.
        switch (id) {
          // Each case builds its dependencies through other providers' get() calls, so the
          // dependency order lives in those providers, not in the order of these cases.
          // Renumbering a case means updating every place a SwitchingProvider is created with that
          // id.
          case 0: // com.jallatro.mobile.data.account.datasource.impl.AccountLocalStoreImpl 
          // The IO dispatcher comes from a direct factory call, not a provider field, so each
          // binding that needs it calls the module method again.
          return (T) new AccountLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule));

          case 1:
          // The database is built from the application context rather than any Activity or
          // Service, so it can outlive every screen.
          return (T) AppDatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.appDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.jallatro.mobile.moengageCard.MoEngageClass 
          return (T) new MoEngageClass(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindAccountLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule));

          case 3: // com.jallatro.mobile.googlebilling.GoogleBillingRepository 
          return (T) new GoogleBillingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sharedPreferencesStoreProvider.get());

          case 4: // com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore 
          return (T) new SharedPreferencesStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.jallatro.mobile.nav.topnav.usecase.impl.FetchAccountDetailUseCaseImpl 
          return (T) new FetchAccountDetailUseCaseImpl(singletonCImpl.bindAccountRepositoryProvider.get());

          case 6: // com.jallatro.mobile.data.account.repository.impl.AccountRepositoryImpl 
          // This constructor also pulls in the scratch club repository, so building the account
          // repository also builds the scratch club repository and its network and local stores.
          return (T) new AccountRepositoryImpl(singletonCImpl.providedAccountServiceProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.bindsScratchClubRepositoryProvider.get());

          case 7:
          return (T) ProvideAccountDataModule_ProvidedAccountServiceFactory.providedAccountService(singletonCImpl.provideAccountDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 8:
          return (T) NetworkingModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkingModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 9:
          // Every Retrofit instance here wraps this one client, so the auth interceptor in case 10
          // applies to all service interfaces, including the gateway ones.
          return (T) NetworkingModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkingModule, singletonCImpl.provideAuthInterceptorProvider.get());

          case 10:
          // The interceptor reads from the sign-in local store. That store depends only on
          // SharedPreferencesStore, so this network chain never loops back to itself.
          return (T) NetworkingModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.networkingModule, singletonCImpl.bindsSignInDataSourceProvider.get());

          case 11:
          return (T) new SignInLocalStoreImpl(singletonCImpl.sharedPreferencesStoreProvider.get());

          case 12: // com.jallatro.mobile.data.scratchclub.repository.impl.ScratchClubRepositoryImpl 
          return (T) new ScratchClubRepositoryImpl(singletonCImpl.provideScratchClubServiceProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get());

          case 13:
          return (T) ProvideScratchClubDataModule_ProvideScratchClubServiceFactory.provideScratchClubService(singletonCImpl.provideScratchClubDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 14: // com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl 
          return (T) new ScoreTrackerLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 15: // com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl 
          return (T) new ScratchClubLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 16: // com.jallatro.mobile.di.NetworkListener 
          return (T) new NetworkListener(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.jallatro.mobile.data.swingai.repository.impl.SwingAIRepositoryImpl 
          return (T) new SwingAIRepositoryImpl(singletonCImpl.provideSwingAIServiceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 18:
          return (T) ProvideCoursesDataModule_ProvideSwingAIServiceFactory.provideSwingAIService(singletonCImpl.provideCoursesDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 19: // com.jallatro.mobile.data.gateway.repository.impl.GatewayRepositoryImpl 
          return (T) new GatewayRepositoryImpl(singletonCImpl.providedGatewayServiceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule));

          case 20:
          // The gateway service uses its own Retrofit instance from case 21, not the shared one
          // from case 8. Moving it to provideRetrofitProvider would change which Retrofit it is
          // built from.
          return (T) ProvideGatewayModule_ProvidedGatewayServiceFactory.providedGatewayService(singletonCImpl.provideGatewayModule, singletonCImpl.provideRetrofitForGatewayProvider.get());

          case 21:
          // This Retrofit shares the OkHttp client from case 9 with the main Retrofit, so both go
          // through the same interceptor.
          return (T) NetworkingModule_ProvideRetrofitForGatewayFactory.provideRetrofitForGateway(singletonCImpl.networkingModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 22: // com.jallatro.mobile.data.changepassword.repository.impl.ChangePasswordRepositoryImpl 
          // The change-password service comes from a SingletonCImpl method instead of a provider
          // field, so it is obtained afresh each time this case runs.
          return (T) new ChangePasswordRepositoryImpl(singletonCImpl.changePasswordService(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 23: // com.jallatro.mobile.data.coachingmessenger.repository.impl.CoachingMessengerRepositoryImpl 
          return (T) new CoachingMessengerRepositoryImpl(singletonCImpl.provideCoachingMessengerServiceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 24:
          return (T) ProvideCoachingMessengerModule_ProvideCoachingMessengerServiceFactory.provideCoachingMessengerService(singletonCImpl.provideCoachingMessengerModule, singletonCImpl.provideRetrofitProvider.get());

          case 25: // com.jallatro.mobile.data.courses.repository.impl.CoursesRepositoryImpl 
          return (T) new CoursesRepositoryImpl(singletonCImpl.provideCoursesServiceProvider.get(), singletonCImpl.bindCourseLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get());

          case 26:
          // Two different module classes share the simple name ProvideCoursesDataModule. The
          // numeric suffix on the field is the only thing that tells them apart in this file.
          return (T) ProvideCoursesDataModule_ProvideCoursesServiceFactory.provideCoursesService(singletonCImpl.provideCoursesDataModule2, singletonCImpl.provideRetrofitProvider.get());

          case 27: // com.jallatro.mobile.data.courses.datasource.impl.CourseLocalStoreImpl 
          return (T) new CourseLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 28: // com.jallatro.mobile.data.contactus.repository.impl.SendContactMessageRepositoryImpl 
          return (T) new SendContactMessageRepositoryImpl(singletonCImpl.providedSendContactMessageServiceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 29:
          return (T) ProvideSendContactMessageDataModule_ProvidedSendContactMessageServiceFactory.providedSendContactMessageService(singletonCImpl.provideSendContactMessageDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 30: // com.jallatro.mobile.data.onboarding.repository.impl.OnBoardingRepositoryImpl 
          // This is the widest constructor in the graph. Building it touches the network, all the
          // local stores, and the gateway repository, so adding a dependency to any of those
          // widens its startup cost.
          return (T) new OnBoardingRepositoryImpl(singletonCImpl.provideCreateAccountServiceProvider.get(), singletonCImpl.bindsSignInDataSourceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.provideSignInServerProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.bindCourseLocalStoreProvider.get(), singletonCImpl.bindsSearchLocalStoreProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.bindGatewayRepositoryProvider.get());

          case 31:
          return (T) ProvideOnBoardingDataModule_ProvideCreateAccountServiceFactory.provideCreateAccountService(singletonCImpl.provideOnBoardingDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 32:
          return (T) ProvideSignInModule_ProvideSignInServerFactory.provideSignInServer(singletonCImpl.provideSignInModule, singletonCImpl.provideRetrofitProvider.get());

          case 33: // com.jallatro.mobile.data.search.datasource.impl.SearchLocalStoreImpl 
          return (T) new SearchLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 34: // com.jallatro.mobile.data.search.repository.impl.SearchRepositoryImpl 
          return (T) new SearchRepositoryImpl(singletonCImpl.providedSearchServiceProvider.get(), singletonCImpl.bindsSearchLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 35:
          return (T) ProvideSearchDataModule_ProvidedSearchServiceFactory.providedSearchService(singletonCImpl.provideSearchDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 36: // com.jallatro.mobile.data.signin.repository.impl.SignInRepositoryImpl 
          // The sign-in repository receives every local store plus the MoEngage and scratch club
          // bindings, so anything they need must already be resolvable when sign-in is first
          // requested.
          return (T) new SignInRepositoryImpl(DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.bindsSignInDataSourceProvider.get(), singletonCImpl.provideSignInServerProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.bindCourseLocalStoreProvider.get(), singletonCImpl.bindsSearchLocalStoreProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.moEngageClassProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.bindsScratchClubRepositoryProvider.get());

          case 37: // com.jallatro.mobile.data.lessons.repository.impl.LessonRepositoryImpl 
          return (T) new LessonRepositoryImpl(singletonCImpl.provideCoursesServiceProvider.get(), singletonCImpl.bindLessonLocalStoreProvider.get(), singletonCImpl.bindCourseLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 38: // com.jallatro.mobile.data.lessons.datasource.LessonsLocalStoreImpl 
          return (T) new LessonsLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 39: // com.jallatro.mobile.common.filedownloader.impl.FileDownloaderImpl 
          return (T) new FileDownloaderImpl(singletonCImpl.provideDownloaderServiceProvider.get(), singletonCImpl.bindCacheManagerProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40:
          // This is the only network service whose factory takes no Retrofit. File downloads
          // therefore do not pass through the auth interceptor configured in case 10.
          return (T) ProvideFileDownloaderModule_ProvideDownloaderServiceFactory.provideDownloaderService(singletonCImpl.provideFileDownloaderModule);

          case 41:
          return (T) new CacheManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule));

          // This is reached only if a provider was created with an id outside 0..41.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This is a child component for an Android Service. It holds the singleton component so that
   * service-scoped lookups can fall back to app-wide bindings.
   */
  private static final class ServiceCImpl extends JallaTroApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * This is a fragment-level child component. It keeps references to every ancestor component so
   * that bindings from any level can be reached from here.
   */
  private static final class FragmentCImpl extends JallaTroApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fragments reuse the activity's view model factory wiring instead of building their own. A
     * fragment's view models are therefore resolved through the same activity-level graph.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder is returned on every call. The views it creates get the full ancestor chain,
     * including this fragment component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * This builder collects the one runtime input a fragment component needs, the Fragment itself,
   * on top of the parent components passed in at construction.
   */
  private static final class FragmentCBuilder implements JallaTroApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here, at the setter, rather than later when the component is
      // built.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.FragmentC build() {
      // This fails if fragment() was never called, so a component can never be created without its
      // Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * This builds a Service child component, with the same two-step checks as the fragment builder:
   * non-null on set, present on build.
   */
  private static final class ServiceCBuilder implements JallaTroApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected immediately.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.ServiceC build() {
      // This fails if service() was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * This collects module instances for the singleton component. Each field stays null until it is
   * set.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AnalyticsModule analyticsModule;

    private AppDatabaseModule appDatabaseModule;

    private AudioManagerModule audioManagerModule;

    /**
     * This field is declared with its fully qualified name because a different
     * ProvideCoursesDataModule class is imported under the same simple name. The field below holds
     * that other class.
     */
    private com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule provideCoursesDataModule;

    private ProvideAccountDataModule provideAccountDataModule;

    private ProvideCoursesDataModule provideCoursesDataModule2;

    private ProvideScratchClubDataModule provideScratchClubDataModule;

    private ProvideSearchDataModule provideSearchDataModule;

    /**
     * This single networking module backs the OkHttp client, the auth interceptor, and both
     * Retrofit instances.
     */
    private NetworkingModule networkingModule;

    private ProvideChangePasswordDataModule provideChangePasswordDataModule;

    private ProvideCoachingMessengerModule provideCoachingMessengerModule;

    private ProvideOnBoardingDataModule provideOnBoardingDataModule;

    private ProvideFileDownloaderModule provideFileDownloaderModule;

    private ProvideGatewayModule provideGatewayModule;

    /**
     * This module supplies the IO dispatcher that nearly every repository and local store
     * receives.
     */
    private DispatchersModule dispatchersModule;

  }
}
