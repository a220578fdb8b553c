package com.jallatro.mobile.app;

import android.app.Activity;
import com.jallatro.mobile.activity.MainActivity;
import com.jallatro.mobile.common.filedownloader.di.ProvideFileDownloaderModule;
import com.jallatro.mobile.createaccount.usecase.impl.CreateAccountUseCaseImpl;
import com.jallatro.mobile.data.account.di.ProvideAccountDataModule;
import com.jallatro.mobile.data.changepassword.di.ProvideChangePasswordDataModule;
import com.jallatro.mobile.data.coachingmessenger.di.ProvideCoachingMessengerModule;
import com.jallatro.mobile.data.contactus.di.ProvideSendContactMessageDataModule;
import com.jallatro.mobile.data.gateway.di.ProvideGatewayModule;
import com.jallatro.mobile.data.onboarding.di.ProvideOnBoardingDataModule;
import com.jallatro.mobile.data.scratchclub.di.ProvideScratchClubDataModule;
import com.jallatro.mobile.data.search.di.ProvideSearchDataModule;
import com.jallatro.mobile.data.signin.di.ProvideSignInModule;
import com.jallatro.mobile.data.swingai.di.ProvideCoursesDataModule;
import com.jallatro.mobile.db.di.AppDatabaseModule;
import com.jallatro.mobile.di.AnalyticsModule;
import com.jallatro.mobile.di.AudioManagerModule;
import com.jallatro.mobile.di.DispatchersModule;
import com.jallatro.mobile.di.NetworkingModule;
import com.jallatro.mobile.di.UserSettingsModule;
import com.jallatro.mobile.forgotpassword.usecase.impl.ForgotPasswordUseCaseImpl;
import com.jallatro.mobile.signin.usecase.impl.ResendVerificationEmailUseCaseImpl;
import com.jallatro.mobile.signin.usecase.impl.SignInUseCaseImpl;
import com.jallatro.mobile.signin.usecase.impl.SignOutUseCaseImpl;
import com.jallatro.mobile.splashscreen.usecase.impl.SignInWithCachedUserTokenImpl;
import com.jallatro.mobile.swingai.addswing.usecase.impl.UploadVideoUseCaseImpl;
import com.jallatro.mobile.swingai.analyzeswings.usecase.impl.FixSwingUseCaseImpl;
import com.jallatro.mobile.swingai.analyzeswings.usecase.impl.GetSwingStatusUseCaseImpl;
import com.jallatro.mobile.swingai.analyzeswings.usecase.impl.SetTopFlawUseCaseImpl;
import com.jallatro.mobile.swingai.swinghistory.usecase.impl.DeleteUserSwingUseCaseImpl;
import com.jallatro.mobile.usecase.addscore.AddScoreUseCaseImpl;
import com.jallatro.mobile.usecase.addscore.DeleteScoreUseCaseImpl;
import com.jallatro.mobile.usecase.changepassword.ChangePasswordUseCaseImpl;
import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCaseImpl;
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCaseImpl;
import com.jallatro.mobile.usecase.getflawdata.GetFlawDataUseCaseImpl;
import com.jallatro.mobile.usecase.getfreecourse.GetFreeCourseUseCaseImpl;
import com.jallatro.mobile.usecase.getprotips.GetProTipsUseCaseImpl;
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCaseImpl;
import com.jallatro.mobile.usecase.getuserswings.GetUserSwingsUseCaseImpl;
import com.jallatro.mobile.usecase.search.GetSearchUseCaseImpl;
import com.jallatro.mobile.usecase.sendcontactmessage.SendContactMessageUseCaseImpl;
import com.jallatro.mobile.usecase.submitscorecard.DeleteScorecardUseCaseImpl;
import com.jallatro.mobile.usecase.submitscorecard.SubmitScorecardUseCaseImpl;
import com.jallatro.mobile.usecase.updateballflight.UpdateBallFlightUseCaseImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerJallaTroApp_HiltComponents_SingletonC {
  /**
   * This builder collects module instances for the singleton component. It is single-use in
   * practice: build() fills unset fields in place, so a second build() reuses the same module
   * objects.
   */
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private AppDatabaseModule appDatabaseModule;

    private ApplicationContextModule applicationContextModule;

    private AudioManagerModule audioManagerModule;

    private DispatchersModule dispatchersModule;

    private NetworkingModule networkingModule;

    private ProvideAccountDataModule provideAccountDataModule;

    private ProvideChangePasswordDataModule provideChangePasswordDataModule;

    private ProvideCoachingMessengerModule provideCoachingMessengerModule;

    private com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule provideCoursesDataModule;

    private ProvideCoursesDataModule provideSwingAiCoursesDataModule;

    private ProvideFileDownloaderModule provideFileDownloaderModule;

    private ProvideGatewayModule provideGatewayModule;

    private ProvideOnBoardingDataModule provideOnBoardingDataModule;

    private ProvideScratchClubDataModule provideScratchClubDataModule;

    private ProvideSearchDataModule provideSearchDataModule;

    private ProvideSendContactMessageDataModule provideSendContactMessageDataModule;

    private ProvideSignInModule provideSignInModule;

    private UserSettingsModule userSettingsModule;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull, which throws a NullPointerException.
     * The only way to get a module's default is to not call its setter at all. Calling a setter
     * twice keeps the last value.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      this.appDatabaseModule = Preconditions.checkNotNull(appDatabaseModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder audioManagerModule(AudioManagerModule audioManagerModule) {
      this.audioManagerModule = Preconditions.checkNotNull(audioManagerModule);
      return this;
    }

    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      this.dispatchersModule = Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder provideAccountDataModule(ProvideAccountDataModule provideAccountDataModule) {
      this.provideAccountDataModule = Preconditions.checkNotNull(provideAccountDataModule);
      return this;
    }

    public Builder provideChangePasswordDataModule(
        ProvideChangePasswordDataModule provideChangePasswordDataModule) {
      this.provideChangePasswordDataModule = Preconditions.checkNotNull(provideChangePasswordDataModule);
      return this;
    }

    public Builder provideCoachingMessengerModule(
        ProvideCoachingMessengerModule provideCoachingMessengerModule) {
      this.provideCoachingMessengerModule = Preconditions.checkNotNull(provideCoachingMessengerModule);
      return this;
    }

    /**
     * This takes the data.courses module, named in full because the swingai module with the same
     * simple name is the one imported.
     */
    public Builder provideCoursesDataModule(
        com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule provideCoursesDataModule) {
      this.provideCoursesDataModule = Preconditions.checkNotNull(provideCoursesDataModule);
      return this;
    }

    /**
     * This overload has the same name as the one above and differs only in parameter type. Java
     * picks it by the argument's static type: the swingai ProvideCoursesDataModule lands in
     * provideSwingAiCoursesDataModule, while the courses one lands in provideCoursesDataModule.
     */
    public Builder provideCoursesDataModule(
        ProvideCoursesDataModule provideSwingAiCoursesDataModule) {
      this.provideSwingAiCoursesDataModule = Preconditions.checkNotNull(provideSwingAiCoursesDataModule);
      return this;
    }

    public Builder provideFileDownloaderModule(
        ProvideFileDownloaderModule provideFileDownloaderModule) {
      this.provideFileDownloaderModule = Preconditions.checkNotNull(provideFileDownloaderModule);
      return this;
    }

    public Builder provideGatewayModule(ProvideGatewayModule provideGatewayModule) {
      this.provideGatewayModule = Preconditions.checkNotNull(provideGatewayModule);
      return this;
    }

    public Builder provideOnBoardingDataModule(
        ProvideOnBoardingDataModule provideOnBoardingDataModule) {
      this.provideOnBoardingDataModule = Preconditions.checkNotNull(provideOnBoardingDataModule);
      return this;
    }

    public Builder provideScratchClubDataModule(
        ProvideScratchClubDataModule provideScratchClubDataModule) {
      this.provideScratchClubDataModule = Preconditions.checkNotNull(provideScratchClubDataModule);
      return this;
    }

    public Builder provideSearchDataModule(ProvideSearchDataModule provideSearchDataModule) {
      this.provideSearchDataModule = Preconditions.checkNotNull(provideSearchDataModule);
      return this;
    }

    public Builder provideSendContactMessageDataModule(
        ProvideSendContactMessageDataModule provideSendContactMessageDataModule) {
      this.provideSendContactMessageDataModule = Preconditions.checkNotNull(provideSendContactMessageDataModule);
      return this;
    }

    public Builder provideSignInModule(ProvideSignInModule provideSignInModule) {
      this.provideSignInModule = Preconditions.checkNotNull(provideSignInModule);
      return this;
    }

    public Builder userSettingsModule(UserSettingsModule userSettingsModule) {
      this.userSettingsModule = Preconditions.checkNotNull(userSettingsModule);
      return this;
    }

    /**
     * Every module except ApplicationContextModule is created here with its no-argument
     * constructor when the caller did not supply one. ApplicationContextModule has no default, so
     * build() throws if it was never set. Modules that were set keep the caller's instance.
     */
    public JallaTroApp_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appDatabaseModule == null) {
        this.appDatabaseModule = new AppDatabaseModule();
      }
      // This check sits between the defaulted modules, but order does not matter: nothing is
      // constructed from the modules until SingletonCImpl is created below, so a missing context
      // module fails before any graph object exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (audioManagerModule == null) {
        this.audioManagerModule = new AudioManagerModule();
      }
      if (dispatchersModule == null) {
        this.dispatchersModule = new DispatchersModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (provideAccountDataModule == null) {
        this.provideAccountDataModule = new ProvideAccountDataModule();
      }
      if (provideChangePasswordDataModule == null) {
        this.provideChangePasswordDataModule = new ProvideChangePasswordDataModule();
      }
      if (provideCoachingMessengerModule == null) {
        this.provideCoachingMessengerModule = new ProvideCoachingMessengerModule();
      }
      if (provideCoursesDataModule == null) {
        this.provideCoursesDataModule = new com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule();
      }
      if (provideSwingAiCoursesDataModule == null) {
        this.provideSwingAiCoursesDataModule = new ProvideCoursesDataModule();
      }
      if (provideFileDownloaderModule == null) {
        this.provideFileDownloaderModule = new ProvideFileDownloaderModule();
      }
      if (provideGatewayModule == null) {
        this.provideGatewayModule = new ProvideGatewayModule();
      }
      if (provideOnBoardingDataModule == null) {
        this.provideOnBoardingDataModule = new ProvideOnBoardingDataModule();
      }
      if (provideScratchClubDataModule == null) {
        this.provideScratchClubDataModule = new ProvideScratchClubDataModule();
      }
      if (provideSearchDataModule == null) {
        this.provideSearchDataModule = new ProvideSearchDataModule();
      }
      if (provideSendContactMessageDataModule == null) {
        this.provideSendContactMessageDataModule = new ProvideSendContactMessageDataModule();
      }
      if (provideSignInModule == null) {
        this.provideSignInModule = new ProvideSignInModule();
      }
      if (userSettingsModule == null) {
        this.userSettingsModule = new UserSettingsModule();
      }
      // The argument order must match the SingletonCImpl constructor exactly. The two courses
      // modules share a simple class name, so swapping provideCoursesDataModule and
      // provideSwingAiCoursesDataModule would still compile only if the types happened to line up.
      // Check the parameter types when editing.
      return new SingletonCImpl(analyticsModule, appDatabaseModule, applicationContextModule, audioManagerModule, dispatchersModule, networkingModule, provideAccountDataModule, provideChangePasswordDataModule, provideCoachingMessengerModule, provideCoursesDataModule, provideSwingAiCoursesDataModule, provideFileDownloaderModule, provideGatewayModule, provideOnBoardingDataModule, provideScratchClubDataModule, provideSearchDataModule, provideSendContactMessageDataModule, provideSignInModule, userSettingsModule);
    }
  }

  /**
   * This is the component that lives across configuration changes of an activity. It holds no
   * repositories itself; every repository comes from singletonCImpl, so all retained components
   * share them.
   */
  private static final class ActivityRetainedCImpl extends JallaTroApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This self-reference lets nested builders and providers receive this component through the
     * same parameter shape used for the other components.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Each use-case method below builds a fresh use case on every call. Only the repositories and
     * stores obtained through singletonCImpl's providers are shared. Keeping a use case alive
     * means holding the returned object, not calling the method again.
     */
    private AddScoreUseCaseImpl addScoreUseCaseImpl() {
      return new AddScoreUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private UploadVideoUseCaseImpl uploadVideoUseCaseImpl() {
      // Use cases that touch per-user swing data also take the account local store, along with the
      // swing AI repository.
      return new UploadVideoUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private SetTopFlawUseCaseImpl setTopFlawUseCaseImpl() {
      return new SetTopFlawUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private GetSwingStatusUseCaseImpl getSwingStatusUseCaseImpl() {
      return new GetSwingStatusUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get());
    }

    private FixSwingUseCaseImpl fixSwingUseCaseImpl() {
      return new FixSwingUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private UpdateBallFlightUseCaseImpl updateBallFlightUseCaseImpl() {
      return new UpdateBallFlightUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private ChangePasswordUseCaseImpl changePasswordUseCaseImpl() {
      return new ChangePasswordUseCaseImpl(singletonCImpl.bindChangePasswordProvider.get());
    }

    private GetCoachingMessengerInfoUseCaseImpl getCoachingMessengerInfoUseCaseImpl() {
      return new GetCoachingMessengerInfoUseCaseImpl(singletonCImpl.bindCoachingMessengerRepositoryProvider.get());
    }

    private SendContactMessageUseCaseImpl sendContactMessageUseCaseImpl() {
      return new SendContactMessageUseCaseImpl(singletonCImpl.bindSendContactMessageRepositoryProvider.get());
    }

    private CreateAccountUseCaseImpl createAccountUseCaseImpl() {
      return new CreateAccountUseCaseImpl(singletonCImpl.bindOnBoardingRepositoryProvider.get());
    }

    private GetFavoritesUseCaseImpl getFavoritesUseCaseImpl() {
      return new GetFavoritesUseCaseImpl(singletonCImpl.bindSearchRepositoryProvider.get());
    }

    private GetScoreTrackerUseCaseImpl getScoreTrackerUseCaseImpl() {
      return new GetScoreTrackerUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private ForgotPasswordUseCaseImpl forgotPasswordUseCaseImpl() {
      return new ForgotPasswordUseCaseImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    private GetFreeCourseUseCaseImpl getFreeCourseUseCaseImpl() {
      return new GetFreeCourseUseCaseImpl(singletonCImpl.bindCoursesRepositoryProvider.get());
    }

    private GetProTipsUseCaseImpl getProTipsUseCaseImpl() {
      return new GetProTipsUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private DeleteScoreUseCaseImpl deleteScoreUseCaseImpl() {
      return new DeleteScoreUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private DeleteScorecardUseCaseImpl deleteScorecardUseCaseImpl() {
      return new DeleteScorecardUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private GetSearchUseCaseImpl getSearchUseCaseImpl() {
      return new GetSearchUseCaseImpl(singletonCImpl.bindSearchRepositoryProvider.get());
    }

    private ResendVerificationEmailUseCaseImpl resendVerificationEmailUseCaseImpl() {
      return new ResendVerificationEmailUseCaseImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    private SignInUseCaseImpl signInUseCaseImpl() {
      return new SignInUseCaseImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    /**
     * Unlike the sign-in methods around it, this one has no UseCase suffix. The name must match
     * the class it constructs.
     */
    private SignInWithCachedUserTokenImpl signInWithCachedUserTokenImpl() {
      return new SignInWithCachedUserTokenImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    private SubmitScorecardUseCaseImpl submitScorecardUseCaseImpl() {
      return new SubmitScorecardUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private GetFlawDataUseCaseImpl getFlawDataUseCaseImpl() {
      return new GetFlawDataUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private GetUserSwingsUseCaseImpl getUserSwingsUseCaseImpl() {
      return new GetUserSwingsUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private DeleteUserSwingUseCaseImpl deleteUserSwingUseCaseImpl() {
      return new DeleteUserSwingUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get());
    }

    private SignOutUseCaseImpl signOutUseCaseImpl() {
      return new SignOutUseCaseImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes the SwitchingProvider, so getActivityRetainedLifecycle() returns the
      // same lifecycle object for the whole life of this retained component instead of a new one
      // per call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * This provider chooses what to create by its integer id rather than by one class per binding.
     * Id 0 is the only case here, and any other id is a wiring error that fails fast with an
     * AssertionError carrying the id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id must stay tied to the binding named in its case comment. Renumbering cases
        // without updating the ids passed at construction would return an object of the wrong
        // type, hidden by the unchecked cast.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The cast to T is unchecked. It is correct only because id 0 is built solely as
          // SwitchingProvider<ActivityRetainedLifecycle>.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This builder requires a SavedStateHandleHolder before build(). A null passed to the setter
   * throws straight away, and never setting it makes build() throw.
   */
  private static final class ActivityRetainedCBuilder implements JallaTroApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
            SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.ActivityRetainedC build() {
      // This is a required input with no default, unlike most singleton modules, because it is
      // tied to the specific activity instance being created.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * This is the per-activity component. It holds references to the singleton and retained
   * components so that objects scoped to them resolve to the shared instances.
   */
  private static final class ActivityCImpl extends JallaTroApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Every call creates a new factory and a new ViewModelCBuilder. The view-model keys are read
     * through getViewModelKeys() each time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }
  }
}
