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

/**
 * Holds the component implementations for the app's dependency graph, with view-model wiring
 * nested in ViewModelCImpl.
 */
public final class DaggerJallaTroApp_HiltComponents_SingletonC {
  /**
   * View-model scoped component. It maps each view model class to the key under which it is looked
   * up.
   */
  private static final class ViewModelCImpl extends JallaTroApp_HiltComponents.ViewModelC {
    /**
     * Fully qualified class-name keys of the view models, plus one field typed
     * with each view model class.
     */
    private static final class LazyClassKeyProvider {
      /**
       * These fields are never assigned or read here. Each one only names a view model class in a
       * typed declaration, which ties that class to the matching string key below. Code shrinkers
       * and renamers then treat the class as referenced, so its runtime name stays equal to the
       * literal used as its key. If the class is renamed or moved, this field's type and the
       * matching string must change together, or the lookup by name will miss.
       */
      SharedViewModel com_jallatro_mobile_activity_SharedViewModel2;

      AddScoreViewModel com_jallatro_mobile_addscore_AddScoreViewModel2;

      BallFlightViewModel com_jallatro_mobile_ballflight_viewmodel_BallFlightViewModel2;

      FreeQuizViewModel com_jallatro_mobile_ballflight_viewmodel_FreeQuizViewModel2;

      BuyPageViewModel com_jallatro_mobile_buypage_BuyPageViewModel2;

      ChangePasswordViewModel com_jallatro_mobile_changepassword_viewmodel_ChangePasswordViewModel2;

      /**
       * The package segment "coachingVideoplayer" keeps its capital V here and in its key string.
       * The key must match the class name exactly, case included, because lookup compares whole
       * strings.
       */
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

      /**
       * Each key is the exact fully qualified name of one view model class, in dotted package
       * form. A key that differs by even one character from the class's real name will not match
       * when that view model is requested. Each key should appear only once in this set, since a
       * duplicate name would make two entries compete for the same lookup. These statics are not
       * final, so nothing in this class stops a key from being reassigned at runtime. Keep them
       * unchanged after class initialisation so lookups stay consistent.
       */
      static String com_jallatro_mobile_activity_SharedViewModel = "com.jallatro.mobile.activity.SharedViewModel";

      static String com_jallatro_mobile_addscore_AddScoreViewModel = "com.jallatro.mobile.addscore.AddScoreViewModel";

      static String com_jallatro_mobile_ballflight_viewmodel_BallFlightViewModel = "com.jallatro.mobile.ballflight.viewmodel.BallFlightViewModel";

      static String com_jallatro_mobile_ballflight_viewmodel_FreeQuizViewModel = "com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel";

      static String com_jallatro_mobile_buypage_BuyPageViewModel = "com.jallatro.mobile.buypage.BuyPageViewModel";

      static String com_jallatro_mobile_changepassword_viewmodel_ChangePasswordViewModel = "com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel";

      /**
       * This key keeps the capital V of "coachingVideoplayer", matching the package name exactly
       * as declared.
       */
      static String com_jallatro_mobile_coachingVideoplayer_viewmodel_MessengerVideoplayerViewModel = "com.jallatro.mobile.coachingVideoplayer.viewmodel.MessengerVideoplayerViewModel";

      static String com_jallatro_mobile_coaching_viewmodel_CoachingViewModel = "com.jallatro.mobile.coaching.viewmodel.CoachingViewModel";

      static String com_jallatro_mobile_coachingbenefits_viewmodel_CoachingBenefitsViewModel = "com.jallatro.mobile.coachingbenefits.viewmodel.CoachingBenefitsViewModel";

      static String com_jallatro_mobile_coachingcoachdashboard_viewmodel_CoachDashboardViewModel = "com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel";

      static String com_jallatro_mobile_coachmessenger_viewmodel_CoachMessengerViewModel = "com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel";

      static String com_jallatro_mobile_common_videoplayer_modalvideoscreen_ModalVideoViewModel = "com.jallatro.mobile.common.videoplayer.modalvideoscreen.ModalVideoViewModel";

      static String com_jallatro_mobile_congratulations_viewmodel_CongratulationsViewModel = "com.jallatro.mobile.congratulations.viewmodel.CongratulationsViewModel";

      static String com_jallatro_mobile_contactus_viewmodel_ContactUsViewModel = "com.jallatro.mobile.contactus.viewmodel.ContactUsViewModel";

      static String com_jallatro_mobile_contactus_viewmodel_HelpUsImproveViewModel = "com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel";

      static String com_jallatro_mobile_createaccount_viewmodel_CreateAccountViewModel = "com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel";

      static String com_jallatro_mobile_dashboard_viewmodel_DashboardViewModel = "com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel";

      static String com_jallatro_mobile_favorites_favoritesfilter_FavoritesResultsFilterViewModel = "com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewModel";

      static String com_jallatro_mobile_favorites_favoritesscreen_viewmodel_FavoritesResultViewModel = "com.jallatro.mobile.favorites.favoritesscreen.viewmodel.FavoritesResultViewModel";

      static String com_jallatro_mobile_forgotpassword_viewmodel_ForgotPasswordViewModel = "com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel";

      static String com_jallatro_mobile_howtorecord_viewmodel_HowToRecordViewModel = "com.jallatro.mobile.howtorecord.viewmodel.HowToRecordViewModel";

      static String com_jallatro_mobile_lessons_viewmodel_LessonsViewModel = "com.jallatro.mobile.lessons.viewmodel.LessonsViewModel";

