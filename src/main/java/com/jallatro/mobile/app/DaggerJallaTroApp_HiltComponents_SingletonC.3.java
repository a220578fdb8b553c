package com.jallatro.mobile.app;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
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
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerJallaTroApp_HiltComponents_SingletonC {

  /**
   * Holds one provider per view model in this component, each stored under that view model's
   * class. The Hilt view model factory reads the map returned below to decide which view model to
   * build for a requested class.
   */
  private static final class ViewModelCImpl extends JallaTroApp_HiltComponents.ViewModelC {
    /**
     * The provider fields are not final, so they must be set after construction and before
     * getHiltViewModelMap is called. A field still null at that point makes the map build fail.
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
     * This self reference is handed to each SwitchingProvider so a provider can reach the other
     * bindings of this same view model component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /** Returns a map of classes and their providers of view models. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are string constants from LazyClassKeyProvider, not Class objects, and
      // LazyClassKeyMap turns them into a Class-keyed map. Each key string must match its view
      // model's fully qualified name with dots replaced by underscores, and it must pair with the
      // provider of that same class, or a lookup returns the wrong view model. The expected size
      // 57 equals the number of put calls; keep the two equal when adding or removing a view model
      // so the builder does not resize. Guava's ImmutableMap builder rejects null values and
      // duplicate keys. Every provider field must therefore be assigned before this method runs,
      // and no class may be listed twice, or build fails at runtime. The raw (Provider) casts
      // widen each Provider of a concrete type to a Provider of ViewModel. Generic types are
      // invariant, so the entries could not be put without the casts.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(57).put(LazyClassKeyProvider.com_jallatro_mobile_addscore_AddScoreViewModel, ((Provider) addScoreViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_addswing_viewmodel_AddSwingViewModel, ((Provider) addSwingViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_adjustvolume_viewmodel_AdjustVolumeViewModel, ((Provider) adjustVolumeViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_analyzeswings_viewmodel_AnalyzeSwingsViewModel, ((Provider) analyzeSwingsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_ballflight_viewmodel_BallFlightViewModel, ((Provider) ballFlightViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_benefits_BenefitsViewModel, ((Provider) benefitsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_buypage_BuyPageViewModel, ((Provider) buyPageViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_changepassword_viewmodel_ChangePasswordViewModel, ((Provider) changePasswordViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coachingcoachdashboard_viewmodel_CoachDashboardViewModel, ((Provider) coachDashboardViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coachmessenger_viewmodel_CoachMessengerViewModel, ((Provider) coachMessengerViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coachingbenefits_viewmodel_CoachingBenefitsViewModel, ((Provider) coachingBenefitsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coaching_viewmodel_CoachingViewModel, ((Provider) coachingViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_congratulations_viewmodel_CongratulationsViewModel, ((Provider) congratulationsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_contactus_viewmodel_ContactUsViewModel, ((Provider) contactUsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_createaccount_viewmodel_CreateAccountViewModel, ((Provider) createAccountViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_dashboard_viewmodel_DashboardViewModel, ((Provider) dashboardViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_favorites_favoritesscreen_viewmodel_FavoritesResultViewModel, ((Provider) favoritesResultViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_favorites_favoritesfilter_FavoritesResultsFilterViewModel, ((Provider) favoritesResultsFilterViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogram_viewmodel_FeedBackViewModel, ((Provider) feedBackViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_forgotpassword_viewmodel_ForgotPasswordViewModel, ((Provider) forgotPasswordViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_ballflight_viewmodel_FreeQuizViewModel, ((Provider) freeQuizViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_contactus_viewmodel_HelpUsImproveViewModel, ((Provider) helpUsImproveViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_howtorecord_viewmodel_HowToRecordViewModel, ((Provider) howToRecordViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_lessons_viewmodel_LessonsViewModel, ((Provider) lessonsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coachingVideoplayer_viewmodel_MessengerVideoplayerViewModel, ((Provider) messengerVideoplayerViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_common_videoplayer_modalvideoscreen_ModalVideoViewModel, ((Provider) modalVideoViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_priority_viewmodel_PriorityViewModel, ((Provider) priorityViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_protips_ProTipsViewModel, ((Provider) proTipsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_record_viewmodel_RecordScreenViewModel, ((Provider) recordScreenViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_acceleratortraining_ScratchClubAcceleratorTrainingViewModel, ((Provider) scratchClubAcceleratorTrainingViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_recordandtrack_fullscreenchart_ScratchClubFullScreenChartViewModel, ((Provider) scratchClubFullScreenChartViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_intro_ScratchClubIntroViewModel, ((Provider) scratchClubIntroViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_drilldetails_ScratchClubPracticeDetailsViewModel, ((Provider) scratchClubPracticeDetailsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_drills_ScratchClubPracticeDrillsViewModel, ((Provider) scratchClubPracticeDrillsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_ScratchClubPracticeViewModel, ((Provider) scratchClubPracticeViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_ScratchClubQuizViewModel, ((Provider) scratchClubQuizViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_recordandtrack_ScratchClubRecordAndTrackViewModel, ((Provider) scratchClubRecordAndTrackViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_ScratchClubViewModel, ((Provider) scratchClubViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_searchresults_viewmodel_SearchResultViewModel, ((Provider) searchResultViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_searchresultsfilter_SearchResultsFilterViewModel, ((Provider) searchResultsFilterViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_selectclub_viewmodel_SelectClubViewModel, ((Provider) selectClubViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_activity_SharedViewModel, ((Provider) sharedViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_signin_viewmodel_SignInViewModel, ((Provider) signInViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_splashscreen_viewmodel_SplashScreenViewModel, ((Provider) splashScreenViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_scorecard_SubmitScorecardViewModel, ((Provider) submitScorecardViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swingaiintro_SwingAiIntroViewModel, ((Provider) swingAiIntroViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinganalysisvideoplayerscreen_viewmodel_SwingAnalysisVideoPlayerScreenViewModel, ((Provider) swingAnalysisVideoPlayerScreenViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinganalysis_viewmodel_SwingAnalysisViewModel, ((Provider) swingAnalysisViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_intro_SwingFixAIIntroViewModel, ((Provider) swingFixAIIntroViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinghistory_SwingHistoryViewModel, ((Provider) swingHistoryViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_nav_topnav_viewmodel_TopBarViewModel, ((Provider) topBarViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel, ((Provider) trainingProgramFilterViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel, ((Provider) trainingProgramViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel, ((Provider) updatePasswordFromMailViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_addswing_viewmodel_UploadSwingViewModel, ((Provider) uploadSwingViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel, ((Provider) userPreferencesViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_yourswingfix_YourSwingFixViewModel, ((Provider) yourSwingFixViewModelProvider)).build());
    }

    /** Returns a map of classes and their providers of assisted view models. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so this map is always empty. A view model that
      // takes assisted arguments needs an entry here instead of one in the map above.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class serves many bindings, and the int id chooses which one it supplies. Each
     * id must stay unique within this component and must map to exactly one binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The provider keeps references to the singleton, activity-retained and view model
       * components so that it can resolve dependencies from any of those scopes.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, so a given provider always supplies the same binding.
       */
      private final int id;

      /**
       * All three component references are stored as passed and are never checked for null here.
       * Callers must pass the live component instances.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
