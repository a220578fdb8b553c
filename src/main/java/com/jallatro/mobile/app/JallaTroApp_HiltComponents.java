/*
 * Builds the app's dependency-injection component tree: one root singleton component and a chain
 * of child subcomponents, each tied to a shorter-lived Android scope. Each small builder module
 * declares a subcomponent as the child of whatever component installs it. It also binds that
 * child's Builder to the matching Hilt builder interface, which is how the Hilt component managers
 * create children at runtime. The tree runs from SingletonC to ActivityRetainedC and ServiceC,
 * from ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and
 * from FragmentC to ViewWithFragmentC. Bindings from a parent's modules are visible to all of its
 * descendants, so the component a module is listed on decides which classes can use it and how
 * long its scoped objects live. The entry-point interfaces each component implements are the fixed
 * access methods the runtime calls to reach into that component.
 */
package com.jallatro.mobile.app;

import com.jallatro.mobile.activity.MainActivity_GeneratedInjector;
import com.jallatro.mobile.activity.SharedViewModel_HiltModules;
import com.jallatro.mobile.addscore.AddScoreViewModel_HiltModules;
import com.jallatro.mobile.ballflight.viewmodel.BallFlightViewModel_HiltModules;
import com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel_HiltModules;
import com.jallatro.mobile.buypage.BuyPageViewModel_HiltModules;
import com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel_HiltModules;
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel_HiltModules;
import com.jallatro.mobile.coachingVideoplayer.viewmodel.MessengerVideoplayerViewModel_HiltModules;
import com.jallatro.mobile.coachingbenefits.viewmodel.CoachingBenefitsViewModel_HiltModules;
import com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel_HiltModules;
import com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel_HiltModules;
import com.jallatro.mobile.common.cachemanager.di.CacheManagerModule;
import com.jallatro.mobile.common.filedownloader.di.BindFileDownloaderModule;
import com.jallatro.mobile.common.filedownloader.di.ProvideFileDownloaderModule;
import com.jallatro.mobile.common.videoplayer.modalvideoscreen.ModalVideoViewModel_HiltModules;
import com.jallatro.mobile.congratulations.viewmodel.CongratulationsViewModel_HiltModules;
import com.jallatro.mobile.contactus.viewmodel.ContactUsViewModel_HiltModules;
import com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel_HiltModules;
import com.jallatro.mobile.createaccount.di.CreateAccountModule;
import com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel_HiltModules;
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel_HiltModules;
import com.jallatro.mobile.data.account.di.BindAccountDataModule;
import com.jallatro.mobile.data.account.di.ProvideAccountDataModule;
import com.jallatro.mobile.data.changepassword.di.ChangePasswordDataModule;
import com.jallatro.mobile.data.changepassword.di.ProvideChangePasswordDataModule;
import com.jallatro.mobile.data.coachingmessenger.di.CoachingMessengerModule;
import com.jallatro.mobile.data.coachingmessenger.di.ProvideCoachingMessengerModule;
import com.jallatro.mobile.data.contactus.di.ProvideSendContactMessageDataModule;
import com.jallatro.mobile.data.contactus.di.SendContactMessageModule;
import com.jallatro.mobile.data.courses.di.CoursesDataModule;
import com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule;
import com.jallatro.mobile.data.gateway.di.GatewayModule;
import com.jallatro.mobile.data.gateway.di.ProvideGatewayModule;
import com.jallatro.mobile.data.lessons.di.LessonsModule;
import com.jallatro.mobile.data.onboarding.di.OnBoardingDataModule;
import com.jallatro.mobile.data.onboarding.di.ProvideOnBoardingDataModule;
import com.jallatro.mobile.data.scratchclub.di.ProvideScratchClubDataModule;
import com.jallatro.mobile.data.scratchclub.di.ScratchClubDataModule;
import com.jallatro.mobile.data.search.di.ProvideSearchDataModule;
import com.jallatro.mobile.data.search.di.SearchDataModule;
import com.jallatro.mobile.data.signin.di.ProvideSignInModule;
import com.jallatro.mobile.data.signin.di.SignInDataModule;
import com.jallatro.mobile.data.swingai.di.SwingAIDataModule;
import com.jallatro.mobile.data.upload.di.UploadDataModule;
import com.jallatro.mobile.db.di.AppDatabaseModule;
import com.jallatro.mobile.di.AnalyticsModule;
import com.jallatro.mobile.di.AudioManagerModule;
import com.jallatro.mobile.di.DispatchersModule;
import com.jallatro.mobile.di.NetworkingModule;
import com.jallatro.mobile.di.UserSettingsModule;
import com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewModel_HiltModules;
import com.jallatro.mobile.favorites.favoritesscreen.viewmodel.FavoritesResultViewModel_HiltModules;
import com.jallatro.mobile.fixswing.viewmodel.FixSwingViewModel_HiltModules;
import com.jallatro.mobile.forgotpassword.di.ForgotPasswordModule;
import com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.jallatro.mobile.howtorecord.viewmodel.HowToRecordViewModel_HiltModules;
import com.jallatro.mobile.lessons.viewmodel.LessonsViewModel_HiltModules;
import com.jallatro.mobile.nav.di.NavHostControllerModule;
import com.jallatro.mobile.nav.topnav.di.AccountUseCaseModule;
import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.ScratchClubQuizViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.ScratchClubViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.benefits.BenefitsViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.intro.ScratchClubIntroViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.practice.ScratchClubPracticeViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.practice.drilldetails.ScratchClubPracticeDetailsViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.practice.drills.ScratchClubPracticeDrillsViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.help.ScratchClubHelpViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel_HiltModules;
import com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel_HiltModules;
import com.jallatro.mobile.searchresultsfilter.SearchResultsFilterViewModel_HiltModules;
import com.jallatro.mobile.signin.di.SignInUseCaseModule;
import com.jallatro.mobile.signin.viewmodel.SignInViewModel_HiltModules;
import com.jallatro.mobile.splashscreen.di.SplashScreenUseCaseModule;
import com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel_HiltModules;
import com.jallatro.mobile.swingai.addswing.di.AddSwingUseCaseModule;
import com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel_HiltModules;
import com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel_HiltModules;
import com.jallatro.mobile.swingai.adjustvolume.viewmodel.AdjustVolumeViewModel_HiltModules;
import com.jallatro.mobile.swingai.analyzeswings.usecase.di.FixSwingUseCaseModule;
import com.jallatro.mobile.swingai.analyzeswings.usecase.di.GetSwingStatusUseCaseModule;
import com.jallatro.mobile.swingai.analyzeswings.usecase.di.SetTopFlawUseCaseModule;
import com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel_HiltModules;
import com.jallatro.mobile.swingai.intro.SwingFixAIIntroViewModel_HiltModules;
import com.jallatro.mobile.swingai.priority.di.PriorityModule;
import com.jallatro.mobile.swingai.priority.di.PriorityViewModelModule;
import com.jallatro.mobile.swingai.priority.viewmodel.PriorityViewModel_HiltModules;
import com.jallatro.mobile.swingai.protips.ProTipsViewModel_HiltModules;
import com.jallatro.mobile.swingai.record.viewmodel.RecordScreenViewModel_HiltModules;
import com.jallatro.mobile.swingai.selectclub.viewmodel.SelectClubViewModel_HiltModules;
import com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroViewModel_HiltModules;
import com.jallatro.mobile.swingai.swinganalysis.viewmodel.SwingAnalysisViewModel_HiltModules;
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel_HiltModules;
import com.jallatro.mobile.swingai.swinghistory.SwingHistoryViewModel_HiltModules;
import com.jallatro.mobile.swingai.swinghistory.usecase.di.DeleteSwingModule;
import com.jallatro.mobile.swingai.yourswingfix.YourSwingFixViewModel_HiltModules;
import com.jallatro.mobile.trainingprogram.viewmodel.FeedBackViewModel_HiltModules;
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel_HiltModules;
import com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel_HiltModules;
import com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel_HiltModules;
import com.jallatro.mobile.usecase.addscore.di.AddScoreUseCaseModule;
import com.jallatro.mobile.usecase.addscore.di.DeleteScoreUseCaseModule;
import com.jallatro.mobile.usecase.changepassword.di.ChangePasswordUseCaseModule;
import com.jallatro.mobile.usecase.coachingmessenger.di.GetCoachingMessengerInfoUseCaseModule;
import com.jallatro.mobile.usecase.favorites.di.GetFavoritesUseCaseModule;
import com.jallatro.mobile.usecase.getflawdata.di.GetFlawDataUseCaseModule;
import com.jallatro.mobile.usecase.getfreecourse.di.GetFreeCourseUseCaseModule;
import com.jallatro.mobile.usecase.getprotips.di.GetProTipsUseCaseModule;
import com.jallatro.mobile.usecase.getscoretracker.di.GetScoreTrackerUseCaseModule;
import com.jallatro.mobile.usecase.getuserswings.di.GetUserSwingsUseCaseModule;
import com.jallatro.mobile.usecase.search.di.GetSearchUseCaseModule;
import com.jallatro.mobile.usecase.sendcontactmessage.di.SendContactMessageUseCaseModule;
import com.jallatro.mobile.usecase.submitscorecard.di.DeleteScorecardUseCaseModule;
import com.jallatro.mobile.usecase.submitscorecard.di.SubmitScorecardUseCaseModule;
import com.jallatro.mobile.usecase.updateballflight.di.UpdateBallFlightUseCaseModule;
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Pure holder: Dagger reads the nested modules and components, and a subcomponent only exists
 * where some component installs the builder module that names it, so moving a builder module
 * between components moves that whole branch of the tree.
 */
