package com.jallatro.mobile.app;

import com.jallatro.mobile.activity.SharedViewModel;
import com.jallatro.mobile.addscore.AddScoreViewModel;
import com.jallatro.mobile.ballflight.viewmodel.BallFlightViewModel;
import com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel;
import com.jallatro.mobile.buypage.BuyPageViewModel;
import com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel;
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel;
import com.jallatro.mobile.coachingVideoplayer.viewmodel.MessengerVideoplayerViewModel;
import com.jallatro.mobile.coachingbenefits.viewmodel.CoachingBenefitsViewModel;
import com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel;
import com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel;
import com.jallatro.mobile.common.videoplayer.modalvideoscreen.ModalVideoViewModel;
import com.jallatro.mobile.congratulations.viewmodel.CongratulationsViewModel;
import com.jallatro.mobile.contactus.viewmodel.ContactUsViewModel;
import com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel;
import com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel;
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel;
import com.jallatro.mobile.di.DispatchersModule_ProvideIODispatcherFactory;
import com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewModel;
import com.jallatro.mobile.favorites.favoritesscreen.viewmodel.FavoritesResultViewModel;
import com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.jallatro.mobile.howtorecord.viewmodel.HowToRecordViewModel;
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
import com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel;
import com.jallatro.mobile.searchresultsfilter.SearchResultsFilterViewModel;
import com.jallatro.mobile.signin.viewmodel.SignInViewModel;
import com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel;
import com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel;
import com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel;
import com.jallatro.mobile.swingai.adjustvolume.viewmodel.AdjustVolumeViewModel;
import com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel;
import com.jallatro.mobile.swingai.intro.SwingFixAIIntroViewModel;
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
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

// Generated Hilt component; the view model component builds each view model from the
// singleton and activity-retained components.
public final class DaggerJallaTroApp_HiltComponents_SingletonC {
  /**
   * Scoped to a single view model's lifetime. Each view model gets dependencies from three levels:
   * this component (the saved state handle and short-lived use cases), the activity-retained
   * component (use cases that survive configuration changes), and the singleton component (stores,
   * preferences and repositories shared app-wide).
   */
  private static final class ViewModelCImpl extends JallaTroApp_HiltComponents.ViewModelC {
    /**
     * Keeps a named reference to this component so the switching provider can reach its members
     * the same way it reaches the other two components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent references are fixed at construction, so a view model component cannot be moved to a
     * different app or activity-retained graph.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * One provider class handles all view models, switching on an integer instead of having a
     * separate class per type. Each get() runs the matching constructor again, so every call
     * returns a fresh instance and nothing is cached at this level.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed when the provider is created, so one provider instance always builds the same view
       * model type.
       */
      private final int id;

