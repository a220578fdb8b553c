package com.jallatro.mobile.app;

import android.app.Activity;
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
import dagger.internal.Preconditions;

/**
 * Holder for the Hilt component implementations. Only the activity-level component and its builder
 * appear here, and they reach the singleton and activity-retained components through the
 * references passed in.
 */
public final class DaggerJallaTroApp_HiltComponents_SingletonC {
  /**
   * Activity-scoped component. The constructor accepts the singleton component, the
   * activity-retained component and the activity, but stores none of them, so an instance keeps no
   * reference to the activity it was built for.
   */
  private static final class ActivityCImpl extends JallaTroApp_HiltComponents.ActivityC {
    /**
     * The arguments are accepted only to match the builder's call. Nothing here reads them, so
     * passing different values changes no behaviour of this class.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
    }

    // View model class names used as keys, plus fields that keep the view model types referenced.
    private static final class LazyClassKeyProvider {
      /**
       * Each key is the exact fully qualified class name written as a string. If a view model
       * class is renamed or moved to another package, its key must change with it, or a lookup by
       * that class name will find nothing. Keys must stay unique, since two identical strings
       * would select the same entry.
       */
      static String com_jallatro_mobile_congratulations_viewmodel_CongratulationsViewModel = "com.jallatro.mobile.congratulations.viewmodel.CongratulationsViewModel";

      static String com_jallatro_mobile_swingai_record_viewmodel_RecordScreenViewModel = "com.jallatro.mobile.swingai.record.viewmodel.RecordScreenViewModel";

      static String com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel = "com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel";

      static String com_jallatro_mobile_scratchclub_ScratchClubQuizViewModel = "com.jallatro.mobile.scratchclub.ScratchClubQuizViewModel";

      static String com_jallatro_mobile_swingai_swingaiintro_SwingAiIntroViewModel = "com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroViewModel";

      static String com_jallatro_mobile_contactus_viewmodel_ContactUsViewModel = "com.jallatro.mobile.contactus.viewmodel.ContactUsViewModel";

      static String com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel = "com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel";

      static String com_jallatro_mobile_swingai_swinghistory_SwingHistoryViewModel = "com.jallatro.mobile.swingai.swinghistory.SwingHistoryViewModel";

      static String com_jallatro_mobile_swingai_swinganalysis_viewmodel_SwingAnalysisViewModel = "com.jallatro.mobile.swingai.swinganalysis.viewmodel.SwingAnalysisViewModel";

      static String com_jallatro_mobile_dashboard_viewmodel_DashboardViewModel = "com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel";

      static String com_jallatro_mobile_swingai_yourswingfix_YourSwingFixViewModel = "com.jallatro.mobile.swingai.yourswingfix.YourSwingFixViewModel";

      static String com_jallatro_mobile_nav_topnav_viewmodel_TopBarViewModel = "com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel";

      static String com_jallatro_mobile_swingai_intro_SwingFixAIIntroViewModel = "com.jallatro.mobile.swingai.intro.SwingFixAIIntroViewModel";

      static String com_jallatro_mobile_favorites_favoritesscreen_viewmodel_FavoritesResultViewModel = "com.jallatro.mobile.favorites.favoritesscreen.viewmodel.FavoritesResultViewModel";

      static String com_jallatro_mobile_scratchclub_practice_drills_ScratchClubPracticeDrillsViewModel = "com.jallatro.mobile.scratchclub.practice.drills.ScratchClubPracticeDrillsViewModel";

      static String com_jallatro_mobile_swingai_priority_viewmodel_PriorityViewModel = "com.jallatro.mobile.swingai.priority.viewmodel.PriorityViewModel";

      static String com_jallatro_mobile_scratchclub_practice_drilldetails_ScratchClubPracticeDetailsViewModel = "com.jallatro.mobile.scratchclub.practice.drilldetails.ScratchClubPracticeDetailsViewModel";

      static String com_jallatro_mobile_scratchclub_recordandtrack_fullscreenchart_ScratchClubFullScreenChartViewModel = "com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartViewModel";