public final class JallaTroApp_HiltComponents {
  /**
   * Private constructor keeps the holder from being instantiated; every member is a static nested
   * type or interface.
   */
  private JallaTroApp_HiltComponents() {
  }

  /**
   * The subcomponents attribute makes ServiceC a child of any component that installs this module;
   * only SingletonC lists it, so service injection can use singleton bindings and nothing from the
   * activity branches.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Maps the generic ServiceComponentBuilder to ServiceC.Builder so code that only knows the
     * generic builder type, reached through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC, gets this app's
     * concrete builder; without the binding that entry point would be unsatisfied and the graph
     * would not build.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is a child of the retained component and
   * can inject anything bound there or in SingletonC, including the use-case modules listed on
   * ActivityRetainedC, but nothing bound only in ActivityC or FragmentC.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * The Hilt view-model factory asks for the generic ViewModelComponentBuilder; this binding
     * hands it ViewModelC.Builder so it can build a component for a view model without knowing the
     * concrete class.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes the retained component the sole path from the root
   * toward activities and view models.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes the retained builder through its
     * ActivityRetainedComponentBuilderEntryPoint; this binding is what that entry point returns,
     * typed as ActivityRetainedC.Builder behind the generic interface.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is a child of a retained component; the
   * retained component outlives configuration changes, while each recreated activity gets a fresh
   * ActivityC beneath it.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedC,
     * which is how an activity obtains the builder for its own component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragments see activity, retained and singleton bindings; ViewModelC
   * sits on a sibling branch, so its view-model-only bindings such as PriorityViewModelModule are
   * not visible here.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Returned through FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC
     * when a fragment builds its component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so a view outside any fragment gets a ViewC directly under its
   * activity and cannot see fragment bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Returned through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC exists only beneath a fragment and, unlike
   * ViewC, can use bindings from FragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Returned through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Leaf of the fragment branch; it installs no modules, so everything it injects comes from
   * FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending the Hilt builder type is what lets the Binds method in
     * ViewWithFragmentCBuilderModule accept this builder as its argument.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment fetch the default view-model
   * factory, which routes view-model creation through ViewModelC rather than through this
   * component.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule; the Hilt builder type defines
     * how the fragment instance is supplied before build.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf for views attached directly to an activity; with no modules of its own it only re-exposes
   * ActivityC and ancestor bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule so ViewComponentManager can create it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each listed BindsModule contributes one view model's binding into this component, and each has
   * a matching KeyModule on ActivityRetainedC; the factory uses the keys to decide whether a
   * requested view model is built here, so adding a view model means adding both entries. For
   * example, dropping SignInViewModel_HiltModules.BindsModule while keeping its KeyModule leaves a
   * key with no binding behind it. PriorityViewModelModule is listed only here, so its bindings
   * reach view models and no other component.
   */
  @Subcomponent(
      modules = {
          AddScoreViewModel_HiltModules.BindsModule.class,
          AddSwingViewModel_HiltModules.BindsModule.class,
          AdjustVolumeViewModel_HiltModules.BindsModule.class,
          AnalyzeSwingsViewModel_HiltModules.BindsModule.class,
          BallFlightViewModel_HiltModules.BindsModule.class,
          BenefitsViewModel_HiltModules.BindsModule.class,
          BuyPageViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CoachDashboardViewModel_HiltModules.BindsModule.class,
          CoachMessengerViewModel_HiltModules.BindsModule.class,
          CoachingBenefitsViewModel_HiltModules.BindsModule.class,
          CoachingViewModel_HiltModules.BindsModule.class,
          CongratulationsViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          CreateAccountViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          FavoritesResultViewModel_HiltModules.BindsModule.class,
          FavoritesResultsFilterViewModel_HiltModules.BindsModule.class,
          FeedBackViewModel_HiltModules.BindsModule.class,
          FixSwingViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FreeQuizViewModel_HiltModules.BindsModule.class,
          HelpUsImproveViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HowToRecordViewModel_HiltModules.BindsModule.class,
          LessonsViewModel_HiltModules.BindsModule.class,
          MessengerVideoplayerViewModel_HiltModules.BindsModule.class,
          ModalVideoViewModel_HiltModules.BindsModule.class,
          PriorityViewModelModule.class,
          PriorityViewModel_HiltModules.BindsModule.class,
          ProTipsViewModel_HiltModules.BindsModule.class,
          RecordScreenViewModel_HiltModules.BindsModule.class,
          ScratchClubAcceleratorTrainingViewModel_HiltModules.BindsModule.class,
          ScratchClubFullScreenChartViewModel_HiltModules.BindsModule.class,
          ScratchClubHelpViewModel_HiltModules.BindsModule.class,
          ScratchClubIntroViewModel_HiltModules.BindsModule.class,
          ScratchClubPracticeDetailsViewModel_HiltModules.BindsModule.class,
          ScratchClubPracticeDrillsViewModel_HiltModules.BindsModule.class,
          ScratchClubPracticeViewModel_HiltModules.BindsModule.class,
          ScratchClubQuizViewModel_HiltModules.BindsModule.class,
          ScratchClubRecordAndTrackViewModel_HiltModules.BindsModule.class,
          ScratchClubViewModel_HiltModules.BindsModule.class,
          SearchResultViewModel_HiltModules.BindsModule.class,
          SearchResultsFilterViewModel_HiltModules.BindsModule.class,
          SelectClubViewModel_HiltModules.BindsModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          SubmitScorecardViewModel_HiltModules.BindsModule.class,
          SwingAiIntroViewModel_HiltModules.BindsModule.class,
          SwingAnalysisVideoPlayerScreenViewModel_HiltModules.BindsModule.class,
          SwingAnalysisViewModel_HiltModules.BindsModule.class,
          SwingFixAIIntroViewModel_HiltModules.BindsModule.class,
          SwingHistoryViewModel_HiltModules.BindsModule.class,
          TopBarViewModel_HiltModules.BindsModule.class,
          TrainingProgramFilterViewModel_HiltModules.BindsModule.class,
          TrainingProgramViewModel_HiltModules.BindsModule.class,
          UpdatePasswordFromMailViewModel_HiltModules.BindsModule.class,
          UploadSwingViewModel_HiltModules.BindsModule.class,
          UserPreferencesViewModel_HiltModules.BindsModule.class,
          YourSwingFixViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Inherits from ViewModelComponentBuilder, through which the factory supplies each view
    // model's SavedStateHandle and lifecycle before calling build, so one ViewModelC is made per
    // view model instance.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the activity-level Hilt modules plus the builder modules that make FragmentC and
   * ViewC its children. Implementing MainActivity_GeneratedInjector is how MainActivity's injected
   * members are filled: the activity gets the retained component from SingletonC's entry point,
   * uses its ActivityComponentBuilderEntryPoint to build this component, then calls the injector.
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint and
   * DefaultViewModelFactories.ActivityEntryPoint give the activity the factory that creates view
   * models.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule in the retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the app's use-case modules and one KeyModule per view model, so use cases are visible to
   * every ActivityC, FragmentC and ViewModelC beneath it. The lifecycle and SavedStateHandle
   * wrapper modules back the retained lifecycle and saved state used by view models. Its two
   * builder modules make ActivityC and ViewModelC siblings, which is why a binding needed by both
   * must live here or higher, never in ActivityC.
   */
  @Subcomponent(
      modules = {
          AddScoreUseCaseModule.class,
          AddScoreViewModel_HiltModules.KeyModule.class,
          AddSwingUseCaseModule.class,
          AddSwingViewModel_HiltModules.KeyModule.class,
          AdjustVolumeViewModel_HiltModules.KeyModule.class,
          AnalyzeSwingsViewModel_HiltModules.KeyModule.class,
          BallFlightViewModel_HiltModules.KeyModule.class,
          BenefitsViewModel_HiltModules.KeyModule.class,
          BuyPageViewModel_HiltModules.KeyModule.class,
          ChangePasswordUseCaseModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CoachDashboardViewModel_HiltModules.KeyModule.class,
          CoachMessengerViewModel_HiltModules.KeyModule.class,
          CoachingBenefitsViewModel_HiltModules.KeyModule.class,
          CoachingViewModel_HiltModules.KeyModule.class,
          CongratulationsViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          CreateAccountModule.class,
          CreateAccountViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DeleteScoreUseCaseModule.class,
          DeleteScorecardUseCaseModule.class,
          DeleteSwingModule.class,
          FavoritesResultViewModel_HiltModules.KeyModule.class,
          FavoritesResultsFilterViewModel_HiltModules.KeyModule.class,
          FeedBackViewModel_HiltModules.KeyModule.class,
          FixSwingViewModel_HiltModules.KeyModule.class,
          FixSwingUseCaseModule.class,
          ForgotPasswordModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FreeQuizViewModel_HiltModules.KeyModule.class,
          GetCoachingMessengerInfoUseCaseModule.class,
          GetFavoritesUseCaseModule.class,
          GetFlawDataUseCaseModule.class,
          GetFreeCourseUseCaseModule.class,
          GetProTipsUseCaseModule.class,
          GetScoreTrackerUseCaseModule.class,
          GetSearchUseCaseModule.class,
          GetSwingStatusUseCaseModule.class,
          GetUserSwingsUseCaseModule.class,
          HelpUsImproveViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HowToRecordViewModel_HiltModules.KeyModule.class,
          LessonsViewModel_HiltModules.KeyModule.class,
          MessengerVideoplayerViewModel_HiltModules.KeyModule.class,
          ModalVideoViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          PriorityModule.class,
          PriorityViewModel_HiltModules.KeyModule.class,
          ProTipsViewModel_HiltModules.KeyModule.class,
          RecordScreenViewModel_HiltModules.KeyModule.class,
          ScratchClubAcceleratorTrainingViewModel_HiltModules.KeyModule.class,
          ScratchClubFullScreenChartViewModel_HiltModules.KeyModule.class,
          ScratchClubHelpViewModel_HiltModules.KeyModule.class,
          ScratchClubIntroViewModel_HiltModules.KeyModule.class,
          ScratchClubPracticeDetailsViewModel_HiltModules.KeyModule.class,
          ScratchClubPracticeDrillsViewModel_HiltModules.KeyModule.class,
          ScratchClubPracticeViewModel_HiltModules.KeyModule.class,
          ScratchClubQuizViewModel_HiltModules.KeyModule.class,
          ScratchClubRecordAndTrackViewModel_HiltModules.KeyModule.class,
          ScratchClubViewModel_HiltModules.KeyModule.class,
          SearchResultViewModel_HiltModules.KeyModule.class,
          SearchResultsFilterViewModel_HiltModules.KeyModule.class,
          SelectClubViewModel_HiltModules.KeyModule.class,
          SendContactMessageUseCaseModule.class,
          SetTopFlawUseCaseModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          SignInUseCaseModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashScreenUseCaseModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          SubmitScorecardUseCaseModule.class,
          SubmitScorecardViewModel_HiltModules.KeyModule.class,
          SwingAiIntroViewModel_HiltModules.KeyModule.class,
          SwingAnalysisVideoPlayerScreenViewModel_HiltModules.KeyModule.class,
          SwingAnalysisViewModel_HiltModules.KeyModule.class,
          SwingFixAIIntroViewModel_HiltModules.KeyModule.class,
          SwingHistoryViewModel_HiltModules.KeyModule.class,
          TopBarViewModel_HiltModules.KeyModule.class,
          TrainingProgramFilterViewModel_HiltModules.KeyModule.class,
          TrainingProgramViewModel_HiltModules.KeyModule.class,
          UpdateBallFlightUseCaseModule.class,
          UpdatePasswordFromMailViewModel_HiltModules.KeyModule.class,
          UploadSwingViewModel_HiltModules.KeyModule.class,
          UserPreferencesViewModel_HiltModules.KeyModule.class,
          YourSwingFixViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs no modules, so a service sees only SingletonC bindings; a use case bound in
   * ActivityRetainedC cannot be injected into a service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule and reached through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component: with the Singleton scope below, any binding marked Singleton gets one instance
   * per SingletonC, shared by every subcomponent. Two modules share the simple name
   * ProvideCoursesDataModule; the import covers the courses one, so the swingai one must be
   * written fully qualified, since Java cannot import both under one name. SingletonC also
   * implements JallaTroApp_GeneratedInjector, which injects the application object, and the
   * builder entry points from which the retained and service branches start.
   */
  @Component(
      modules = {
          AccountUseCaseModule.class,
          AnalyticsModule.class,
          AppDatabaseModule.class,
          ApplicationContextModule.class,
          AudioManagerModule.class,
          BindAccountDataModule.class,
          BindFileDownloaderModule.class,
          CacheManagerModule.class,
          ChangePasswordDataModule.class,
          CoachingMessengerModule.class,
          CoursesDataModule.class,
          DispatchersModule.class,
          GatewayModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LessonsModule.class,
          NavHostControllerModule.class,
          NetworkingModule.class,
          OnBoardingDataModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ProvideAccountDataModule.class,
          ProvideChangePasswordDataModule.class,
          ProvideCoachingMessengerModule.class,
          ProvideCoursesDataModule.class,
          com.jallatro.mobile.data.swingai.di.ProvideCoursesDataModule.class,
          ProvideFileDownloaderModule.class,
          ProvideGatewayModule.class,
          ProvideOnBoardingDataModule.class,
          ProvideScratchClubDataModule.class,
          ProvideSearchDataModule.class,
          ProvideSendContactMessageDataModule.class,
          ProvideSignInModule.class,
          ScratchClubDataModule.class,
          SearchDataModule.class,
          SendContactMessageModule.class,
          SignInDataModule.class,
          SwingAIDataModule.class,
          UploadDataModule.class,
          UserSettingsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements JallaTroApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
