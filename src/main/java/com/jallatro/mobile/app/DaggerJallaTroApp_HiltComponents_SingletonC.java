package com.jallatro.mobile.app;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.jallatro.mobile.activity.SharedViewModel;
import com.jallatro.mobile.addscore.AddScoreViewModel;
import com.jallatro.mobile.ballflight.viewmodel.BallFlightViewModel;
import com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel;
import com.jallatro.mobile.buypage.BuyPageViewModel;
import com.jallatro.mobile.buypage.CheckScBuyHistoryUseCase;
import com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel;
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel;
import com.jallatro.mobile.coachingVideoplayer.viewmodel.MessengerVideoplayerViewModel;
import com.jallatro.mobile.coachingbenefits.viewmodel.CoachingBenefitsViewModel;
import com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel;
import com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel;
import com.jallatro.mobile.common.util.ResourcesProvider;
import com.jallatro.mobile.common.videoplayer.modalvideoscreen.ModalVideoViewModel;
import com.jallatro.mobile.congratulations.viewmodel.CongratulationsViewModel;
import com.jallatro.mobile.contactus.viewmodel.ContactUsViewModel;
import com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel;
import com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel;
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel;
import com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewModel;
import com.jallatro.mobile.favorites.favoritesscreen.viewmodel.FavoritesResultViewModel;
import com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.jallatro.mobile.howtorecord.viewmodel.HowToRecordViewModel;
import com.jallatro.mobile.lessons.datasource.AppReviewSharedPreferences;
import com.jallatro.mobile.lessons.datasource.CourseViewStatusPreferences;
import com.jallatro.mobile.lessons.viewmodel.LessonsViewModel;
import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel;
import com.jallatro.mobile.scratchclub.ScratchClubQuizViewModel;
import com.jallatro.mobile.scratchclub.ScratchClubViewModel;
import com.jallatro.mobile.scratchclub.benefits.BenefitsViewModel;
import com.jallatro.mobile.scratchclub.intro.ScratchClubIntroViewModel;
import com.jallatro.mobile.scratchclub.practice.ScratchClubPracticeViewModel;
import com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingViewModel;
import com.jallatro.mobile.scratchclub.practice.drilldetails.ScratchClubPracticeDetailsViewModel;
import com.jallatro.mobile.scratchclub.practice.drills.ScratchClubPracticeDrillsViewModel;
import com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewModel;
import com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartViewModel;
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel;
import com.jallatro.mobile.scratchclub.survey.usecase.SendSurveyUseCase;
import com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel;
import com.jallatro.mobile.searchresultsfilter.SearchResultsFilterViewModel;
import com.jallatro.mobile.signin.viewmodel.SignInViewModel;
import com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel;
import com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel;
import com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel;
import com.jallatro.mobile.swingai.adjustvolume.viewmodel.AdjustVolumeViewModel;
import com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel;
import com.jallatro.mobile.swingai.intro.SwingFixAIIntroViewModel;
import com.jallatro.mobile.swingai.priority.usecase.impl.GetPriorityUseCaseImpl;
import com.jallatro.mobile.swingai.priority.viewmodel.PriorityViewModel;
import com.jallatro.mobile.swingai.protips.ProTipsViewModel;
import com.jallatro.mobile.swingai.record.viewmodel.RecordScreenViewModel;
import com.jallatro.mobile.swingai.selectclub.viewmodel.SelectClubViewModel;
import com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroViewModel;
import com.jallatro.mobile.swingai.swinganalysis.viewmodel.SwingAnalysisViewModel;
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel;
import com.jallatro.mobile.swingai.swinghistory.SwingHistoryViewModel;
import com.jallatro.mobile.swingai.yourswingfix.YourSwingFixViewModel;
import com.jallatro.mobile.trainingprogram.viewmodel.FeedBackViewModel;
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel;
import com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel;
import com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel;
import com.jallatro.mobile.updatepasswordfrommail.usecase.UpdatePasswordUseCase;
import com.jallatro.mobile.usecase.communicationemail.CommunicationSmsUseCase;
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase;
import com.jallatro.mobile.usecase.getcourses.GetScratchClubSectionsUseCase;
import com.jallatro.mobile.usecase.getcourses.StoreCoursesUseCase;
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase;
import com.jallatro.mobile.usecase.getmodule.GetCourseByRemoteIdUseCase;
import com.jallatro.mobile.usecase.getmodule.GetLessonUseCase;
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase;
import com.jallatro.mobile.usecase.lessons.CompleteLessonUseCase;
import com.jallatro.mobile.usecase.lessons.FavoriteLessonUseCase;
import com.jallatro.mobile.usecase.lessons.StoreLessonUseCase;
import com.jallatro.mobile.usecase.sendsubscription.SendSubscriptionUseCase;
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// Generated dependency graph of the application: view-with-fragment and view-model scopes
// with their providers and use-case factory methods.
public final class DaggerJallaTroApp_HiltComponents_SingletonC {
  /**
   * This constructor is private, so instances are obtained only through builder().
   */
  private DaggerJallaTroApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, independent Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the component for a View inside a Fragment. It keeps references to every enclosing
   * component, from singleton down to fragment, so bindings at any outer scope stay reachable.
   */
  private static final class ViewWithFragmentCImpl extends JallaTroApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This self-reference follows the generated pattern in which provider objects inside a
     * component get a handle to the component that owns them. Keep it even though nothing shown
     * here reads it.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * The builder is created with the enclosing components already fixed. Callers supply only the
   * View before calling build().
   */
  private static final class ViewWithFragmentCBuilder implements JallaTroApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The parent components are stored as given. This builder adds no checks for them; only the
     * View is validated.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // This rejects a null View right away with an exception, so a missing view is caught where
      // it is passed in rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.ViewWithFragmentC build() {
      // This fails with an exception when build() is called before view(...). A view component
      // cannot be created without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * This is the component for view models. It holds the singleton and activity-retained components
   * plus the SavedStateHandle of the view model being created.
   */
  private static final class ViewModelCImpl extends JallaTroApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are not final because they are filled in by initialize after
     * construction, not in field initializers. Each one produces a view model for this ViewModelC,
     * which is created per SavedStateHandle and ViewModelLifecycle.
     */
    private Provider<AddScoreViewModel> addScoreViewModelProvider;