      static String com_jallatro_mobile_swingai_addswing_viewmodel_AddSwingViewModel = "com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel";

      static String com_jallatro_mobile_scratchclub_scorecard_SubmitScorecardViewModel = "com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel";

      static String com_jallatro_mobile_swingai_adjustvolume_viewmodel_AdjustVolumeViewModel = "com.jallatro.mobile.swingai.adjustvolume.viewmodel.AdjustVolumeViewModel";

      static String com_jallatro_mobile_common_videoplayer_modalvideoscreen_ModalVideoViewModel = "com.jallatro.mobile.common.videoplayer.modalvideoscreen.ModalVideoViewModel";

      static String com_jallatro_mobile_swingai_addswing_viewmodel_UploadSwingViewModel = "com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel";

      static String com_jallatro_mobile_swingai_protips_ProTipsViewModel = "com.jallatro.mobile.swingai.protips.ProTipsViewModel";

      static String com_jallatro_mobile_scratchclub_ScratchClubViewModel = "com.jallatro.mobile.scratchclub.ScratchClubViewModel";

      static String com_jallatro_mobile_scratchclub_practice_ScratchClubPracticeViewModel = "com.jallatro.mobile.scratchclub.practice.ScratchClubPracticeViewModel";

      static String com_jallatro_mobile_howtorecord_viewmodel_HowToRecordViewModel = "com.jallatro.mobile.howtorecord.viewmodel.HowToRecordViewModel";

      static String com_jallatro_mobile_swingai_swinganalysisvideoplayerscreen_viewmodel_SwingAnalysisVideoPlayerScreenViewModel = "com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel";

      static String com_jallatro_mobile_favorites_favoritesfilter_FavoritesResultsFilterViewModel = "com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewModel";

      static String com_jallatro_mobile_scratchclub_benefits_BenefitsViewModel = "com.jallatro.mobile.scratchclub.benefits.BenefitsViewModel";

      static String com_jallatro_mobile_coachingcoachdashboard_viewmodel_CoachDashboardViewModel = "com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel";

      static String com_jallatro_mobile_swingai_analyzeswings_viewmodel_AnalyzeSwingsViewModel = "com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel";

      static String com_jallatro_mobile_swingai_selectclub_viewmodel_SelectClubViewModel = "com.jallatro.mobile.swingai.selectclub.viewmodel.SelectClubViewModel";

      static String com_jallatro_mobile_createaccount_viewmodel_CreateAccountViewModel = "com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel";

      static String com_jallatro_mobile_forgotpassword_viewmodel_ForgotPasswordViewModel = "com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel";

      static String com_jallatro_mobile_searchresults_viewmodel_SearchResultViewModel = "com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel";

      static String com_jallatro_mobile_lessons_viewmodel_LessonsViewModel = "com.jallatro.mobile.lessons.viewmodel.LessonsViewModel";

      static String com_jallatro_mobile_searchresultsfilter_SearchResultsFilterViewModel = "com.jallatro.mobile.searchresultsfilter.SearchResultsFilterViewModel";

      static String com_jallatro_mobile_signin_viewmodel_SignInViewModel = "com.jallatro.mobile.signin.viewmodel.SignInViewModel";

      static String com_jallatro_mobile_splashscreen_viewmodel_SplashScreenViewModel = "com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel";

      static String com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel = "com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel";

      static String com_jallatro_mobile_coachmessenger_viewmodel_CoachMessengerViewModel = "com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel";

      static String com_jallatro_mobile_trainingprogram_viewmodel_FeedBackViewModel = "com.jallatro.mobile.trainingprogram.viewmodel.FeedBackViewModel";

      static String com_jallatro_mobile_scratchclub_practice_acceleratortraining_ScratchClubAcceleratorTrainingViewModel = "com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingViewModel";

      static String com_jallatro_mobile_scratchclub_recordandtrack_ScratchClubRecordAndTrackViewModel = "com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewModel";

      static String com_jallatro_mobile_contactus_viewmodel_HelpUsImproveViewModel = "com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel";

