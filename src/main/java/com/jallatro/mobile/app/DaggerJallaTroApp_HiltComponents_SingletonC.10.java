package com.jallatro.mobile.app;

import com.google.common.collect.ImmutableMap;
import com.jallatro.mobile.activity.MainActivity;
import com.jallatro.mobile.activity.MainActivity_MembersInjector;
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
import com.jallatro.mobile.common.videoplayer.modalvideoscreen.ModalVideoViewModel_HiltModules;
import com.jallatro.mobile.congratulations.viewmodel.CongratulationsViewModel_HiltModules;
import com.jallatro.mobile.contactus.viewmodel.ContactUsViewModel_HiltModules;
import com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel_HiltModules;
import com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel_HiltModules;
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel_HiltModules;
import com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewModel_HiltModules;
import com.jallatro.mobile.favorites.favoritesscreen.viewmodel.FavoritesResultViewModel_HiltModules;
import com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.jallatro.mobile.howtorecord.viewmodel.HowToRecordViewModel_HiltModules;
import com.jallatro.mobile.lessons.viewmodel.LessonsViewModel_HiltModules;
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
import com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartViewModel_HiltModules;
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel_HiltModules;
import com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel_HiltModules;
import com.jallatro.mobile.searchresultsfilter.SearchResultsFilterViewModel_HiltModules;
import com.jallatro.mobile.signin.viewmodel.SignInViewModel_HiltModules;
import com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel_HiltModules;
import com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel_HiltModules;
import com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel_HiltModules;
import com.jallatro.mobile.swingai.adjustvolume.viewmodel.AdjustVolumeViewModel_HiltModules;
import com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel_HiltModules;
import com.jallatro.mobile.swingai.intro.SwingFixAIIntroViewModel_HiltModules;
import com.jallatro.mobile.swingai.priority.viewmodel.PriorityViewModel_HiltModules;
import com.jallatro.mobile.swingai.protips.ProTipsViewModel_HiltModules;
import com.jallatro.mobile.swingai.record.viewmodel.RecordScreenViewModel_HiltModules;
import com.jallatro.mobile.swingai.selectclub.viewmodel.SelectClubViewModel_HiltModules;
import com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroViewModel_HiltModules;
import com.jallatro.mobile.swingai.swinganalysis.viewmodel.SwingAnalysisViewModel_HiltModules;
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel_HiltModules;
import com.jallatro.mobile.swingai.swinghistory.SwingHistoryViewModel_HiltModules;
import com.jallatro.mobile.swingai.yourswingfix.YourSwingFixViewModel_HiltModules;
import com.jallatro.mobile.trainingprogram.viewmodel.FeedBackViewModel_HiltModules;
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel_HiltModules;
import com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel_HiltModules;
import com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel_HiltModules;
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel_HiltModules;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class DaggerJallaTroApp_HiltComponents_SingletonC {
  /**
   * Activity-scoped component. It keeps references to its singleton and activity-retained parents
   * so that child components it builds can resolve bindings from every enclosing scope.
   */
  private static final class ActivityCImpl extends JallaTroApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to child builders, so fragment and view components built from this
     * activity reach the same activity-level bindings.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Fills MainActivity's injected members on the given instance and returns that same instance.
     * The network listener comes from a singleton-scoped provider, so every activity receives the
     * shared instance, while sendEventUseCase() is asked for anew on each injection.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // Uses the singleton component's provider rather than a local one, so the listener outlives
      // this activity component.
      MainActivity_MembersInjector.injectNetworkListener(instance, singletonCImpl.networkListenerProvider.get());
      MainActivity_MembersInjector.injectSendEventUseCase(instance, singletonCImpl.sendEventUseCase());
      return instance;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // ViewModel components are created from the singleton and activity-retained parents only.
      // The activity component is not passed on, so ViewModels cannot depend on activity-scoped
      // bindings.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components receive all three parents, so fragments can resolve singleton,
      // retained and activity-level bindings. Each call returns a fresh builder.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Like fragments, view components see the activity scope along with the two outer ones.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Answers which ViewModel classes are injectable through Hilt in this activity, mapped to
      // the Boolean each KeyModule returns. Keys are class names as strings, not Class objects, so
      // no ViewModel class has to be loaded until the map is looked up; LazyClassKeyMap turns a
      // Class lookup into a lookup by its name. Each string must therefore match the fully
      // qualified class name exactly, or that ViewModel will not be found. The expected size of 57
      // matches the 57 puts below; adding or removing an entry without changing it only affects
      // the builder's sizing, not correctness. The ImmutableMap builder rejects a repeated key
      // when build() runs, so each ViewModel may appear only once.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(57).put(LazyClassKeyProvider.com_jallatro_mobile_addscore_AddScoreViewModel, AddScoreViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_addswing_viewmodel_AddSwingViewModel, AddSwingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_adjustvolume_viewmodel_AdjustVolumeViewModel, AdjustVolumeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_analyzeswings_viewmodel_AnalyzeSwingsViewModel, AnalyzeSwingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_ballflight_viewmodel_BallFlightViewModel, BallFlightViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_benefits_BenefitsViewModel, BenefitsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_buypage_BuyPageViewModel, BuyPageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_changepassword_viewmodel_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coachingcoachdashboard_viewmodel_CoachDashboardViewModel, CoachDashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coachmessenger_viewmodel_CoachMessengerViewModel, CoachMessengerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coachingbenefits_viewmodel_CoachingBenefitsViewModel, CoachingBenefitsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coaching_viewmodel_CoachingViewModel, CoachingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_congratulations_viewmodel_CongratulationsViewModel, CongratulationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_contactus_viewmodel_ContactUsViewModel, ContactUsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_createaccount_viewmodel_CreateAccountViewModel, CreateAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_dashboard_viewmodel_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_favorites_favoritesscreen_viewmodel_FavoritesResultViewModel, FavoritesResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_favorites_favoritesfilter_FavoritesResultsFilterViewModel, FavoritesResultsFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogram_viewmodel_FeedBackViewModel, FeedBackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_forgotpassword_viewmodel_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_ballflight_viewmodel_FreeQuizViewModel, FreeQuizViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_contactus_viewmodel_HelpUsImproveViewModel, HelpUsImproveViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_howtorecord_viewmodel_HowToRecordViewModel, HowToRecordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_lessons_viewmodel_LessonsViewModel, LessonsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coachingVideoplayer_viewmodel_MessengerVideoplayerViewModel, MessengerVideoplayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_common_videoplayer_modalvideoscreen_ModalVideoViewModel, ModalVideoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_priority_viewmodel_PriorityViewModel, PriorityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_protips_ProTipsViewModel, ProTipsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_record_viewmodel_RecordScreenViewModel, RecordScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_acceleratortraining_ScratchClubAcceleratorTrainingViewModel, ScratchClubAcceleratorTrainingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_recordandtrack_fullscreenchart_ScratchClubFullScreenChartViewModel, ScratchClubFullScreenChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_intro_ScratchClubIntroViewModel, ScratchClubIntroViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_drilldetails_ScratchClubPracticeDetailsViewModel, ScratchClubPracticeDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_drills_ScratchClubPracticeDrillsViewModel, ScratchClubPracticeDrillsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_ScratchClubPracticeViewModel, ScratchClubPracticeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_ScratchClubQuizViewModel, ScratchClubQuizViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_recordandtrack_ScratchClubRecordAndTrackViewModel, ScratchClubRecordAndTrackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_ScratchClubViewModel, ScratchClubViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_searchresults_viewmodel_SearchResultViewModel, SearchResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_searchresultsfilter_SearchResultsFilterViewModel, SearchResultsFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_selectclub_viewmodel_SelectClubViewModel, SelectClubViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_activity_SharedViewModel, SharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_signin_viewmodel_SignInViewModel, SignInViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_splashscreen_viewmodel_SplashScreenViewModel, SplashScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_scorecard_SubmitScorecardViewModel, SubmitScorecardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swingaiintro_SwingAiIntroViewModel, SwingAiIntroViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinganalysisvideoplayerscreen_viewmodel_SwingAnalysisVideoPlayerScreenViewModel, SwingAnalysisVideoPlayerScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinganalysis_viewmodel_SwingAnalysisViewModel, SwingAnalysisViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_intro_SwingFixAIIntroViewModel, SwingFixAIIntroViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinghistory_SwingHistoryViewModel, SwingHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_nav_topnav_viewmodel_TopBarViewModel, TopBarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel, TrainingProgramFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel, TrainingProgramViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel, UpdatePasswordFromMailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_addswing_viewmodel_UploadSwingViewModel, UploadSwingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel, UserPreferencesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_yourswingfix_YourSwingFixViewModel, YourSwingFixViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Holds the class-name strings used as map keys in getViewModelKeys. Each field name is the
     * fully qualified class name with dots replaced by underscores, and its value must stay the
     * dotted name of that class, since lookups compare against the real class name. A key used in
     * the map must have a field declared here, or the reference will not compile.
     */
    private static final class LazyClassKeyProvider {
      static String com_jallatro_mobile_coachingbenefits_viewmodel_CoachingBenefitsViewModel = "com.jallatro.mobile.coachingbenefits.viewmodel.CoachingBenefitsViewModel";

      static String com_jallatro_mobile_ballflight_viewmodel_BallFlightViewModel = "com.jallatro.mobile.ballflight.viewmodel.BallFlightViewModel";

      static String com_jallatro_mobile_addscore_AddScoreViewModel = "com.jallatro.mobile.addscore.AddScoreViewModel";

      static String com_jallatro_mobile_buypage_BuyPageViewModel = "com.jallatro.mobile.buypage.BuyPageViewModel";

      static String com_jallatro_mobile_changepassword_viewmodel_ChangePasswordViewModel = "com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel";

      static String com_jallatro_mobile_coaching_viewmodel_CoachingViewModel = "com.jallatro.mobile.coaching.viewmodel.CoachingViewModel";

      static String com_jallatro_mobile_coachingVideoplayer_viewmodel_MessengerVideoplayerViewModel = "com.jallatro.mobile.coachingVideoplayer.viewmodel.MessengerVideoplayerViewModel";

      static String com_jallatro_mobile_activity_SharedViewModel = "com.jallatro.mobile.activity.SharedViewModel";

      static String com_jallatro_mobile_ballflight_viewmodel_FreeQuizViewModel = "com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel";
    }
  }
}