    private Provider<AddSwingViewModel> addSwingViewModelProvider;

    private Provider<AdjustVolumeViewModel> adjustVolumeViewModelProvider;

    private Provider<AnalyzeSwingsViewModel> analyzeSwingsViewModelProvider;

    private Provider<BallFlightViewModel> ballFlightViewModelProvider;

    private Provider<BenefitsViewModel> benefitsViewModelProvider;

    private Provider<BuyPageViewModel> buyPageViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CoachDashboardViewModel> coachDashboardViewModelProvider;

    private Provider<CoachMessengerViewModel> coachMessengerViewModelProvider;

    private Provider<CoachingBenefitsViewModel> coachingBenefitsViewModelProvider;

    private Provider<CoachingViewModel> coachingViewModelProvider;

    private Provider<CongratulationsViewModel> congratulationsViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<FavoritesResultViewModel> favoritesResultViewModelProvider;

    private Provider<FavoritesResultsFilterViewModel> favoritesResultsFilterViewModelProvider;

    private Provider<FeedBackViewModel> feedBackViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<FreeQuizViewModel> freeQuizViewModelProvider;

    private Provider<HelpUsImproveViewModel> helpUsImproveViewModelProvider;

    private Provider<HowToRecordViewModel> howToRecordViewModelProvider;

    private Provider<LessonsViewModel> lessonsViewModelProvider;

    private Provider<MessengerVideoplayerViewModel> messengerVideoplayerViewModelProvider;

    private Provider<ModalVideoViewModel> modalVideoViewModelProvider;

    private Provider<PriorityViewModel> priorityViewModelProvider;

    private Provider<ProTipsViewModel> proTipsViewModelProvider;

    private Provider<RecordScreenViewModel> recordScreenViewModelProvider;

    private Provider<ScratchClubAcceleratorTrainingViewModel> scratchClubAcceleratorTrainingViewModelProvider;

    private Provider<ScratchClubFullScreenChartViewModel> scratchClubFullScreenChartViewModelProvider;

    private Provider<ScratchClubIntroViewModel> scratchClubIntroViewModelProvider;

    private Provider<ScratchClubPracticeDetailsViewModel> scratchClubPracticeDetailsViewModelProvider;

    private Provider<ScratchClubPracticeDrillsViewModel> scratchClubPracticeDrillsViewModelProvider;

    private Provider<ScratchClubPracticeViewModel> scratchClubPracticeViewModelProvider;

    private Provider<ScratchClubQuizViewModel> scratchClubQuizViewModelProvider;

    private Provider<ScratchClubRecordAndTrackViewModel> scratchClubRecordAndTrackViewModelProvider;

    private Provider<ScratchClubViewModel> scratchClubViewModelProvider;

    private Provider<SearchResultViewModel> searchResultViewModelProvider;

    private Provider<SearchResultsFilterViewModel> searchResultsFilterViewModelProvider;

    private Provider<SelectClubViewModel> selectClubViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<SubmitScorecardViewModel> submitScorecardViewModelProvider;

    private Provider<SwingAiIntroViewModel> swingAiIntroViewModelProvider;

    private Provider<SwingAnalysisVideoPlayerScreenViewModel> swingAnalysisVideoPlayerScreenViewModelProvider;

    private Provider<SwingAnalysisViewModel> swingAnalysisViewModelProvider;

    private Provider<SwingFixAIIntroViewModel> swingFixAIIntroViewModelProvider;

    private Provider<SwingHistoryViewModel> swingHistoryViewModelProvider;