      static String com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel = "com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel";

      /**
       * These fields are never assigned or read here. Per the comment on this class, they exist so
       * that each view model type stays referenced by a real type. Some types, such as this one,
       * have a field but no string key above it, so the two lists are not one-to-one.
       */
      SharedViewModel com_jallatro_mobile_activity_SharedViewModel2;

      AddScoreViewModel com_jallatro_mobile_addscore_AddScoreViewModel2;

      BallFlightViewModel com_jallatro_mobile_ballflight_viewmodel_BallFlightViewModel2;

      FreeQuizViewModel com_jallatro_mobile_ballflight_viewmodel_FreeQuizViewModel2;

      BuyPageViewModel com_jallatro_mobile_buypage_BuyPageViewModel2;

      ChangePasswordViewModel com_jallatro_mobile_changepassword_viewmodel_ChangePasswordViewModel2;

      MessengerVideoplayerViewModel com_jallatro_mobile_coachingVideoplayer_viewmodel_MessengerVideoplayerViewModel2;

      CoachingViewModel com_jallatro_mobile_coaching_viewmodel_CoachingViewModel2;

      CoachingBenefitsViewModel com_jallatro_mobile_coachingbenefits_viewmodel_CoachingBenefitsViewModel2;

      CoachDashboardViewModel com_jallatro_mobile_coachingcoachdashboard_viewmodel_CoachDashboardViewModel2;

      CoachMessengerViewModel com_jallatro_mobile_coachmessenger_viewmodel_CoachMessengerViewModel2;

      ModalVideoViewModel com_jallatro_mobile_common_videoplayer_modalvideoscreen_ModalVideoViewModel2;

      CongratulationsViewModel com_jallatro_mobile_congratulations_viewmodel_CongratulationsViewModel2;

      ContactUsViewModel com_jallatro_mobile_contactus_viewmodel_ContactUsViewModel2;

      HelpUsImproveViewModel com_jallatro_mobile_contactus_viewmodel_HelpUsImproveViewModel2;

      CreateAccountViewModel com_jallatro_mobile_createaccount_viewmodel_CreateAccountViewModel2;

      DashboardViewModel com_jallatro_mobile_dashboard_viewmodel_DashboardViewModel2;

      FavoritesResultsFilterViewModel com_jallatro_mobile_favorites_favoritesfilter_FavoritesResultsFilterViewModel2;

      FavoritesResultViewModel com_jallatro_mobile_favorites_favoritesscreen_viewmodel_FavoritesResultViewModel2;

      ForgotPasswordViewModel com_jallatro_mobile_forgotpassword_viewmodel_ForgotPasswordViewModel2;

      HowToRecordViewModel com_jallatro_mobile_howtorecord_viewmodel_HowToRecordViewModel2;

      LessonsViewModel com_jallatro_mobile_lessons_viewmodel_LessonsViewModel2;

      TopBarViewModel com_jallatro_mobile_nav_topnav_viewmodel_TopBarViewModel2;

      ScratchClubQuizViewModel com_jallatro_mobile_scratchclub_ScratchClubQuizViewModel2;

      ScratchClubViewModel com_jallatro_mobile_scratchclub_ScratchClubViewModel2;

      BenefitsViewModel com_jallatro_mobile_scratchclub_benefits_BenefitsViewModel2;

      ScratchClubIntroViewModel com_jallatro_mobile_scratchclub_intro_ScratchClubIntroViewModel2;

      ScratchClubPracticeViewModel com_jallatro_mobile_scratchclub_practice_ScratchClubPracticeViewModel2;

      ScratchClubAcceleratorTrainingViewModel com_jallatro_mobile_scratchclub_practice_acceleratortraining_ScratchClubAcceleratorTrainingViewModel2;

      ScratchClubPracticeDetailsViewModel com_jallatro_mobile_scratchclub_practice_drilldetails_ScratchClubPracticeDetailsViewModel2;

      ScratchClubPracticeDrillsViewModel com_jallatro_mobile_scratchclub_practice_drills_ScratchClubPracticeDrillsViewModel2;