      static String com_jallatro_mobile_nav_topnav_viewmodel_TopBarViewModel = "com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel";

      static String com_jallatro_mobile_scratchclub_ScratchClubQuizViewModel = "com.jallatro.mobile.scratchclub.ScratchClubQuizViewModel";

      static String com_jallatro_mobile_scratchclub_ScratchClubViewModel = "com.jallatro.mobile.scratchclub.ScratchClubViewModel";

      static String com_jallatro_mobile_scratchclub_benefits_BenefitsViewModel = "com.jallatro.mobile.scratchclub.benefits.BenefitsViewModel";

      static String com_jallatro_mobile_scratchclub_intro_ScratchClubIntroViewModel = "com.jallatro.mobile.scratchclub.intro.ScratchClubIntroViewModel";

      static String com_jallatro_mobile_scratchclub_practice_ScratchClubPracticeViewModel = "com.jallatro.mobile.scratchclub.practice.ScratchClubPracticeViewModel";

      /**
       * This is the longest package path in the set. The key still has to be the full dotted name,
       * with no shortening, for the lookup to match.
       */
      static String com_jallatro_mobile_scratchclub_practice_acceleratortraining_ScratchClubAcceleratorTrainingViewModel = "com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingViewModel";

      static String com_jallatro_mobile_scratchclub_practice_drilldetails_ScratchClubPracticeDetailsViewModel = "com.jallatro.mobile.scratchclub.practice.drilldetails.ScratchClubPracticeDetailsViewModel";

      static String com_jallatro_mobile_scratchclub_practice_drills_ScratchClubPracticeDrillsViewModel = "com.jallatro.mobile.scratchclub.practice.drills.ScratchClubPracticeDrillsViewModel";

      static String com_jallatro_mobile_scratchclub_recordandtrack_ScratchClubRecordAndTrackViewModel = "com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewModel";

      static String com_jallatro_mobile_scratchclub_recordandtrack_fullscreenchart_ScratchClubFullScreenChartViewModel = "com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartViewModel";

      static String com_jallatro_mobile_scratchclub_scorecard_SubmitScorecardViewModel = "com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel";

      static String com_jallatro_mobile_searchresults_viewmodel_SearchResultViewModel = "com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel";

      static String com_jallatro_mobile_searchresultsfilter_SearchResultsFilterViewModel = "com.jallatro.mobile.searchresultsfilter.SearchResultsFilterViewModel";

      static String com_jallatro_mobile_signin_viewmodel_SignInViewModel = "com.jallatro.mobile.signin.viewmodel.SignInViewModel";

      static String com_jallatro_mobile_splashscreen_viewmodel_SplashScreenViewModel = "com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel";

      static String com_jallatro_mobile_swingai_addswing_viewmodel_AddSwingViewModel = "com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel";

      static String com_jallatro_mobile_swingai_addswing_viewmodel_UploadSwingViewModel = "com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel";

      static String com_jallatro_mobile_swingai_adjustvolume_viewmodel_AdjustVolumeViewModel = "com.jallatro.mobile.swingai.adjustvolume.viewmodel.AdjustVolumeViewModel";

      static String com_jallatro_mobile_swingai_analyzeswings_viewmodel_AnalyzeSwingsViewModel = "com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel";

      static String com_jallatro_mobile_swingai_intro_SwingFixAIIntroViewModel = "com.jallatro.mobile.swingai.intro.SwingFixAIIntroViewModel";

      static String com_jallatro_mobile_swingai_priority_viewmodel_PriorityViewModel = "com.jallatro.mobile.swingai.priority.viewmodel.PriorityViewModel";

      static String com_jallatro_mobile_swingai_protips_ProTipsViewModel = "com.jallatro.mobile.swingai.protips.ProTipsViewModel";

      static String com_jallatro_mobile_swingai_record_viewmodel_RecordScreenViewModel = "com.jallatro.mobile.swingai.record.viewmodel.RecordScreenViewModel";

      static String com_jallatro_mobile_swingai_selectclub_viewmodel_SelectClubViewModel = "com.jallatro.mobile.swingai.selectclub.viewmodel.SelectClubViewModel";

      static String com_jallatro_mobile_swingai_swingaiintro_SwingAiIntroViewModel = "com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroViewModel";

      static String com_jallatro_mobile_swingai_swinganalysis_viewmodel_SwingAnalysisViewModel = "com.jallatro.mobile.swingai.swinganalysis.viewmodel.SwingAnalysisViewModel";

      static String com_jallatro_mobile_swingai_swinganalysisvideoplayerscreen_viewmodel_SwingAnalysisVideoPlayerScreenViewModel = "com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel";

      static String com_jallatro_mobile_swingai_swinghistory_SwingHistoryViewModel = "com.jallatro.mobile.swingai.swinghistory.SwingHistoryViewModel";

      static String com_jallatro_mobile_swingai_yourswingfix_YourSwingFixViewModel = "com.jallatro.mobile.swingai.yourswingfix.YourSwingFixViewModel";

      static String com_jallatro_mobile_trainingprogram_viewmodel_FeedBackViewModel = "com.jallatro.mobile.trainingprogram.viewmodel.FeedBackViewModel";

      static String com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel = "com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel";

      /**
       * This key and the two that follow have no typed field in this class. Their classes are not
       * imported here either, so they are tied to their names only through this string.
       */
      static String com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel = "com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel";

      static String com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel = "com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel";

      static String com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel = "com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel";
    }
  }
}
