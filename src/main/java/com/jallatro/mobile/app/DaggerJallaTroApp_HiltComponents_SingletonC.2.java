package com.jallatro.mobile.app;

import androidx.lifecycle.SavedStateHandle;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Root container for the app's object graph; the view-model scope below is nested inside it and
 * reaches outward through the singletonCImpl and activityRetainedCImpl references.
 */
public final class DaggerJallaTroApp_HiltComponents_SingletonC {

  /**
   * One instance of this scope serves the view models requested for a single ViewModel, so every
   * provider held here builds objects against that one SavedStateHandle and ViewModelLifecycle.
   */
  private static final class ViewModelCImpl extends JallaTroApp_HiltComponents.ViewModelC {
    /**
     * Self-reference handed to each SwitchingProvider so a provider can reach back into this
     * scope. It is assigned at field initialisation, so it is already set when initialize runs.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are not final because they are assigned in initialize rather than in a
     * constructor. Each stays null until initialize has run, so nothing may read them earlier.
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

    /**
     * The diamond produces a SwitchingProvider whose type argument is inferred from each field's
     * declared type. The cast this involves cannot be checked at runtime, which is why the warning
     * is suppressed for the whole method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each provider is keyed by an integer id, and the id alone decides which view model its get
      // call builds. Ids run from 0 to 56 with no gaps and follow the alphabetical order of the
      // view-model class names. Adding a view model in the middle therefore shifts every later id
      // by one, for example inserting one after AddSwingViewModel moves AdjustVolumeViewModel from
      // 2 to 3. A mismatched id makes a provider return an object of the wrong class for its
      // field.
      this.addScoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addSwingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.adjustVolumeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.analyzeSwingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.ballFlightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.benefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.buyPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.coachDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.coachMessengerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.coachingBenefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.coachingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.congratulationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.favoritesResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.favoritesResultsFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.feedBackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.freeQuizViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.helpUsImproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.howToRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.lessonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.messengerVideoplayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.modalVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.priorityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.proTipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.recordScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.scratchClubAcceleratorTrainingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.scratchClubFullScreenChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.scratchClubIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.scratchClubPracticeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.scratchClubPracticeDrillsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.scratchClubPracticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.scratchClubQuizViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.scratchClubRecordAndTrackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.scratchClubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.searchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.searchResultsFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.selectClubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      // SharedViewModel sits at id 41 purely because of its alphabetical place among the class
      // names, not because of its package. Moving it requires renumbering like any other entry.
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.submitScorecardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.swingAiIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.swingAnalysisVideoPlayerScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.swingAnalysisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.swingFixAIIntroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.swingHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.topBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.trainingProgramFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.trainingProgramViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.updatePasswordFromMailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.uploadSwingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.userPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      // This is the highest id, 56, so the scope holds 57 providers, one per field declared above.
      // A new field needs both a declaration and an assignment here, or it stays null.
      this.yourSwingFixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
    }
  }

}