      ScratchClubRecordAndTrackViewModel com_jallatro_mobile_scratchclub_recordandtrack_ScratchClubRecordAndTrackViewModel2;

      ScratchClubFullScreenChartViewModel com_jallatro_mobile_scratchclub_recordandtrack_fullscreenchart_ScratchClubFullScreenChartViewModel2;

      SubmitScorecardViewModel com_jallatro_mobile_scratchclub_scorecard_SubmitScorecardViewModel2;

      SearchResultViewModel com_jallatro_mobile_searchresults_viewmodel_SearchResultViewModel2;

      SearchResultsFilterViewModel com_jallatro_mobile_searchresultsfilter_SearchResultsFilterViewModel2;

      SignInViewModel com_jallatro_mobile_signin_viewmodel_SignInViewModel2;

      SplashScreenViewModel com_jallatro_mobile_splashscreen_viewmodel_SplashScreenViewModel2;

      AddSwingViewModel com_jallatro_mobile_swingai_addswing_viewmodel_AddSwingViewModel2;

      UploadSwingViewModel com_jallatro_mobile_swingai_addswing_viewmodel_UploadSwingViewModel2;

      AdjustVolumeViewModel com_jallatro_mobile_swingai_adjustvolume_viewmodel_AdjustVolumeViewModel2;

      AnalyzeSwingsViewModel com_jallatro_mobile_swingai_analyzeswings_viewmodel_AnalyzeSwingsViewModel2;

      SwingFixAIIntroViewModel com_jallatro_mobile_swingai_intro_SwingFixAIIntroViewModel2;

      PriorityViewModel com_jallatro_mobile_swingai_priority_viewmodel_PriorityViewModel2;

      ProTipsViewModel com_jallatro_mobile_swingai_protips_ProTipsViewModel2;

      RecordScreenViewModel com_jallatro_mobile_swingai_record_viewmodel_RecordScreenViewModel2;

      SelectClubViewModel com_jallatro_mobile_swingai_selectclub_viewmodel_SelectClubViewModel2;

      SwingAiIntroViewModel com_jallatro_mobile_swingai_swingaiintro_SwingAiIntroViewModel2;

      SwingAnalysisViewModel com_jallatro_mobile_swingai_swinganalysis_viewmodel_SwingAnalysisViewModel2;

      SwingAnalysisVideoPlayerScreenViewModel com_jallatro_mobile_swingai_swinganalysisvideoplayerscreen_viewmodel_SwingAnalysisVideoPlayerScreenViewModel2;

      SwingHistoryViewModel com_jallatro_mobile_swingai_swinghistory_SwingHistoryViewModel2;

      YourSwingFixViewModel com_jallatro_mobile_swingai_yourswingfix_YourSwingFixViewModel2;

      FeedBackViewModel com_jallatro_mobile_trainingprogram_viewmodel_FeedBackViewModel2;

      TrainingProgramViewModel com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel2;

      TrainingProgramFilterViewModel com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel2;

      UpdatePasswordFromMailViewModel com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel2;

      UserPreferencesViewModel com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel2;
    }
  }

  /**
   * Builder for the activity component. It holds the two parent components from construction and
   * collects the activity before build is called.
   */
  private static final class ActivityCBuilder implements JallaTroApp_HiltComponents.ActivityC.Builder {
    /**
     * The parent components are final and set only in the constructor. Every component built by
     * this builder shares the same singleton and activity-retained parents.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final, and null until the activity method is called. It is the only value build checks
     * before creating the component.
     */
    private Activity activity;

    /**
     * The builder does not check the parent references. Whatever is passed, including null, is
     * forwarded unchanged to each component it builds.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException. It is never stored, so the
      // field cannot hold null once this method has run.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.ActivityC build() {
      // Fails with an IllegalStateException naming Activity if the activity method was never
      // called. This is the only way build can fail, since the parents are not checked.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every call creates a new component; nothing is cached. Calling build twice on one builder
      // gives two separate components with the same parents and activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