      /**
       * The cast to T cannot be checked at compile time because one switch serves every view model
       * type. It is correct only while the id-to-class mapping holds.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id alone picks the view model to build, and nothing checks it against T. Each id
        // must map to exactly one class, and the provider holding an id must be asked for that
        // same class. If an id points at the wrong case, the unchecked cast still succeeds here,
        // and the ClassCastException shows up later at the caller that uses the result. Ids run
        // from 0 to 56 in alphabetical order of the view model's simple name, so adding a view
        // model in the middle shifts every later number.
        switch (id) {
          case 0: // com.jallatro.mobile.addscore.AddScoreViewModel 
          // This reads savedStateHandle from the view model component. Every view model created
          // through one component therefore shares that handle and sees the same navigation
          // arguments and restored state.
          return (T) new AddScoreViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.addScoreUseCaseImpl());

          case 1: // com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel 
          return (T) new AddSwingViewModel(activityRetainedCImpl.uploadVideoUseCaseImpl(), viewModelCImpl.getPriorityUseCaseImpl(), activityRetainedCImpl.setTopFlawUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase());

          case 2: // com.jallatro.mobile.swingai.adjustvolume.viewmodel.AdjustVolumeViewModel 
          return (T) new AdjustVolumeViewModel(singletonCImpl.audioManager());

          case 3: // com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel 
          return (T) new AnalyzeSwingsViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.getSwingStatusUseCaseImpl(), activityRetainedCImpl.fixSwingUseCaseImpl(), activityRetainedCImpl.setTopFlawUseCaseImpl());

          case 4: // com.jallatro.mobile.ballflight.viewmodel.BallFlightViewModel 
          return (T) new BallFlightViewModel(activityRetainedCImpl.updateBallFlightUseCaseImpl());

          case 5: // com.jallatro.mobile.scratchclub.benefits.BenefitsViewModel 
          // Account details are provided by the singleton component, so every view model that uses
          // this use case draws from the same app-wide level.
          return (T) new BenefitsViewModel(singletonCImpl.getAccountDetailUseCaseImpl());

          case 6: // com.jallatro.mobile.buypage.BuyPageViewModel 
          // The IO dispatcher comes from a static factory call on the dispatchers module, not from
          // a stored provider. The module's method runs again for each BuyPageViewModel that is
          // built.
          return (T) new BuyPageViewModel(singletonCImpl.googleBillingRepositoryProvider.get(), viewModelCImpl.sendSubscriptionUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.refreshAccountUseCaseProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sharedPreferencesStoreProvider.get(), viewModelCImpl.getScratchClubSectionsUseCase(), viewModelCImpl.fetchDrillsUseCase(), viewModelCImpl.fetchScratchClubCoursesUseCase(), viewModelCImpl.savedStateHandle);

          case 7: // com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(activityRetainedCImpl.changePasswordUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 8: // com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel 
          return (T) new CoachDashboardViewModel(activityRetainedCImpl.getCoachingMessengerInfoUseCaseImpl(), singletonCImpl.getAccountDetailUseCaseImpl());

          case 9: // com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel 
          return (T) new CoachMessengerViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.getCoachingMessengerInfoUseCaseImpl());

          case 10: // com.jallatro.mobile.coachingbenefits.viewmodel.CoachingBenefitsViewModel 
          return (T) new CoachingBenefitsViewModel(singletonCImpl.getAccountDetailUseCaseImpl());

          case 11: // com.jallatro.mobile.coaching.viewmodel.CoachingViewModel 
          return (T) new CoachingViewModel(activityRetainedCImpl.getCoachingMessengerInfoUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 12: // com.jallatro.mobile.congratulations.viewmodel.CongratulationsViewModel 
          return (T) new CongratulationsViewModel(viewModelCImpl.getCoursesUseCase(), singletonCImpl.sendEventUseCase(), viewModelCImpl.savedStateHandle);

          case 13: // com.jallatro.mobile.contactus.viewmodel.ContactUsViewModel 
          return (T) new ContactUsViewModel(activityRetainedCImpl.sendContactMessageUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 14: // com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel 
          return (T) new CreateAccountViewModel(activityRetainedCImpl.createAccountUseCaseImpl(), singletonCImpl.sendEventUseCase(), activityRetainedCImpl.getFavoritesUseCaseImpl(), singletonCImpl.refreshAccountUseCaseProvider.get(), singletonCImpl.mixPanelAddUserUseCase(), singletonCImpl.moEngageClassProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendViewAlertUseCase());

          case 15: // com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel 
          // This is the widest dependency set among the account-related screens. It mixes
          // singleton stores, activity-retained use cases and view-model-level use cases, so a
          // change to the scope of any of these affects the dashboard.
          return (T) new DashboardViewModel(singletonCImpl.refreshAccountUseCaseProvider.get(), viewModelCImpl.getCoursesUseCase(), singletonCImpl.getAccountDetailUseCaseImpl(), activityRetainedCImpl.getCoachingMessengerInfoUseCaseImpl(), singletonCImpl.sendEventUseCase(), singletonCImpl.moEngageClassProvider.get(), viewModelCImpl.checkScBuyHistoryUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), activityRetainedCImpl.getScoreTrackerUseCaseImpl(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get());

          case 16: // com.jallatro.mobile.favorites.favoritesscreen.viewmodel.FavoritesResultViewModel 
          return (T) new FavoritesResultViewModel(activityRetainedCImpl.getFavoritesUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 17: // com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewModel 
          // No constructor arguments are needed, so this view model depends on nothing from the
          // graph.
          return (T) new FavoritesResultsFilterViewModel();

          case 18: // com.jallatro.mobile.trainingprogram.viewmodel.FeedBackViewModel 
          return (T) new FeedBackViewModel(activityRetainedCImpl.sendContactMessageUseCaseImpl(), singletonCImpl.sendEventUseCase(), viewModelCImpl.appReviewSharedPreferences());

          case 19: // com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(activityRetainedCImpl.forgotPasswordUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 20: // com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel 
          return (T) new FreeQuizViewModel(activityRetainedCImpl.getFreeCourseUseCaseImpl(), singletonCImpl.sendEventUseCase(), viewModelCImpl.getCoursesUseCase(), viewModelCImpl.communicationSmsUseCase(), singletonCImpl.bindAccountRepositoryProvider.get());

          case 21: // com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel 
          return (T) new HelpUsImproveViewModel(activityRetainedCImpl.sendContactMessageUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 22: // com.jallatro.mobile.howtorecord.viewmodel.HowToRecordViewModel 
          return (T) new HowToRecordViewModel(singletonCImpl.userSettingsSharedPreferences());

          case 23: // com.jallatro.mobile.lessons.viewmodel.LessonsViewModel 
          // Course-related use cases here come from the view model component, while favorites come
          // from the activity-retained component. A favorite that is stored and then re-read can
          // therefore pass through objects that live for different lengths of time.
          return (T) new LessonsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindAccountLocalStoreProvider.get(), viewModelCImpl.getLessonUseCase(), viewModelCImpl.favoriteLessonUseCase(), viewModelCImpl.completeLessonUseCase(), viewModelCImpl.storeLessonUseCase(), activityRetainedCImpl.getFavoritesUseCaseImpl(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), viewModelCImpl.appReviewSharedPreferences(), singletonCImpl.sendEventUseCase(), viewModelCImpl.storeCoursesUseCase(), viewModelCImpl.courseViewStatusPreferences(), singletonCImpl.lastViewedCourseSharedPreferences());

          case 24: // com.jallatro.mobile.coachingVideoplayer.viewmodel.MessengerVideoplayerViewModel 
          // No constructor arguments are needed, so this view model depends on nothing from the
          // graph.
          return (T) new MessengerVideoplayerViewModel();

          case 25: // com.jallatro.mobile.common.videoplayer.modalvideoscreen.ModalVideoViewModel 
          // The saved state handle is the only dependency, so every input this view model has
          // comes from its navigation arguments or restored state.
          return (T) new ModalVideoViewModel(viewModelCImpl.savedStateHandle);

          case 26: // com.jallatro.mobile.swingai.priority.viewmodel.PriorityViewModel 
          return (T) new PriorityViewModel(viewModelCImpl.getPriorityUseCaseImpl(), singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase());

          case 27: // com.jallatro.mobile.swingai.protips.ProTipsViewModel 
          return (T) new ProTipsViewModel(singletonCImpl.bindFileDownloaderProvider.get(), singletonCImpl.bindCacheManagerProvider.get(), activityRetainedCImpl.getProTipsUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 28: // com.jallatro.mobile.swingai.record.viewmodel.RecordScreenViewModel 
          return (T) new RecordScreenViewModel(activityRetainedCImpl.uploadVideoUseCaseImpl(), viewModelCImpl.getPriorityUseCaseImpl(), activityRetainedCImpl.setTopFlawUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.sendEventUseCase());

          case 29: // com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingViewModel 
          return (T) new ScratchClubAcceleratorTrainingViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.resourcesProvider(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), viewModelCImpl.fetchScratchClubCoursesUseCase(), singletonCImpl.sendEventUseCase());

          case 30: // com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartViewModel 
          return (T) new ScratchClubFullScreenChartViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.getScoreTrackerUseCaseImpl(), singletonCImpl.bindsScratchClubLocalStoreProvider.get());

          case 31: // com.jallatro.mobile.scratchclub.intro.ScratchClubIntroViewModel 
          return (T) new ScratchClubIntroViewModel(singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase());

          case 32: // com.jallatro.mobile.scratchclub.practice.drilldetails.ScratchClubPracticeDetailsViewModel 
          return (T) new ScratchClubPracticeDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindsScratchClubLocalStoreProvider.get(), activityRetainedCImpl.deleteScoreUseCaseImpl(), singletonCImpl.sendEventUseCase(), singletonCImpl.sharedPreferencesStoreProvider.get());

          case 33: // com.jallatro.mobile.scratchclub.practice.drills.ScratchClubPracticeDrillsViewModel 
          return (T) new ScratchClubPracticeDrillsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.resourcesProvider(), viewModelCImpl.fetchDrillsUseCase(), singletonCImpl.bindsScratchClubLocalStoreProvider.get());

          case 34: // com.jallatro.mobile.scratchclub.practice.ScratchClubPracticeViewModel 
          return (T) new ScratchClubPracticeViewModel(viewModelCImpl.getScratchClubSectionsUseCase(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get());

          case 35: // com.jallatro.mobile.scratchclub.ScratchClubQuizViewModel 
          // Both the Application and a Context are taken from the same application context module,
          // so neither is tied to an activity.
          return (T) new ScratchClubQuizViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.updateBallFlightUseCaseImpl(), singletonCImpl.sendEventUseCase(), viewModelCImpl.sendSurveyUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.bindAccountLocalStoreProvider.get());

          case 36: // com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewModel 
          return (T) new ScratchClubRecordAndTrackViewModel(activityRetainedCImpl.getScoreTrackerUseCaseImpl(), activityRetainedCImpl.deleteScorecardUseCaseImpl(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.sendEventUseCase());

          case 37: // com.jallatro.mobile.scratchclub.ScratchClubViewModel 
          return (T) new ScratchClubViewModel(singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), activityRetainedCImpl.getScoreTrackerUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 38: // com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel 
          return (T) new SearchResultViewModel(activityRetainedCImpl.getSearchUseCaseImpl(), viewModelCImpl.getCourseByRemoteIdUseCase(), singletonCImpl.bindsScratchClubRepositoryProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.sendEventUseCase(), viewModelCImpl.getScratchClubSectionsUseCase(), viewModelCImpl.fetchDrillsUseCase(), viewModelCImpl.fetchScratchClubCoursesUseCase(), viewModelCImpl.getCoursesUseCase());

          case 39: // com.jallatro.mobile.searchresultsfilter.SearchResultsFilterViewModel 
          // No constructor arguments are needed, so this view model depends on nothing from the
          // graph.
          return (T) new SearchResultsFilterViewModel();

          case 40: // com.jallatro.mobile.swingai.selectclub.viewmodel.SelectClubViewModel 
          return (T) new SelectClubViewModel(singletonCImpl.userSettingsSharedPreferences(), viewModelCImpl.savedStateHandle);

          case 41: // com.jallatro.mobile.activity.SharedViewModel 
          return (T) new SharedViewModel(singletonCImpl.sendEventUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), viewModelCImpl.appReviewSharedPreferences(), singletonCImpl.sendViewAlertUseCase(), viewModelCImpl.getScratchClubSectionsUseCase(), viewModelCImpl.fetchDrillsUseCase(), viewModelCImpl.fetchScratchClubCoursesUseCase());

          case 42: // com.jallatro.mobile.signin.viewmodel.SignInViewModel 
          return (T) new SignInViewModel(activityRetainedCImpl.resendVerificationEmailUseCaseImpl(), activityRetainedCImpl.signInUseCaseImpl(), activityRetainedCImpl.getFavoritesUseCaseImpl(), singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase(), singletonCImpl.refreshAccountUseCaseProvider.get(), singletonCImpl.bindsSignInRepositoryProvider.get(), singletonCImpl.mixPanelAddUserUseCase(), singletonCImpl.moEngageClassProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get());

          case 43: // com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel 
          // The splash screen receives the cached-token sign-in from the activity-retained
          // component, alongside the singleton billing and gateway repositories.
          return (T) new SplashScreenViewModel(activityRetainedCImpl.signInWithCachedUserTokenImpl(), singletonCImpl.refreshAccountUseCaseProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.googleBillingRepositoryProvider.get(), singletonCImpl.bindGatewayRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());

          case 44: // com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel 
          return (T) new SubmitScorecardViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.submitScorecardUseCaseImpl(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.bindGatewayRepositoryProvider.get());

          case 45: // com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroViewModel 
          return (T) new SwingAiIntroViewModel(singletonCImpl.getAccountDetailUseCaseImpl());

          case 46: // com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel 
          return (T) new SwingAnalysisVideoPlayerScreenViewModel(singletonCImpl.bindFileDownloaderProvider.get(), singletonCImpl.bindCacheManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 47: // com.jallatro.mobile.swingai.swinganalysis.viewmodel.SwingAnalysisViewModel 
          return (T) new SwingAnalysisViewModel(activityRetainedCImpl.getFlawDataUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.sendEventUseCase());

          case 48: // com.jallatro.mobile.swingai.intro.SwingFixAIIntroViewModel 
          return (T) new SwingFixAIIntroViewModel(singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase());

          case 49: // com.jallatro.mobile.swingai.swinghistory.SwingHistoryViewModel 
          return (T) new SwingHistoryViewModel(activityRetainedCImpl.getUserSwingsUseCaseImpl(), activityRetainedCImpl.deleteUserSwingUseCaseImpl());

          case 50: // com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel 
          return (T) new TopBarViewModel(singletonCImpl.getAccountDetailUseCaseImpl(), activityRetainedCImpl.getFavoritesUseCaseImpl(), activityRetainedCImpl.signOutUseCaseImpl(), singletonCImpl.bindsSearchLocalStoreProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.userSettingsSharedPreferences());

          case 51: // com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel 
          return (T) new TrainingProgramFilterViewModel(singletonCImpl.sendEventUseCase());

          case 52: // com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel 
          return (T) new TrainingProgramViewModel(viewModelCImpl.getCoursesUseCase(), singletonCImpl.sendEventUseCase(), singletonCImpl.lastViewedCourseSharedPreferences(), singletonCImpl.moEngageClassProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), viewModelCImpl.appReviewSharedPreferences(), singletonCImpl.googleBillingRepositoryProvider.get());

          case 53: // com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel 
          return (T) new UpdatePasswordFromMailViewModel(viewModelCImpl.updatePasswordUseCase(), singletonCImpl.sendEventUseCase());

          case 54: // com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel 
          // userSettingsSharedPreferences() is called twice, once for each of two constructor
          // parameters. Whether both calls return the same object depends on how that method is
          // scoped in the singleton component.
          return (T) new UploadSwingViewModel(singletonCImpl.userSettingsSharedPreferences(), activityRetainedCImpl.uploadVideoUseCaseImpl(), viewModelCImpl.getPriorityUseCaseImpl(), activityRetainedCImpl.setTopFlawUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.userSettingsSharedPreferences());

          case 55: // com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel 
          return (T) new UserPreferencesViewModel(singletonCImpl.observeUserInitialsUseCaseImpl(), singletonCImpl.getAccountDetailUseCaseImpl(), singletonCImpl.refreshAccountUseCaseProvider.get(), singletonCImpl.updateAccountDetailsUseCaseImpl(), singletonCImpl.deleteUserUseCaseImpl(), activityRetainedCImpl.signOutUseCaseImpl(), singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.googleBillingRepositoryProvider.get());

          case 56: // com.jallatro.mobile.swingai.yourswingfix.YourSwingFixViewModel 
          return (T) new YourSwingFixViewModel(viewModelCImpl.getPriorityUseCaseImpl(), activityRetainedCImpl.getFlawDataUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.sendEventUseCase());

          // An id outside 0 to 56 means a provider was created with a number that has no case.
          // Failing with AssertionError, carrying the id, stops it from quietly returning null or
          // the wrong object.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