    private Provider<TopBarViewModel> topBarViewModelProvider;

    private Provider<TrainingProgramFilterViewModel> trainingProgramFilterViewModelProvider;

    private Provider<TrainingProgramViewModel> trainingProgramViewModelProvider;

    private Provider<UpdatePasswordFromMailViewModel> updatePasswordFromMailViewModelProvider;

    private Provider<UploadSwingViewModel> uploadSwingViewModelProvider;

    private Provider<UserPreferencesViewModel> userPreferencesViewModelProvider;

    private Provider<YourSwingFixViewModel> yourSwingFixViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The three fields are assigned before initialize runs, so anything initialize sets up
      // already sees the parent components and the SavedStateHandle. Moving this call above the
      // assignments would leave those references null during setup.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call builds a new use-case instance, so use cases are not shared between callers. Only
     * the repositories they wrap, taken from singleton-level providers, are shared across the app.
     */
    private GetPriorityUseCaseImpl getPriorityUseCaseImpl() {
      // The order of arguments must match the GetPriorityUseCaseImpl constructor: the swing AI
      // repository first, then the account local store.
      return new GetPriorityUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    /**
     * This uses the same gateway repository provider as the buy-history and SMS communication use
     * cases, so all three talk to one shared gateway binding.
     */
    private SendSubscriptionUseCase sendSubscriptionUseCase() {
      return new SendSubscriptionUseCase(singletonCImpl.bindGatewayRepositoryProvider.get());
    }

    /**
     * The sections, drills, courses and survey use cases all wrap the same Scratch Club repository
     * binding. A change to that binding affects all four.
     */
    private GetScratchClubSectionsUseCase getScratchClubSectionsUseCase() {
      return new GetScratchClubSectionsUseCase(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private FetchDrillsUseCase fetchDrillsUseCase() {
      return new FetchDrillsUseCase(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private FetchScratchClubCoursesUseCase fetchScratchClubCoursesUseCase() {
      return new FetchScratchClubCoursesUseCase(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    /**
     * The get-courses, store-courses and get-course-by-remote-id use cases share the courses
     * repository binding.
     */
    private GetCoursesUseCase getCoursesUseCase() {
      return new GetCoursesUseCase(singletonCImpl.bindCoursesRepositoryProvider.get());
    }

    private CheckScBuyHistoryUseCase checkScBuyHistoryUseCase() {
      return new CheckScBuyHistoryUseCase(singletonCImpl.bindGatewayRepositoryProvider.get());
    }

    /**
     * This creates a new preferences wrapper on each call, built from the application context
     * rather than an activity context. The wrapper does not keep a finished activity alive.
     */
    private AppReviewSharedPreferences appReviewSharedPreferences() {
      return new AppReviewSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private CommunicationSmsUseCase communicationSmsUseCase() {
      return new CommunicationSmsUseCase(singletonCImpl.bindGatewayRepositoryProvider.get());
    }

    /**
     * The lesson get, favorite, complete and store use cases all use the same lesson repository
     * binding.
     */
    private GetLessonUseCase getLessonUseCase() {
      return new GetLessonUseCase(singletonCImpl.bindLessonRepositoryProvider.get());
    }

    private FavoriteLessonUseCase favoriteLessonUseCase() {
      return new FavoriteLessonUseCase(singletonCImpl.bindLessonRepositoryProvider.get());
    }

    private CompleteLessonUseCase completeLessonUseCase() {
      return new CompleteLessonUseCase(singletonCImpl.bindLessonRepositoryProvider.get());
    }

    private StoreLessonUseCase storeLessonUseCase() {
      return new StoreLessonUseCase(singletonCImpl.bindLessonRepositoryProvider.get());
    }

    private StoreCoursesUseCase storeCoursesUseCase() {
      return new StoreCoursesUseCase(singletonCImpl.bindCoursesRepositoryProvider.get());
    }

    /**
     * This is built the same way as the app review preferences: a fresh instance per call over the
     * application context.
     */
    private CourseViewStatusPreferences courseViewStatusPreferences() {
      return new CourseViewStatusPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * ResourcesProvider gets the application context, so any resources it resolves come from the
     * application rather than from a themed activity.
     */
    private ResourcesProvider resourcesProvider() {
      return new ResourcesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private SendSurveyUseCase sendSurveyUseCase() {
      return new SendSurveyUseCase(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private GetCourseByRemoteIdUseCase getCourseByRemoteIdUseCase() {
      return new GetCourseByRemoteIdUseCase(singletonCImpl.bindCoursesRepositoryProvider.get());
    }

    /**
     * Password updates go through the onboarding repository binding, not the gateway or account
     * bindings used elsewhere in this component.
     */
    private UpdatePasswordUseCase updatePasswordUseCase() {
      return new UpdatePasswordUseCase(singletonCImpl.bindOnBoardingRepositoryProvider.get());
    }

  }
}
