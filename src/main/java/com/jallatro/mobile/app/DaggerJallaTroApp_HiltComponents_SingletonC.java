/*
 * Builds the application's whole dependency graph for Hilt and hands out its objects scope by
 * scope. Builder fills in module instances and creates SingletonCImpl, which owns the long-lived
 * objects: the database, local stores, HTTP and Retrofit clients, repositories and analytics
 * helpers. Child scopes for retained activity, activity, fragment, view, view model and service
 * each keep references to their parents and reach upward for what they need. Objects come from
 * SwitchingProvider classes that choose a constructor or module call by an integer id. Singleton
 * bindings are wrapped in DoubleCheck so the first get caches the instance, while use cases, view
 * models and preference wrappers are rebuilt on every request. Every provider field is assigned by
 * an initialize method at the end of its scope's constructor, before any get can run.
 */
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
import com.jallatro.mobile.scratchclub.help.ScratchClubHelpViewModel;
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
import com.jallatro.mobile.fixswing.viewmodel.FixSwingViewModel;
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
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import com.jallatro.mobile.di.DispatchersModule_ProvideIODispatcherFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import android.content.SharedPreferences;
import android.media.AudioManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.jallatro.mobile.common.cachemanager.CacheManager;
import com.jallatro.mobile.common.cachemanager.impl.CacheManagerImpl;
import com.jallatro.mobile.common.filedownloader.FileDownloader;
import com.jallatro.mobile.common.filedownloader.FileDownloaderService;
import com.jallatro.mobile.common.filedownloader.di.ProvideFileDownloaderModule;
import com.jallatro.mobile.common.filedownloader.impl.FileDownloaderImpl;
import com.jallatro.mobile.data.account.api.AccountService;
import com.jallatro.mobile.data.account.datasource.AccountLocalStore;
import com.jallatro.mobile.data.account.datasource.impl.AccountLocalStoreImpl;
import com.jallatro.mobile.data.account.di.ProvideAccountDataModule;
import com.jallatro.mobile.data.account.repository.AccountRepository;
import com.jallatro.mobile.data.account.repository.impl.AccountRepositoryImpl;
import com.jallatro.mobile.data.changepassword.di.ProvideChangePasswordDataModule;
import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepository;
import com.jallatro.mobile.data.changepassword.repository.impl.ChangePasswordRepositoryImpl;
import com.jallatro.mobile.data.coachingmessenger.api.CoachingMessengerService;
import com.jallatro.mobile.data.coachingmessenger.di.ProvideCoachingMessengerModule;
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepository;
import com.jallatro.mobile.data.coachingmessenger.repository.impl.CoachingMessengerRepositoryImpl;
import com.jallatro.mobile.data.contactus.api.SendContactMessageService;
import com.jallatro.mobile.data.contactus.di.ProvideSendContactMessageDataModule;
import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepository;
import com.jallatro.mobile.data.contactus.repository.impl.SendContactMessageRepositoryImpl;
import com.jallatro.mobile.data.courses.api.CoursesService;
import com.jallatro.mobile.data.courses.datasource.CourseLocalStore;
import com.jallatro.mobile.data.courses.datasource.impl.CourseLocalStoreImpl;
import com.jallatro.mobile.data.courses.repository.CoursesRepository;
import com.jallatro.mobile.data.courses.repository.impl.CoursesRepositoryImpl;
import com.jallatro.mobile.data.gateway.api.GatewayService;
import com.jallatro.mobile.data.gateway.di.ProvideGatewayModule;
import com.jallatro.mobile.data.gateway.repository.GatewayRepository;
import com.jallatro.mobile.data.gateway.repository.impl.GatewayRepositoryImpl;
import com.jallatro.mobile.data.lessons.datasource.LessonsLocalStore;
import com.jallatro.mobile.data.lessons.datasource.LessonsLocalStoreImpl;
import com.jallatro.mobile.data.lessons.repository.LessonRepository;
import com.jallatro.mobile.data.lessons.repository.impl.LessonRepositoryImpl;
import com.jallatro.mobile.data.onboarding.api.OnboardingService;
import com.jallatro.mobile.data.onboarding.di.ProvideOnBoardingDataModule;
import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepository;
import com.jallatro.mobile.data.onboarding.repository.impl.OnBoardingRepositoryImpl;
import com.jallatro.mobile.data.scratchclub.api.ScratchclubService;
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore;
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl;
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl;
import com.jallatro.mobile.data.scratchclub.di.ProvideScratchClubDataModule;
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository;
import com.jallatro.mobile.data.scratchclub.repository.impl.ScratchClubRepositoryImpl;
import com.jallatro.mobile.data.search.api.SearchService;
import com.jallatro.mobile.data.search.datasource.SearchLocalStore;
import com.jallatro.mobile.data.search.datasource.impl.SearchLocalStoreImpl;
import com.jallatro.mobile.data.search.di.ProvideSearchDataModule;
import com.jallatro.mobile.data.search.repository.SearchRepository;
import com.jallatro.mobile.data.search.repository.impl.SearchRepositoryImpl;
import com.jallatro.mobile.data.signin.api.SignInService;
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore;
import com.jallatro.mobile.data.signin.datasource.SignInLocalStore;
import com.jallatro.mobile.data.signin.datasource.impl.SignInLocalStoreImpl;
import com.jallatro.mobile.data.signin.di.ProvideSignInModule;
import com.jallatro.mobile.data.signin.repository.SignInRepository;
import com.jallatro.mobile.data.signin.repository.impl.SignInRepositoryImpl;
import com.jallatro.mobile.data.swingai.api.SwingAIService;
import com.jallatro.mobile.data.swingai.di.ProvideCoursesDataModule;
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository;
import com.jallatro.mobile.data.swingai.repository.impl.SwingAIRepositoryImpl;
import com.jallatro.mobile.db.AppDatabase;
import com.jallatro.mobile.db.di.AppDatabaseModule;
import com.jallatro.mobile.di.AnalyticsModule;
import com.jallatro.mobile.di.AnalyticsModule_ProvideMixPanelFactory;
import com.jallatro.mobile.di.AudioManagerModule;
import com.jallatro.mobile.di.AudioManagerModule_ProvideAudioManagerFactory;
import com.jallatro.mobile.di.DispatchersModule;
import com.jallatro.mobile.di.NetworkListener;
import com.jallatro.mobile.di.NetworkingModule;
import com.jallatro.mobile.di.UserSettingsModule;
import com.jallatro.mobile.di.UserSettingsModule_ProvidesUserSettingsSharedPreferencesFactory;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.events.SendViewAlertUseCase;
import com.jallatro.mobile.googlebilling.GoogleBillingRepository;
import com.jallatro.mobile.moengageCard.MoEngageClass;
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase;
import com.jallatro.mobile.nav.topnav.usecase.impl.FetchAccountDetailUseCaseImpl;
import com.jallatro.mobile.nav.topnav.usecase.impl.GetAccountDetailUseCaseImpl;
import com.jallatro.mobile.networking.AuthInterceptor;
import com.jallatro.mobile.usecase.MixPanelAddUserUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.google.common.collect.ImmutableSet;
import com.jallatro.mobile.data.changepassword.api.ChangePasswordService;
import com.jallatro.mobile.data.changepassword.di.ProvideChangePasswordDataModule_ProvideChangePasswordServiceFactory;
import com.jallatro.mobile.di.UserSettingsModule_ProvidesLastViewedCourseNameSharedPreferencesFactory;
import com.jallatro.mobile.nav.topnav.usecase.impl.DeleteUserUseCaseImpl;
import com.jallatro.mobile.nav.topnav.usecase.impl.ObserveUserInitialsUseCaseImpl;
import com.jallatro.mobile.nav.topnav.usecase.impl.UpdateAccountDetailsUseCaseImpl;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;
import java.util.Set;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.jallatro.mobile.common.filedownloader.di.ProvideFileDownloaderModule_ProvideDownloaderServiceFactory;
import com.jallatro.mobile.data.account.di.ProvideAccountDataModule_ProvidedAccountServiceFactory;
import com.jallatro.mobile.data.coachingmessenger.di.ProvideCoachingMessengerModule_ProvideCoachingMessengerServiceFactory;
import com.jallatro.mobile.data.contactus.di.ProvideSendContactMessageDataModule_ProvidedSendContactMessageServiceFactory;
import com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule_ProvideCoursesServiceFactory;
import com.jallatro.mobile.data.gateway.di.ProvideGatewayModule_ProvidedGatewayServiceFactory;
import com.jallatro.mobile.data.onboarding.di.ProvideOnBoardingDataModule_ProvideCreateAccountServiceFactory;
import com.jallatro.mobile.data.scratchclub.di.ProvideScratchClubDataModule_ProvideScratchClubServiceFactory;
import com.jallatro.mobile.data.search.di.ProvideSearchDataModule_ProvidedSearchServiceFactory;
import com.jallatro.mobile.data.signin.di.ProvideSignInModule_ProvideSignInServerFactory;
import com.jallatro.mobile.data.swingai.di.ProvideCoursesDataModule_ProvideSwingAIServiceFactory;
import com.jallatro.mobile.db.di.AppDatabaseModule_ProvideAppDatabaseFactory;
import com.jallatro.mobile.di.NetworkingModule_ProvideAuthInterceptorFactory;
import com.jallatro.mobile.di.NetworkingModule_ProvideOkHttpClientFactory;
import com.jallatro.mobile.di.NetworkingModule_ProvideRetrofitFactory;
import com.jallatro.mobile.di.NetworkingModule_ProvideRetrofitForGatewayFactory;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import com.jallatro.mobile.activity.MainActivity;
import com.jallatro.mobile.createaccount.usecase.impl.CreateAccountUseCaseImpl;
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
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
import com.jallatro.mobile.scratchclub.help.ScratchClubHelpViewModel_HiltModules;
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
import com.jallatro.mobile.fixswing.viewmodel.FixSwingViewModel_HiltModules;
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel_HiltModules;
import com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel_HiltModules;
import com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel_HiltModules;
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel_HiltModules;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;


// Generated dependency graph of the application: view-with-fragment and view-model scopes
// with their providers and use-case factory methods.
public final class DaggerJallaTroApp_HiltComponents_SingletonC {
  /**
   * Private, so the graph can only be started through builder(). The outer class holds no state;
   * each scope lives in one of its nested classes.
   */
  private DaggerJallaTroApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call and shares nothing between builders. Building two of them
   * therefore creates two independent singleton scopes, each with its own set of cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Scope for a view that sits inside a fragment. It keeps the four enclosing scopes so bindings
   * here can reach upward, but it declares no bindings of its own and keeps no field for the View
   * it was built with.
   */
  private static final class ViewWithFragmentCImpl extends JallaTroApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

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
   * Collects the one input the view-with-fragment scope needs. The parent scopes are fixed when
   * FragmentCImpl creates this builder, and only the View is supplied afterwards by the caller.
   */
  private static final class ViewWithFragmentCBuilder implements JallaTroApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects a null View with NullPointerException at once, so the failure points at the caller
     * rather than at build. Calling it twice keeps the second view.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException naming View if view was never called. The same builder can
     * be built again, and each call returns a new scope object with the same parents.
     */
    @Override
    public JallaTroApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Scope for view model construction. It holds the SavedStateHandle of the view model being made,
   * one provider for each of the 59 injectable view model classes, and factory methods for use
   * cases and helpers that only view models need. Singleton-backed objects are read from
   * singletonCImpl, shared use cases come from activityRetainedCImpl, and everything built in this
   * class is new on every call.
   */
  private static final class ViewModelCImpl extends JallaTroApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle given to ViewModelCBuilder. Every case in SwitchingProvider that takes a
     * SavedStateHandle reads this same field, so all view models built from one ViewModelCImpl
     * receive the same handle object.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per view model class follows, each filled in by initialize with the case
     * id for that class. None of them caches, so each get builds a new view model and its per-call
     * use cases.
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

    private Provider<FixSwingViewModel> fixSwingViewModelProvider;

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

    private Provider<ScratchClubHelpViewModel> scratchClubHelpViewModelProvider;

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
     * Stores the parent scopes and the handle before calling initialize. SwitchingProvider reads
     * these fields only when get runs, but they must be set before the component is returned so no
     * provider can meet a null parent or handle.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new priority use case on every call from two singletons, the SwingAI repository and
     * the account local store. Cases 1, 26, 28, 54 and 56 call it, so those view models never
     * share one use case object, though they all reach the same repository instance.
     */
    private GetPriorityUseCaseImpl getPriorityUseCaseImpl() {
      return new GetPriorityUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    /**
     * Wraps the gateway repository singleton in a new use case. Only the buy page view model (case
     * 6) asks for it.
     */
    private SendSubscriptionUseCase sendSubscriptionUseCase() {
      return new SendSubscriptionUseCase(singletonCImpl.bindGatewayRepositoryProvider.get());
    }

    /**
     * New use case over the scratch club repository singleton. Cases 6, 34, 38 and 41 receive it,
     * most of them alongside the drills and courses use cases built the same way below.
     */
    private GetScratchClubSectionsUseCase getScratchClubSectionsUseCase() {
      return new GetScratchClubSectionsUseCase(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    /**
     * Also reads the scratch club repository singleton. Cases 6, 33, 38 and 41 take it, each
     * getting its own use case instance over the one shared repository.
     */
    private FetchDrillsUseCase fetchDrillsUseCase() {
      return new FetchDrillsUseCase(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    /**
     * A third use case over the same scratch club repository. Cases 6, 29, 38 and 41 take it, so
     * cases 6, 38 and 41 reach one repository through three separate use case objects.
     */
    private FetchScratchClubCoursesUseCase fetchScratchClubCoursesUseCase() {
      return new FetchScratchClubCoursesUseCase(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    /**
     * Wraps the courses repository singleton. Five view models take it (cases 12, 15, 20, 38 and
     * 52), and each receives a distinct instance.
     */
    private GetCoursesUseCase getCoursesUseCase() {
      return new GetCoursesUseCase(singletonCImpl.bindCoursesRepositoryProvider.get());
    }

    /**
     * Uses the gateway repository, the same singleton behind sendSubscriptionUseCase and
     * communicationSmsUseCase. Only the dashboard view model (case 15) takes it.
     */
    private CheckScBuyHistoryUseCase checkScBuyHistoryUseCase() {
      return new CheckScBuyHistoryUseCase(singletonCImpl.bindGatewayRepositoryProvider.get());
    }

    /**
     * Builds a new preferences wrapper from the application context on every call, never from an
     * activity context. Cases 18, 23, 41 and 52 each receive their own wrapper.
     */
    private AppReviewSharedPreferences appReviewSharedPreferences() {
      return new AppReviewSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Gateway-backed use case used only by the free quiz view model (case 20).
     */
    private CommunicationSmsUseCase communicationSmsUseCase() {
      return new CommunicationSmsUseCase(singletonCImpl.bindGatewayRepositoryProvider.get());
    }

    /**
     * The four lesson use cases starting here all wrap the same lesson repository singleton. The
     * lessons view model (case 23) is the only caller and receives all four.
     */
    private GetLessonUseCase getLessonUseCase() {
      return new GetLessonUseCase(singletonCImpl.bindLessonRepositoryProvider.get());
    }

    /**
     * Shares the lesson repository singleton with getLessonUseCase; called only for case 23.
     */
    private FavoriteLessonUseCase favoriteLessonUseCase() {
      return new FavoriteLessonUseCase(singletonCImpl.bindLessonRepositoryProvider.get());
    }

    /**
     * Called only for case 23, over the same lesson repository as the two use cases above.
     */
    private CompleteLessonUseCase completeLessonUseCase() {
      return new CompleteLessonUseCase(singletonCImpl.bindLessonRepositoryProvider.get());
    }

    /**
     * Called only for case 23, the last of the four lesson use cases over one repository.
     */
    private StoreLessonUseCase storeLessonUseCase() {
      return new StoreLessonUseCase(singletonCImpl.bindLessonRepositoryProvider.get());
    }

    /**
     * Wraps the courses repository singleton that getCoursesUseCase also uses. Only the lessons
     * view model (case 23) takes it.
     */
    private StoreCoursesUseCase storeCoursesUseCase() {
      return new StoreCoursesUseCase(singletonCImpl.bindCoursesRepositoryProvider.get());
    }

    /**
     * A new wrapper over the application context on every call. Only case 23 takes it.
     */
    private CourseViewStatusPreferences courseViewStatusPreferences() {
      return new CourseViewStatusPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * A new wrapper over the application context on each call. Cases 29 and 33 take it, each
     * getting its own.
     */
    private ResourcesProvider resourcesProvider() {
      return new ResourcesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Uses the scratch club repository singleton. Only the scratch club quiz view model (case 35)
     * takes it.
     */
    private SendSurveyUseCase sendSurveyUseCase() {
      return new SendSurveyUseCase(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    /**
     * Courses repository use case, taken only by the search result view model (case 38).
     */
    private GetCourseByRemoteIdUseCase getCourseByRemoteIdUseCase() {
      return new GetCourseByRemoteIdUseCase(singletonCImpl.bindCoursesRepositoryProvider.get());
    }

    /**
     * Uses the onboarding repository singleton, the same one that createAccountUseCaseImpl in the
     * retained scope wraps. Only case 53 takes it.
     */
    private UpdatePasswordUseCase updatePasswordUseCase() {
      return new UpdatePasswordUseCase(singletonCImpl.bindOnBoardingRepositoryProvider.get());
    }

    /**
     * Creates one SwitchingProvider per view model and stores it in the matching field. Nothing is
     * constructed here, because a SwitchingProvider only builds when get runs. The id given to
     * each provider selects the switch case, so id and case must name the same class:
     * addScoreViewModelProvider gets id 0, and case 0 builds AddScoreViewModel. A mismatched id
     * would return a different class under this key, and the unchecked cast would only fail later,
     * where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 55 follow the class-name order of the fields they fill, AddScore first and
      // UserPreferences last.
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
      // This is the highest id, 58, so the scope holds 59 providers, one per field declared above.
      // A new field needs both a declaration and an assignment here, or it stays null.
      this.yourSwingFixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      // Ids 57 and 58 sit outside that order. Only the pairing of each id with its case matters,
      // not the sequence of these assignments.
      this.fixSwingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.scratchClubHelpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
    }

    /** Returns a map of classes and their providers of view models. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are string constants from LazyClassKeyProvider, not Class objects, and
      // LazyClassKeyMap turns them into a Class-keyed map. Each key string must match its view
      // model's fully qualified name with dots replaced by underscores, and it must pair with the
      // provider of that same class, or a lookup returns the wrong view model. The expected size
      // 59 equals the number of put calls; keep the two equal when adding or removing a view model
      // so the builder does not resize. Guava's ImmutableMap builder rejects null values and
      // duplicate keys. Every provider field must therefore be assigned before this method runs,
      // and no class may be listed twice, or build fails at runtime. The raw (Provider) casts
      // widen each Provider of a concrete type to a Provider of ViewModel. Generic types are
      // invariant, so the entries could not be put without the casts.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(59).put(LazyClassKeyProvider.com_jallatro_mobile_addscore_AddScoreViewModel, ((Provider) addScoreViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_addswing_viewmodel_AddSwingViewModel, ((Provider) addSwingViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_adjustvolume_viewmodel_AdjustVolumeViewModel, ((Provider) adjustVolumeViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_analyzeswings_viewmodel_AnalyzeSwingsViewModel, ((Provider) analyzeSwingsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_ballflight_viewmodel_BallFlightViewModel, ((Provider) ballFlightViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_benefits_BenefitsViewModel, ((Provider) benefitsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_buypage_BuyPageViewModel, ((Provider) buyPageViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_changepassword_viewmodel_ChangePasswordViewModel, ((Provider) changePasswordViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coachingcoachdashboard_viewmodel_CoachDashboardViewModel, ((Provider) coachDashboardViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coachmessenger_viewmodel_CoachMessengerViewModel, ((Provider) coachMessengerViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coachingbenefits_viewmodel_CoachingBenefitsViewModel, ((Provider) coachingBenefitsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coaching_viewmodel_CoachingViewModel, ((Provider) coachingViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_congratulations_viewmodel_CongratulationsViewModel, ((Provider) congratulationsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_contactus_viewmodel_ContactUsViewModel, ((Provider) contactUsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_createaccount_viewmodel_CreateAccountViewModel, ((Provider) createAccountViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_dashboard_viewmodel_DashboardViewModel, ((Provider) dashboardViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_favorites_favoritesscreen_viewmodel_FavoritesResultViewModel, ((Provider) favoritesResultViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_favorites_favoritesfilter_FavoritesResultsFilterViewModel, ((Provider) favoritesResultsFilterViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogram_viewmodel_FeedBackViewModel, ((Provider) feedBackViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_fixswing_viewmodel_FixSwingViewModel, ((Provider) fixSwingViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_forgotpassword_viewmodel_ForgotPasswordViewModel, ((Provider) forgotPasswordViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_ballflight_viewmodel_FreeQuizViewModel, ((Provider) freeQuizViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_contactus_viewmodel_HelpUsImproveViewModel, ((Provider) helpUsImproveViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_howtorecord_viewmodel_HowToRecordViewModel, ((Provider) howToRecordViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_lessons_viewmodel_LessonsViewModel, ((Provider) lessonsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_coachingVideoplayer_viewmodel_MessengerVideoplayerViewModel, ((Provider) messengerVideoplayerViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_common_videoplayer_modalvideoscreen_ModalVideoViewModel, ((Provider) modalVideoViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_priority_viewmodel_PriorityViewModel, ((Provider) priorityViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_protips_ProTipsViewModel, ((Provider) proTipsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_record_viewmodel_RecordScreenViewModel, ((Provider) recordScreenViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_acceleratortraining_ScratchClubAcceleratorTrainingViewModel, ((Provider) scratchClubAcceleratorTrainingViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_recordandtrack_fullscreenchart_ScratchClubFullScreenChartViewModel, ((Provider) scratchClubFullScreenChartViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_help_ScratchClubHelpViewModel, ((Provider) scratchClubHelpViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_intro_ScratchClubIntroViewModel, ((Provider) scratchClubIntroViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_drilldetails_ScratchClubPracticeDetailsViewModel, ((Provider) scratchClubPracticeDetailsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_drills_ScratchClubPracticeDrillsViewModel, ((Provider) scratchClubPracticeDrillsViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_ScratchClubPracticeViewModel, ((Provider) scratchClubPracticeViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_ScratchClubQuizViewModel, ((Provider) scratchClubQuizViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_recordandtrack_ScratchClubRecordAndTrackViewModel, ((Provider) scratchClubRecordAndTrackViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_ScratchClubViewModel, ((Provider) scratchClubViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_searchresults_viewmodel_SearchResultViewModel, ((Provider) searchResultViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_searchresultsfilter_SearchResultsFilterViewModel, ((Provider) searchResultsFilterViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_selectclub_viewmodel_SelectClubViewModel, ((Provider) selectClubViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_activity_SharedViewModel, ((Provider) sharedViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_signin_viewmodel_SignInViewModel, ((Provider) signInViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_splashscreen_viewmodel_SplashScreenViewModel, ((Provider) splashScreenViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_scorecard_SubmitScorecardViewModel, ((Provider) submitScorecardViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swingaiintro_SwingAiIntroViewModel, ((Provider) swingAiIntroViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinganalysisvideoplayerscreen_viewmodel_SwingAnalysisVideoPlayerScreenViewModel, ((Provider) swingAnalysisVideoPlayerScreenViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinganalysis_viewmodel_SwingAnalysisViewModel, ((Provider) swingAnalysisViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_intro_SwingFixAIIntroViewModel, ((Provider) swingFixAIIntroViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinghistory_SwingHistoryViewModel, ((Provider) swingHistoryViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_nav_topnav_viewmodel_TopBarViewModel, ((Provider) topBarViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel, ((Provider) trainingProgramFilterViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel, ((Provider) trainingProgramViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel, ((Provider) updatePasswordFromMailViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_addswing_viewmodel_UploadSwingViewModel, ((Provider) uploadSwingViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel, ((Provider) userPreferencesViewModelProvider)).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_yourswingfix_YourSwingFixViewModel, ((Provider) yourSwingFixViewModelProvider)).build());
    }

    /** Returns a map of classes and their providers of assisted view models. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model in this graph is built through assisted injection, so this returns an empty
      // immutable map on every call.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class builds every view model in this scope. Each instance carries the id of one switch
     * case plus the three scope references that the cases read, in place of a separate provider
     * class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. It selects the case that get runs, so it must be one of the values
       * 0 to 58 that initialize assigns.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call runs the selected case and returns a new object, with no caching. The unchecked
       * cast to T holds only because initialize pairs each id with a field of the matching view
       * model type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are fetched at call time. Singletons come from their cached providers,
        // while use cases from activityRetainedCImpl or viewModelCImpl are created fresh for this
        // one construction.
        switch (id) {
          case 0: // com.jallatro.mobile.addscore.AddScoreViewModel 
          // Takes the scope's shared SavedStateHandle and a new add-score use case from the
          // retained scope; that use case wraps the scratch club repository singleton.
          return (T) new AddScoreViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.addScoreUseCaseImpl());

          case 1: // com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel 
          // Upload, priority and top-flaw use cases are each new, and all three sit on the same
          // SwingAI repository singleton. User settings preferences are fetched through the
          // module, and a new event use case is created for this view model.
          return (T) new AddSwingViewModel(activityRetainedCImpl.uploadVideoUseCaseImpl(), viewModelCImpl.getPriorityUseCaseImpl(), activityRetainedCImpl.setTopFlawUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase());

          case 2: // com.jallatro.mobile.swingai.adjustvolume.viewmodel.AdjustVolumeViewModel 
          // The only view model that takes the AudioManager. singletonCImpl.audioManager asks the
          // module for it with the application context on every construction.
          return (T) new AdjustVolumeViewModel(singletonCImpl.audioManager());

          case 3: // com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel 
          // Status, fix and top-flaw use cases come from the retained scope, each new, and all
          // wrap the SwingAI repository singleton; the handle is the shared SavedStateHandle.
          return (T) new AnalyzeSwingsViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.getSwingStatusUseCaseImpl(), activityRetainedCImpl.fixSwingUseCaseImpl(), activityRetainedCImpl.setTopFlawUseCaseImpl());

          case 4: // com.jallatro.mobile.ballflight.viewmodel.BallFlightViewModel 
          // Single dependency, a new ball-flight use case over the SwingAI repository and account
          // local store singletons. Case 35 takes the same kind of use case.
          return (T) new BallFlightViewModel(activityRetainedCImpl.updateBallFlightUseCaseImpl());

          case 5: // com.jallatro.mobile.scratchclub.benefits.BenefitsViewModel 
          // Receives a new account-detail use case, built in the singleton scope over the account
          // repository singleton. Cases 10 and 45 take the same single argument.
          return (T) new BenefitsViewModel(singletonCImpl.getAccountDetailUseCaseImpl());

          case 6: // com.jallatro.mobile.buypage.BuyPageViewModel 
          // Eleven arguments. The billing repository, account local store,
          // FetchAccountDetailUseCase and shared preferences store are cached singletons, and the
          // IO dispatcher comes straight from the module. The subscription use case and the three
          // scratch club use cases are built new for this view model.
          return (T) new BuyPageViewModel(singletonCImpl.googleBillingRepositoryProvider.get(), viewModelCImpl.sendSubscriptionUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.refreshAccountUseCaseProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sharedPreferencesStoreProvider.get(), viewModelCImpl.getScratchClubSectionsUseCase(), viewModelCImpl.fetchDrillsUseCase(), viewModelCImpl.fetchScratchClubCoursesUseCase(), viewModelCImpl.savedStateHandle);

          case 7: // com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel 
          // A new change-password use case over the cached change-password repository, plus a new
          // event use case.
          return (T) new ChangePasswordViewModel(activityRetainedCImpl.changePasswordUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 8: // com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel 
          // A messenger info use case from the retained scope and an account-detail use case from
          // the singleton scope, both new for this construction.
          return (T) new CoachDashboardViewModel(activityRetainedCImpl.getCoachingMessengerInfoUseCaseImpl(), singletonCImpl.getAccountDetailUseCaseImpl());

          case 9: // com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel 
          // Takes the same messenger info use case kind as cases 8, 11 and 15, each an own
          // instance over one coaching messenger repository.
          return (T) new CoachMessengerViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.getCoachingMessengerInfoUseCaseImpl());

          case 10: // com.jallatro.mobile.coachingbenefits.viewmodel.CoachingBenefitsViewModel 
          // Same single dependency as cases 5 and 45.
          return (T) new CoachingBenefitsViewModel(singletonCImpl.getAccountDetailUseCaseImpl());

          case 11: // com.jallatro.mobile.coaching.viewmodel.CoachingViewModel 
          // A messenger info use case and a new event use case; no handle.
          return (T) new CoachingViewModel(activityRetainedCImpl.getCoachingMessengerInfoUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 12: // com.jallatro.mobile.congratulations.viewmodel.CongratulationsViewModel 
          // The handle is the last argument here, unlike most cases that pass it first; the order
          // follows this view model's constructor.
          return (T) new CongratulationsViewModel(viewModelCImpl.getCoursesUseCase(), singletonCImpl.sendEventUseCase(), viewModelCImpl.savedStateHandle);

          case 13: // com.jallatro.mobile.contactus.viewmodel.ContactUsViewModel 
          // A contact message use case over the cached send-contact-message repository. Cases 18
          // and 21 get the same kind.
          return (T) new ContactUsViewModel(activityRetainedCImpl.sendContactMessageUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 14: // com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel 
          // Nine arguments, mixing new objects (account creation, favorites, Mixpanel user, view
          // alert and event use cases) with cached singletons (FetchAccountDetailUseCase,
          // MoEngageClass, shared preferences store). User settings preferences are fetched
          // through the module on each construction.
          return (T) new CreateAccountViewModel(activityRetainedCImpl.createAccountUseCaseImpl(), singletonCImpl.sendEventUseCase(), activityRetainedCImpl.getFavoritesUseCaseImpl(), singletonCImpl.refreshAccountUseCaseProvider.get(), singletonCImpl.mixPanelAddUserUseCase(), singletonCImpl.moEngageClassProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendViewAlertUseCase());

          case 15: // com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel 
          // Eleven arguments. The score tracker use case and the score tracker local store reach
          // the same local store singleton, the first through the scratch club repository and the
          // second directly.
          return (T) new DashboardViewModel(singletonCImpl.refreshAccountUseCaseProvider.get(), viewModelCImpl.getCoursesUseCase(), singletonCImpl.getAccountDetailUseCaseImpl(), activityRetainedCImpl.getCoachingMessengerInfoUseCaseImpl(), singletonCImpl.sendEventUseCase(), singletonCImpl.moEngageClassProvider.get(), viewModelCImpl.checkScBuyHistoryUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), activityRetainedCImpl.getScoreTrackerUseCaseImpl(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get());

          case 16: // com.jallatro.mobile.favorites.favoritesscreen.viewmodel.FavoritesResultViewModel 
          // A favorites use case over the cached search repository, plus an event use case.
          return (T) new FavoritesResultViewModel(activityRetainedCImpl.getFavoritesUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 17: // com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewModel 
          // No dependencies, so the provider only calls the no-argument constructor.
          return (T) new FavoritesResultsFilterViewModel();

          case 18: // com.jallatro.mobile.trainingprogram.viewmodel.FeedBackViewModel 
          // The same contact use case kind as case 13, plus a new app review preferences wrapper
          // from this scope.
          return (T) new FeedBackViewModel(activityRetainedCImpl.sendContactMessageUseCaseImpl(), singletonCImpl.sendEventUseCase(), viewModelCImpl.appReviewSharedPreferences());

          case 19: // com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel 
          // A forgot-password use case over the cached sign-in repository, plus an event use case.
          return (T) new ForgotPasswordViewModel(activityRetainedCImpl.forgotPasswordUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 20: // com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel 
          // Takes the account repository singleton directly besides four new use cases. The free
          // course and courses use cases both sit on the courses repository singleton.
          return (T) new FreeQuizViewModel(activityRetainedCImpl.getFreeCourseUseCaseImpl(), singletonCImpl.sendEventUseCase(), viewModelCImpl.getCoursesUseCase(), viewModelCImpl.communicationSmsUseCase(), singletonCImpl.bindAccountRepositoryProvider.get());

          case 21: // com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel 
          // The same two arguments as ContactUsViewModel in case 13.
          return (T) new HelpUsImproveViewModel(activityRetainedCImpl.sendContactMessageUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 22: // com.jallatro.mobile.howtorecord.viewmodel.HowToRecordViewModel 
          // Its only dependency is user settings preferences, fetched through the module on each
          // construction.
          return (T) new HowToRecordViewModel(singletonCImpl.userSettingsSharedPreferences());

          case 23: // com.jallatro.mobile.lessons.viewmodel.LessonsViewModel 
          // Fourteen arguments, the most of any case here. The four lesson use cases,
          // storeCoursesUseCase and courseViewStatusPreferences are built for this view model
          // alone. It gets lastViewedCourseSharedPreferences, not the user settings preferences;
          // both come from UserSettingsModule and share the SharedPreferences type, so only the
          // factory method chosen tells them apart.
          return (T) new LessonsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindAccountLocalStoreProvider.get(), viewModelCImpl.getLessonUseCase(), viewModelCImpl.favoriteLessonUseCase(), viewModelCImpl.completeLessonUseCase(), viewModelCImpl.storeLessonUseCase(), activityRetainedCImpl.getFavoritesUseCaseImpl(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), viewModelCImpl.appReviewSharedPreferences(), singletonCImpl.sendEventUseCase(), viewModelCImpl.storeCoursesUseCase(), viewModelCImpl.courseViewStatusPreferences(), singletonCImpl.lastViewedCourseSharedPreferences());

          case 24: // com.jallatro.mobile.coachingVideoplayer.viewmodel.MessengerVideoplayerViewModel 
          // No dependencies.
          return (T) new MessengerVideoplayerViewModel();

          case 25: // com.jallatro.mobile.common.videoplayer.modalvideoscreen.ModalVideoViewModel 
          // Its only dependency is the shared SavedStateHandle.
          return (T) new ModalVideoViewModel(viewModelCImpl.savedStateHandle);

          case 26: // com.jallatro.mobile.swingai.priority.viewmodel.PriorityViewModel 
          // A new priority use case, user settings preferences and an event use case.
          return (T) new PriorityViewModel(viewModelCImpl.getPriorityUseCaseImpl(), singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase());

          case 27: // com.jallatro.mobile.swingai.protips.ProTipsViewModel 
          // The file downloader and cache manager are cached singletons, and the downloader itself
          // holds that same cache manager, so this view model and the downloader work against one
          // cache.
          return (T) new ProTipsViewModel(singletonCImpl.bindFileDownloaderProvider.get(), singletonCImpl.bindCacheManagerProvider.get(), activityRetainedCImpl.getProTipsUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 28: // com.jallatro.mobile.swingai.record.viewmodel.RecordScreenViewModel 
          // The same upload, priority and top-flaw use cases as case 1, without user settings
          // preferences.
          return (T) new RecordScreenViewModel(activityRetainedCImpl.uploadVideoUseCaseImpl(), viewModelCImpl.getPriorityUseCaseImpl(), activityRetainedCImpl.setTopFlawUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.sendEventUseCase());

          case 29: // com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingViewModel 
          // The resources provider is built here from the application context. Both local stores
          // are the cached singletons also held by the scratch club repository.
          return (T) new ScratchClubAcceleratorTrainingViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.resourcesProvider(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), viewModelCImpl.fetchScratchClubCoursesUseCase(), singletonCImpl.sendEventUseCase());

          case 30: // com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartViewModel 
          // The handle, a score tracker use case from the retained scope, and the scratch club
          // local store singleton.
          return (T) new ScratchClubFullScreenChartViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.getScoreTrackerUseCaseImpl(), singletonCImpl.bindsScratchClubLocalStoreProvider.get());

          case 31: // com.jallatro.mobile.scratchclub.intro.ScratchClubIntroViewModel 
          // User settings preferences and a new event use case.
          return (T) new ScratchClubIntroViewModel(singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase());

          case 32: // com.jallatro.mobile.scratchclub.practice.drilldetails.ScratchClubPracticeDetailsViewModel 
          // A delete-score use case over the scratch club repository, plus the scratch club local
          // store that repository also holds.
          return (T) new ScratchClubPracticeDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindsScratchClubLocalStoreProvider.get(), activityRetainedCImpl.deleteScoreUseCaseImpl(), singletonCImpl.sendEventUseCase(), singletonCImpl.sharedPreferencesStoreProvider.get());

          case 33: // com.jallatro.mobile.scratchclub.practice.drills.ScratchClubPracticeDrillsViewModel 
          // The handle, a new resources provider, a drills use case and the scratch club local
          // store.
          return (T) new ScratchClubPracticeDrillsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.resourcesProvider(), viewModelCImpl.fetchDrillsUseCase(), singletonCImpl.bindsScratchClubLocalStoreProvider.get());

          case 34: // com.jallatro.mobile.scratchclub.practice.ScratchClubPracticeViewModel 
          // A sections use case plus both scratch club local stores and the shared preferences
          // store; all but the use case are cached.
          return (T) new ScratchClubPracticeViewModel(viewModelCImpl.getScratchClubSectionsUseCase(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get());

          case 35: // com.jallatro.mobile.scratchclub.ScratchClubQuizViewModel 
          // The Application and the Context both come from the same application context module, so
          // both refer to the application, never to an activity.
          return (T) new ScratchClubQuizViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.updateBallFlightUseCaseImpl(), singletonCImpl.sendEventUseCase(), viewModelCImpl.sendSurveyUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.bindAccountLocalStoreProvider.get());

          case 36: // com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewModel 
          // Score tracker and delete-scorecard use cases are both new and both wrap the scratch
          // club repository singleton; the two local stores are passed directly as well.
          return (T) new ScratchClubRecordAndTrackViewModel(activityRetainedCImpl.getScoreTrackerUseCaseImpl(), activityRetainedCImpl.deleteScorecardUseCaseImpl(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.sendEventUseCase());

          case 37: // com.jallatro.mobile.scratchclub.ScratchClubViewModel 
          // The score tracker local store, a score tracker use case and an event use case.
          return (T) new ScratchClubViewModel(singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), activityRetainedCImpl.getScoreTrackerUseCaseImpl(), singletonCImpl.sendEventUseCase());

          case 38: // com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel 
          // Nine arguments. The scratch club repository singleton is passed directly and also sits
          // behind three of the use cases built for this view model.
          return (T) new SearchResultViewModel(activityRetainedCImpl.getSearchUseCaseImpl(), viewModelCImpl.getCourseByRemoteIdUseCase(), singletonCImpl.bindsScratchClubRepositoryProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.sendEventUseCase(), viewModelCImpl.getScratchClubSectionsUseCase(), viewModelCImpl.fetchDrillsUseCase(), viewModelCImpl.fetchScratchClubCoursesUseCase(), viewModelCImpl.getCoursesUseCase());

          case 39: // com.jallatro.mobile.searchresultsfilter.SearchResultsFilterViewModel 
          // No dependencies.
          return (T) new SearchResultsFilterViewModel();

          case 40: // com.jallatro.mobile.swingai.selectclub.viewmodel.SelectClubViewModel 
          // User settings preferences and the shared handle.
          return (T) new SelectClubViewModel(singletonCImpl.userSettingsSharedPreferences(), viewModelCImpl.savedStateHandle);

          case 41: // com.jallatro.mobile.activity.SharedViewModel 
          // Eight arguments. The three scratch club use cases built here are the same trio given
          // to cases 6 and 38.
          return (T) new SharedViewModel(singletonCImpl.sendEventUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), viewModelCImpl.appReviewSharedPreferences(), singletonCImpl.sendViewAlertUseCase(), viewModelCImpl.getScratchClubSectionsUseCase(), viewModelCImpl.fetchDrillsUseCase(), viewModelCImpl.fetchScratchClubCoursesUseCase());

          case 42: // com.jallatro.mobile.signin.viewmodel.SignInViewModel 
          // Ten arguments. The resend and sign-in use cases both wrap the sign-in repository
          // singleton, which is also passed directly as the seventh argument.
          return (T) new SignInViewModel(activityRetainedCImpl.resendVerificationEmailUseCaseImpl(), activityRetainedCImpl.signInUseCaseImpl(), activityRetainedCImpl.getFavoritesUseCaseImpl(), singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase(), singletonCImpl.refreshAccountUseCaseProvider.get(), singletonCImpl.bindsSignInRepositoryProvider.get(), singletonCImpl.mixPanelAddUserUseCase(), singletonCImpl.moEngageClassProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get());

          case 43: // com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel 
          // A cached-token sign-in use case plus five cached singletons:
          // FetchAccountDetailUseCase, the shared preferences store, the billing repository, the
          // gateway repository and the account local store.
          return (T) new SplashScreenViewModel(activityRetainedCImpl.signInWithCachedUserTokenImpl(), singletonCImpl.refreshAccountUseCaseProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.googleBillingRepositoryProvider.get(), singletonCImpl.bindGatewayRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());

          case 44: // com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel 
          // A submit use case over the scratch club repository, the score tracker local store, an
          // event use case and the gateway repository singleton.
          return (T) new SubmitScorecardViewModel(viewModelCImpl.savedStateHandle, activityRetainedCImpl.submitScorecardUseCaseImpl(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.bindGatewayRepositoryProvider.get());

          case 45: // com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroViewModel 
          // Same single dependency as cases 5 and 10.
          return (T) new SwingAiIntroViewModel(singletonCImpl.getAccountDetailUseCaseImpl());

          case 46: // com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel 
          // The same file downloader and cache manager singletons as case 27, plus the shared
          // handle.
          return (T) new SwingAnalysisVideoPlayerScreenViewModel(singletonCImpl.bindFileDownloaderProvider.get(), singletonCImpl.bindCacheManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 47: // com.jallatro.mobile.swingai.swinganalysis.viewmodel.SwingAnalysisViewModel 
          // A flaw data use case, the handle and an event use case. Case 56 takes the same flaw
          // data use case kind.
          return (T) new SwingAnalysisViewModel(activityRetainedCImpl.getFlawDataUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.sendEventUseCase());

          case 48: // com.jallatro.mobile.swingai.intro.SwingFixAIIntroViewModel 
          // The same two arguments as case 31.
          return (T) new SwingFixAIIntroViewModel(singletonCImpl.userSettingsSharedPreferences(), singletonCImpl.sendEventUseCase());

          case 49: // com.jallatro.mobile.swingai.swinghistory.SwingHistoryViewModel 
          // Both use cases wrap the SwingAI repository singleton.
          return (T) new SwingHistoryViewModel(activityRetainedCImpl.getUserSwingsUseCaseImpl(), activityRetainedCImpl.deleteUserSwingUseCaseImpl());

          case 50: // com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel 
          // Seven arguments. The sign-out use case here and in case 55 wraps the sign-in
          // repository singleton, and the search local store is the same singleton the search
          // repository holds.
          return (T) new TopBarViewModel(singletonCImpl.getAccountDetailUseCaseImpl(), activityRetainedCImpl.getFavoritesUseCaseImpl(), activityRetainedCImpl.signOutUseCaseImpl(), singletonCImpl.bindsSearchLocalStoreProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.userSettingsSharedPreferences());

          case 51: // com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel 
          // Its only dependency is an event use case.
          return (T) new TrainingProgramFilterViewModel(singletonCImpl.sendEventUseCase());

          case 52: // com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel 
          // Eight arguments. It takes the last viewed course preferences like case 23, and the
          // billing repository singleton like cases 6, 43 and 55.
          return (T) new TrainingProgramViewModel(viewModelCImpl.getCoursesUseCase(), singletonCImpl.sendEventUseCase(), singletonCImpl.lastViewedCourseSharedPreferences(), singletonCImpl.moEngageClassProvider.get(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), viewModelCImpl.appReviewSharedPreferences(), singletonCImpl.googleBillingRepositoryProvider.get());

          case 53: // com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel 
          // A password update use case over the onboarding repository, plus an event use case.
          return (T) new UpdatePasswordFromMailViewModel(viewModelCImpl.updatePasswordUseCase(), singletonCImpl.sendEventUseCase());

          case 54: // com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel 
          // userSettingsSharedPreferences is called for both the first and the last argument; each
          // call goes through the module separately.
          return (T) new UploadSwingViewModel(singletonCImpl.userSettingsSharedPreferences(), activityRetainedCImpl.uploadVideoUseCaseImpl(), viewModelCImpl.getPriorityUseCaseImpl(), activityRetainedCImpl.setTopFlawUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.userSettingsSharedPreferences());

          case 55: // com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel 
          // Ten arguments. The observe-initials, update-details and delete-user use cases, and the
          // account repository passed directly, all sit on the one account repository singleton.
          return (T) new UserPreferencesViewModel(singletonCImpl.observeUserInitialsUseCaseImpl(), singletonCImpl.getAccountDetailUseCaseImpl(), singletonCImpl.refreshAccountUseCaseProvider.get(), singletonCImpl.updateAccountDetailsUseCaseImpl(), singletonCImpl.deleteUserUseCaseImpl(), activityRetainedCImpl.signOutUseCaseImpl(), singletonCImpl.bindAccountRepositoryProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.googleBillingRepositoryProvider.get());

          case 56: // com.jallatro.mobile.swingai.yourswingfix.YourSwingFixViewModel 
          // Priority and flaw data use cases, the handle and an event use case.
          return (T) new YourSwingFixViewModel(viewModelCImpl.getPriorityUseCaseImpl(), activityRetainedCImpl.getFlawDataUseCaseImpl(), viewModelCImpl.savedStateHandle, singletonCImpl.sendEventUseCase());

          case 57: // com.jallatro.mobile.fixswing.viewmodel.FixSwingViewModel 
          // No dependencies.
          return (T) new FixSwingViewModel();

          case 58: // com.jallatro.mobile.scratchclub.help.ScratchClubHelpViewModel 
          // No dependencies.
          return (T) new ScratchClubHelpViewModel();

          // An id outside 0 to 58 means a provider was created with a number that has no case.
          // Failing with AssertionError, carrying the id, stops it from quietly returning null or
          // the wrong object.
          default: throw new AssertionError(id);
        }
      }

    }
    /**
     * Fully qualified class-name keys of the view models, plus one field typed
     * with each view model class.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each typed field names one view model class in code, one per class in the map. The string
       * fields further down give the same classes as text keys.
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

      ScratchClubHelpViewModel com_jallatro_mobile_scratchclub_help_ScratchClubHelpViewModel2;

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

      FixSwingViewModel com_jallatro_mobile_fixswing_viewmodel_FixSwingViewModel2;

      TrainingProgramViewModel com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel2;

      /**
       * Key strings for getHiltViewModelMap, each holding a dotted fully qualified class name that
       * LazyClassKeyMap compares with the requested class's name. Renaming or moving a view model
       * class needs its matching string changed too.
       */
      static String com_jallatro_mobile_activity_SharedViewModel = "com.jallatro.mobile.activity.SharedViewModel";

      static String com_jallatro_mobile_addscore_AddScoreViewModel = "com.jallatro.mobile.addscore.AddScoreViewModel";

      static String com_jallatro_mobile_ballflight_viewmodel_BallFlightViewModel = "com.jallatro.mobile.ballflight.viewmodel.BallFlightViewModel";

      static String com_jallatro_mobile_ballflight_viewmodel_FreeQuizViewModel = "com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel";

      static String com_jallatro_mobile_buypage_BuyPageViewModel = "com.jallatro.mobile.buypage.BuyPageViewModel";

      static String com_jallatro_mobile_changepassword_viewmodel_ChangePasswordViewModel = "com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel";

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

      static String com_jallatro_mobile_scratchclub_practice_acceleratortraining_ScratchClubAcceleratorTrainingViewModel = "com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingViewModel";

      static String com_jallatro_mobile_scratchclub_practice_drilldetails_ScratchClubPracticeDetailsViewModel = "com.jallatro.mobile.scratchclub.practice.drilldetails.ScratchClubPracticeDetailsViewModel";

      static String com_jallatro_mobile_scratchclub_practice_drills_ScratchClubPracticeDrillsViewModel = "com.jallatro.mobile.scratchclub.practice.drills.ScratchClubPracticeDrillsViewModel";

      static String com_jallatro_mobile_scratchclub_recordandtrack_ScratchClubRecordAndTrackViewModel = "com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewModel";

      static String com_jallatro_mobile_scratchclub_recordandtrack_fullscreenchart_ScratchClubFullScreenChartViewModel = "com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartViewModel";

      /**
       * Declared between the full-screen chart and scorecard keys rather than in package order.
       * The order of these fields has no effect; only each value does.
       */
      static String com_jallatro_mobile_scratchclub_help_ScratchClubHelpViewModel = "com.jallatro.mobile.scratchclub.help.ScratchClubHelpViewModel";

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

      static String com_jallatro_mobile_fixswing_viewmodel_FixSwingViewModel = "com.jallatro.mobile.fixswing.viewmodel.FixSwingViewModel";

      static String com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel = "com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel";

      static String com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel = "com.jallatro.mobile.trainingprogramfilter.TrainingProgramFilterViewModel";

      static String com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel = "com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailViewModel";

      static String com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel = "com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel";
      /**
       * The last three typed fields follow the string fields. Field order in this holder has no
       * effect.
       */
      TrainingProgramFilterViewModel com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel2;

      UpdatePasswordFromMailViewModel com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel2;

      UserPreferencesViewModel com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel2;
    }

  }

  /**
   * Collects the two inputs each view model scope needs. The parent scopes are fixed when
   * ActivityCImpl creates the builder, and each build returns a new ViewModelCImpl.
   */
  private static final class ViewModelCBuilder implements JallaTroApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl
        ) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null handle at once with NullPointerException.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * The same null check, for the lifecycle.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both setters must have run before this. A missing one makes checkBuilderRequirement throw
     * IllegalStateException naming the class.
     */
    @Override
    public JallaTroApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Scope for a view attached directly to an activity. It keeps its three parent scopes and
   * defines no bindings of its own.
   */
  private static final class ViewCImpl extends JallaTroApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for that view scope, created by ActivityCImpl.viewComponentBuilder with its parents
   * already set; only the View is supplied afterwards.
   */
  private static final class ViewCBuilder implements JallaTroApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null View at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.ViewC build() {
      // Fails with IllegalStateException if view was never called; each build returns a new
      // ViewCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * One instance per Builder.build. It holds every module object and all cached providers, and the
   * child scopes read its fields directly for singletons and call its private factory methods for
   * per-call helpers such as sendEventUseCase.
   */
  private static final class SingletonCImpl extends JallaTroApp_HiltComponents.SingletonC {
    /**
     * The module objects are kept for the life of the graph, and the factory calls and helper
     * methods pass them back into module functions each time they need a value.
     */
    private final DispatchersModule dispatchersModule;

    private final AppDatabaseModule appDatabaseModule;

    private final ApplicationContextModule applicationContextModule;

    private final AnalyticsModule analyticsModule;

    private final ProvideAccountDataModule provideAccountDataModule;

    private final NetworkingModule networkingModule;

    private final ProvideScratchClubDataModule provideScratchClubDataModule;

    /**
     * The swingai data module, used only for SwingAIService in case 18. It shares its simple name
     * with provideCoursesDataModule2, which comes from the courses data package and builds
     * CoursesService in case 26.
     */
    private final ProvideCoursesDataModule provideCoursesDataModule;

    private final UserSettingsModule userSettingsModule;

    private final AudioManagerModule audioManagerModule;

    private final ProvideGatewayModule provideGatewayModule;

    private final ProvideChangePasswordDataModule provideChangePasswordDataModule;

    private final ProvideCoachingMessengerModule provideCoachingMessengerModule;

    /**
     * The courses-package module, written fully qualified because the import of
     * ProvideCoursesDataModule refers to the swingai class.
     */
    private final com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule provideCoursesDataModule2;

    private final ProvideSendContactMessageDataModule provideSendContactMessageDataModule;

    private final ProvideOnBoardingDataModule provideOnBoardingDataModule;

    private final ProvideSignInModule provideSignInModule;

    private final ProvideSearchDataModule provideSearchDataModule;

    private final ProvideFileDownloaderModule provideFileDownloaderModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<GoogleBillingRepository> googleBillingRepositoryProvider;

    /**
     * Unscoped provider for the implementation, wrapped once in bindAccountLocalStoreProvider.
     * Every consumer goes through that wrapper, so one local store exists per graph. The same
     * pairing of an Impl provider with a bind provider repeats for each repository and store
     * below.
     */
    private Provider<AccountLocalStoreImpl> accountLocalStoreImplProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitForGatewayProvider;

    private Provider<GatewayService> providedGatewayServiceProvider;

    private Provider<GatewayRepositoryImpl> gatewayRepositoryImplProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AccountService> providedAccountServiceProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

    private Provider<ScoreTrackerLocalStoreImpl> scoreTrackerLocalStoreImplProvider;

    private Provider<ScratchClubLocalStoreImpl> scratchClubLocalStoreImplProvider;

    private Provider<ScratchClubRepositoryImpl> scratchClubRepositoryImplProvider;

    private Provider<CourseLocalStoreImpl> courseLocalStoreImplProvider;

    private Provider<CoursesService> provideCoursesServiceProvider;

    private Provider<CoursesRepositoryImpl> coursesRepositoryImplProvider;

    private Provider<MoEngageClass> moEngageClassProvider;

    private Provider<SearchLocalStoreImpl> searchLocalStoreImplProvider;

    private Provider<ChangePasswordRepositoryImpl> changePasswordRepositoryImplProvider;

    private Provider<CoachingMessengerService> provideCoachingMessengerServiceProvider;

    private Provider<NetworkListener> networkListenerProvider;

    private Provider<CoachingMessengerRepositoryImpl> coachingMessengerRepositoryImplProvider;

    private Provider<LessonsLocalStoreImpl> lessonsLocalStoreImplProvider;

    private Provider<LessonRepositoryImpl> lessonRepositoryImplProvider;

    private Provider<SwingAIService> provideSwingAIServiceProvider;

    private Provider<SwingAIRepositoryImpl> swingAIRepositoryImplProvider;

    private Provider<SignInLocalStoreImpl> signInLocalStoreImplProvider;

    private Provider<SignInService> provideSignInServerProvider;

    private Provider<SignInRepositoryImpl> signInRepositoryImplProvider;

    private Provider<CacheManagerImpl> cacheManagerImplProvider;

    private Provider<SendContactMessageService> providedSendContactMessageServiceProvider;

    private Provider<SendContactMessageRepositoryImpl> sendContactMessageRepositoryImplProvider;

    private Provider<OnBoardingRepositoryImpl> onBoardingRepositoryImplProvider;

    private Provider<SearchService> providedSearchServiceProvider;

    private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    private Provider<OnboardingService> provideCreateAccountServiceProvider;

    private Provider<FileDownloaderService> provideDownloaderServiceProvider;

    private Provider<FileDownloaderImpl> fileDownloaderImplProvider;

    private Provider<ScratchclubService> provideScratchClubServiceProvider;

    /**
     * Interface-typed views of the Impl providers. Each is a DoubleCheck around its Impl provider,
     * so the first get builds and caches the object and later gets return the same one.
     */
    private Provider<AccountRepository> bindAccountRepositoryProvider;

    private Provider<AccountLocalStore> bindAccountLocalStoreProvider;

    private Provider<GatewayRepository> bindGatewayRepositoryProvider;

    private Provider<ChangePasswordRepository> bindChangePasswordProvider;

    private Provider<CoachingMessengerRepository> bindCoachingMessengerRepositoryProvider;

    private Provider<LessonsLocalStore> bindLessonLocalStoreProvider;

    private Provider<LessonRepository> bindLessonRepositoryProvider;

    private Provider<SwingAIRepository> bindSwingAIRepositoryProvider;

    private Provider<SignInLocalStore> bindsSignInDataSourceProvider;

    private Provider<SignInRepository> bindsSignInRepositoryProvider;

    private Provider<CacheManager> bindCacheManagerProvider;

    private Provider<SendContactMessageRepository> bindSendContactMessageRepositoryProvider;

    private Provider<OnBoardingRepository> bindOnBoardingRepositoryProvider;

    private Provider<SearchLocalStore> bindsSearchLocalStoreProvider;

    private Provider<SearchRepository> bindSearchRepositoryProvider;

    private Provider<CoursesRepository> bindCoursesRepositoryProvider;

    private Provider<ScratchClubLocalStore> bindsScratchClubLocalStoreProvider;

    private Provider<ScoreTrackerLocalStore> bindsScoreTrackerLocalStoreProvider;

    private Provider<ScratchClubCoursesRepository> bindsScratchClubRepositoryProvider;

    private Provider<CourseLocalStore> bindCourseLocalStoreProvider;

    private Provider<FileDownloader> bindFileDownloaderProvider;

    private Provider<FetchAccountDetailUseCaseImpl> fetchAccountDetailUseCaseImplProvider;

    /**
     * The cached FetchAccountDetailUseCase shared by JallaTroApp and by the buy page, account
     * creation, dashboard, sign-in, splash and preferences view models.
     */
    private Provider<FetchAccountDetailUseCase> refreshAccountUseCaseProvider;

    /**
     * Copies each module into its field, then calls initialize last, so every field a provider
     * reads is set before any provider exists. coursesDataModuleParam is the courses-package
     * module and provideCoursesDataModuleParam the swingai one, matching the argument order in
     * Builder.build.
     */
    private SingletonCImpl(AnalyticsModule analyticsModuleParam,
        AppDatabaseModule appDatabaseModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        AudioManagerModule audioManagerModuleParam, DispatchersModule dispatchersModuleParam,
        NetworkingModule networkingModuleParam, ProvideAccountDataModule provideAccountDataModuleParam,
        ProvideChangePasswordDataModule provideChangePasswordDataModuleParam,
        ProvideCoachingMessengerModule provideCoachingMessengerModuleParam,
        com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule coursesDataModuleParam,
        ProvideCoursesDataModule provideCoursesDataModuleParam,
        ProvideFileDownloaderModule provideFileDownloaderModuleParam,
        ProvideGatewayModule provideGatewayModuleParam,
        ProvideOnBoardingDataModule provideOnBoardingDataModuleParam,
        ProvideScratchClubDataModule provideScratchClubDataModuleParam,
        ProvideSearchDataModule provideSearchDataModuleParam,
        ProvideSendContactMessageDataModule provideSendContactMessageDataModuleParam,
        ProvideSignInModule provideSignInModuleParam, UserSettingsModule userSettingsModuleParam) {
      this.dispatchersModule = dispatchersModuleParam;
      this.appDatabaseModule = appDatabaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.provideAccountDataModule = provideAccountDataModuleParam;
      this.networkingModule = networkingModuleParam;
      this.provideScratchClubDataModule = provideScratchClubDataModuleParam;
      this.provideCoursesDataModule = provideCoursesDataModuleParam;
      this.userSettingsModule = userSettingsModuleParam;
      this.audioManagerModule = audioManagerModuleParam;
      this.provideGatewayModule = provideGatewayModuleParam;
      this.provideChangePasswordDataModule = provideChangePasswordDataModuleParam;
      this.provideCoachingMessengerModule = provideCoachingMessengerModuleParam;
      this.provideCoursesDataModule2 = coursesDataModuleParam;
      this.provideSendContactMessageDataModule = provideSendContactMessageDataModuleParam;
      this.provideOnBoardingDataModule = provideOnBoardingDataModuleParam;
      this.provideSignInModule = provideSignInModuleParam;
      this.provideSearchDataModule = provideSearchDataModuleParam;
      this.provideFileDownloaderModule = provideFileDownloaderModuleParam;
      // initialize receives the same modules again but only creates providers; nothing is
      // constructed until a consumer calls get.
      initialize(analyticsModuleParam, appDatabaseModuleParam, applicationContextModuleParam, audioManagerModuleParam, dispatchersModuleParam, networkingModuleParam, provideAccountDataModuleParam, provideChangePasswordDataModuleParam, provideCoachingMessengerModuleParam, coursesDataModuleParam, provideCoursesDataModuleParam, provideFileDownloaderModuleParam, provideGatewayModuleParam, provideOnBoardingDataModuleParam, provideScratchClubDataModuleParam, provideSearchDataModuleParam, provideSendContactMessageDataModuleParam, provideSignInModuleParam, userSettingsModuleParam);
    }

    /**
     * Asks AnalyticsModule for the client with the application context on every call. Nothing is
     * cached in this class, so whether callers share one MixpanelAPI depends on the module.
     */
    private MixpanelAPI mixpanelAPI() {
      return AnalyticsModule_ProvideMixPanelFactory.provideMixPanel(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Built fresh on each call from the cached account local store, the module's IO dispatcher and
     * mixpanelAPI.
     */
    private MixPanelAddUserUseCase mixPanelAddUserUseCase() {
      return new MixPanelAddUserUseCase(bindAccountLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(dispatchersModule), mixpanelAPI());
    }

    /**
     * A new event use case per call. Most view model cases, the sign-in repository, MainActivity
     * and JallaTroApp each get their own.
     */
    private SendEventUseCase sendEventUseCase() {
      return new SendEventUseCase(mixpanelAPI(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps a new event use case and the cached shared preferences store. Repositories receive one
     * when they are constructed, and because those repositories are cached, each keeps the one it
     * got first.
     */
    private SendViewAlertUseCase sendViewAlertUseCase() {
      return new SendViewAlertUseCase(sendEventUseCase(), sharedPreferencesStoreProvider.get());
    }

    /**
     * Asks UserSettingsModule with the application context on each call; nothing is cached here.
     */
    private SharedPreferences userSettingsSharedPreferences() {
      return UserSettingsModule_ProvidesUserSettingsSharedPreferencesFactory.providesUserSettingsSharedPreferences(userSettingsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used only by the adjust volume view model, case 2.
     */
    private AudioManager audioManager() {
      return AudioManagerModule_ProvideAudioManagerFactory.provideAudioManager(audioManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Seven view model cases take this (5, 8, 10, 15, 45, 50, 55), each receiving a new use case
     * over the cached account repository.
     */
    private GetAccountDetailUseCaseImpl getAccountDetailUseCaseImpl() {
      return new GetAccountDetailUseCaseImpl(bindAccountRepositoryProvider.get());
    }

    /**
     * Not cached itself, but only case 22 calls it, and that case is reached only through the
     * DoubleCheck in bindChangePasswordProvider, so it runs once per graph. It uses the main
     * Retrofit, not the gateway one.
     */
    private ChangePasswordService changePasswordService() {
      return ProvideChangePasswordDataModule_ProvideChangePasswordServiceFactory.provideChangePasswordService(provideChangePasswordDataModule, provideRetrofitProvider.get());
    }

    /**
     * A second SharedPreferences binding from UserSettingsModule, kept apart from
     * userSettingsSharedPreferences only by its factory; cases 23 and 52 use it.
     */
    private SharedPreferences lastViewedCourseSharedPreferences() {
      return UserSettingsModule_ProvidesLastViewedCourseNameSharedPreferencesFactory.providesLastViewedCourseNameSharedPreferences(userSettingsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used only by case 55, together with the two use cases below.
     */
    private ObserveUserInitialsUseCaseImpl observeUserInitialsUseCaseImpl() {
      return new ObserveUserInitialsUseCaseImpl(bindAccountRepositoryProvider.get());
    }

    /**
     * Used only by case 55, over the same account repository singleton.
     */
    private UpdateAccountDetailsUseCaseImpl updateAccountDetailsUseCaseImpl() {
      return new UpdateAccountDetailsUseCaseImpl(bindAccountRepositoryProvider.get());
    }

    /**
     * Used only by case 55, over the same account repository singleton.
     */
    private DeleteUserUseCaseImpl deleteUserUseCaseImpl() {
      return new DeleteUserUseCaseImpl(bindAccountRepositoryProvider.get());
    }

    /**
     * Assigns every provider field. The order roughly follows dependency depth but is not needed
     * for correctness, because each SwitchingProvider looks up its dependencies through
     * singletonCImpl only when get runs. What is needed is that every field is assigned before the
     * constructor returns, since a field left null would throw NullPointerException at the first
     * get that reads it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final AppDatabaseModule appDatabaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AudioManagerModule audioManagerModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final NetworkingModule networkingModuleParam,
        final ProvideAccountDataModule provideAccountDataModuleParam,
        final ProvideChangePasswordDataModule provideChangePasswordDataModuleParam,
        final ProvideCoachingMessengerModule provideCoachingMessengerModuleParam,
        final com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule provideCoursesDataModuleParam,
        final ProvideCoursesDataModule provideCoursesDataModule2,
        final ProvideFileDownloaderModule provideFileDownloaderModuleParam,
        final ProvideGatewayModule provideGatewayModuleParam,
        final ProvideOnBoardingDataModule provideOnBoardingDataModuleParam,
        final ProvideScratchClubDataModule provideScratchClubDataModuleParam,
        final ProvideSearchDataModule provideSearchDataModuleParam,
        final ProvideSendContactMessageDataModule provideSendContactMessageDataModuleParam,
        final ProvideSignInModule provideSignInModuleParam,
        final UserSettingsModule userSettingsModuleParam) {
      // The database is built once by the module with the application context. Six local stores
      // (cases 0, 14, 15, 27, 33 and 38) read it from this cached provider, so they all share one
      // database.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
      this.accountLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.bindAccountLocalStoreProvider = DoubleCheck.provider((Provider) accountLocalStoreImplProvider);
      // MoEngageClass is cached. Building it reads the account local store, so the first get also
      // creates that store and the database.
      this.moEngageClassProvider = DoubleCheck.provider(new SwitchingProvider<MoEngageClass>(singletonCImpl, 2));
      // One shared preferences store per graph. The billing repository, sign-in local store, view
      // alert helper and many view models all read this same object.
      this.sharedPreferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesStore>(singletonCImpl, 4));
      // The billing repository is cached and holds the shared preferences store from the line
      // above.
      this.googleBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GoogleBillingRepository>(singletonCImpl, 3));
      this.signInLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      // Wrapped in DoubleCheck because the auth interceptor and the onboarding and sign-in
      // repositories all read it, and they must see one local store.
      this.bindsSignInDataSourceProvider = DoubleCheck.provider((Provider) signInLocalStoreImplProvider);
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 10));
      // The OkHttp client is cached and shared by both Retrofit instances, so one interceptor
      // serves every service.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 9));
      // Tracing a first account repository request: bindAccountRepositoryProvider runs case 6,
      // which needs providedAccountServiceProvider (7), which needs this Retrofit (8), which needs
      // the OkHttp client (9), which needs the auth interceptor (10), which needs the sign-in
      // local store (11), which needs the shared preferences store (4). Each one is cached as it
      // returns, so the next request gets the repository at once.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 8));
      this.providedAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountService>(singletonCImpl, 7));
      this.provideScratchClubServiceProvider = DoubleCheck.provider(new SwitchingProvider<ScratchclubService>(singletonCImpl, 13));
      this.scoreTrackerLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindsScoreTrackerLocalStoreProvider = DoubleCheck.provider((Provider) scoreTrackerLocalStoreImplProvider);
      this.scratchClubLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindsScratchClubLocalStoreProvider = DoubleCheck.provider((Provider) scratchClubLocalStoreImplProvider);
      this.scratchClubRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindsScratchClubRepositoryProvider = DoubleCheck.provider((Provider) scratchClubRepositoryImplProvider);
      this.accountRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindAccountRepositoryProvider = DoubleCheck.provider((Provider) accountRepositoryImplProvider);
      // The use case is exposed through refreshAccountUseCaseProvider. Despite that name, it is
      // typed as FetchAccountDetailUseCase and is what the application receives in
      // injectJallaTroApp2.
      this.fetchAccountDetailUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.refreshAccountUseCaseProvider = DoubleCheck.provider((Provider) fetchAccountDetailUseCaseImplProvider);
      // NetworkListener is cached, and MainActivity injection reads it, so every activity shares
      // one listener.
      this.networkListenerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkListener>(singletonCImpl, 16));
      this.provideSwingAIServiceProvider = DoubleCheck.provider(new SwitchingProvider<SwingAIService>(singletonCImpl, 18));
      this.swingAIRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.bindSwingAIRepositoryProvider = DoubleCheck.provider((Provider) swingAIRepositoryImplProvider);
      // A separate Retrofit for the gateway service, built from the same cached OkHttp client.
      // Only the gateway service in case 20 reads it.
      this.provideRetrofitForGatewayProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
      this.providedGatewayServiceProvider = DoubleCheck.provider(new SwitchingProvider<GatewayService>(singletonCImpl, 20));
      this.gatewayRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindGatewayRepositoryProvider = DoubleCheck.provider((Provider) gatewayRepositoryImplProvider);
      this.changePasswordRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindChangePasswordProvider = DoubleCheck.provider((Provider) changePasswordRepositoryImplProvider);
      this.provideCoachingMessengerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoachingMessengerService>(singletonCImpl, 24));
      this.coachingMessengerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindCoachingMessengerRepositoryProvider = DoubleCheck.provider((Provider) coachingMessengerRepositoryImplProvider);
      // CoursesService is cached and used by both the courses repository (case 25) and the lesson
      // repository (case 37).
      this.provideCoursesServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoursesService>(singletonCImpl, 26));
      this.courseLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindCourseLocalStoreProvider = DoubleCheck.provider((Provider) courseLocalStoreImplProvider);
      this.coursesRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindCoursesRepositoryProvider = DoubleCheck.provider((Provider) coursesRepositoryImplProvider);
      this.providedSendContactMessageServiceProvider = DoubleCheck.provider(new SwitchingProvider<SendContactMessageService>(singletonCImpl, 29));
      this.sendContactMessageRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.bindSendContactMessageRepositoryProvider = DoubleCheck.provider((Provider) sendContactMessageRepositoryImplProvider);
      this.provideCreateAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingService>(singletonCImpl, 31));
      // The sign-in service is read by the onboarding repository (case 30) and the sign-in
      // repository (case 36), which share this one instance.
      this.provideSignInServerProvider = DoubleCheck.provider(new SwitchingProvider<SignInService>(singletonCImpl, 32));
      this.searchLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindsSearchLocalStoreProvider = DoubleCheck.provider((Provider) searchLocalStoreImplProvider);
      this.onBoardingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindOnBoardingRepositoryProvider = DoubleCheck.provider((Provider) onBoardingRepositoryImplProvider);
      this.providedSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchService>(singletonCImpl, 35));
      this.searchRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindSearchRepositoryProvider = DoubleCheck.provider((Provider) searchRepositoryImplProvider);
      this.signInRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.bindsSignInRepositoryProvider = DoubleCheck.provider((Provider) signInRepositoryImplProvider);
      this.lessonsLocalStoreImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindLessonLocalStoreProvider = DoubleCheck.provider((Provider) lessonsLocalStoreImplProvider);
      this.lessonRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.bindLessonRepositoryProvider = DoubleCheck.provider((Provider) lessonRepositoryImplProvider);
      // The downloader service needs nothing but its module. The cache manager is wrapped next
      // because FileDownloaderImpl takes it as a dependency.
      this.provideDownloaderServiceProvider = DoubleCheck.provider(new SwitchingProvider<FileDownloaderService>(singletonCImpl, 40));
      this.cacheManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.bindCacheManagerProvider = DoubleCheck.provider((Provider) cacheManagerImplProvider);
      this.fileDownloaderImplProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.bindFileDownloaderProvider = DoubleCheck.provider((Provider) fileDownloaderImplProvider);
    }

    /**
     * Sets six fields on the application through its members injector and returns the same
     * instance. The dispatcher, Mixpanel user use case and event use case are made for this call;
     * MoEngageClass, the billing repository and FetchAccountDetailUseCase are the cached
     * singletons the view models also get.
     */
    private JallaTroApp injectJallaTroApp2(JallaTroApp instance) {
      JallaTroApp_MembersInjector.injectIoDispatcher(instance, DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(dispatchersModule));
      JallaTroApp_MembersInjector.injectMixPanelAddUserUseCase(instance, mixPanelAddUserUseCase());
      JallaTroApp_MembersInjector.injectSendEventUseCase(instance, sendEventUseCase());
      JallaTroApp_MembersInjector.injectMoEngageClass(instance, moEngageClassProvider.get());
      JallaTroApp_MembersInjector.injectGoogleBillingRepository(instance, googleBillingRepositoryProvider.get());
      JallaTroApp_MembersInjector.injectFetchAccountDetailUseCase(instance, refreshAccountUseCaseProvider.get());
      return instance;
    }

    /**
     * The entry point Hilt calls for the application. It delegates to injectJallaTroApp2 and drops
     * the returned instance, which is the same object.
     */
    @Override
    public void injectJallaTroApp(JallaTroApp jallaTroApp) {
      injectJallaTroApp2(jallaTroApp);
    }

    /**
     * No entries are contributed, so an empty immutable set is returned on every call.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder on each call, each building a separate retained scope that shares this
     * singleton scope.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new builder on each call for service scopes, all sharing this singleton scope.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The singleton scope's builder by id. It needs only the singleton reference, since every
     * dependency here is another singleton binding or a module call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the object for id without caching. Caching comes from the DoubleCheck wrapped
       * around each instance in initialize, so calling get on an unwrapped Impl provider would
       * build a second object.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.jallatro.mobile.data.account.datasource.impl.AccountLocalStoreImpl 
          // Account local store over the cached database and the module's IO dispatcher.
          return (T) new AccountLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule));

          case 1:
          // Cases without a class comment are module calls; this one asks AppDatabaseModule for
          // the database with the application context.
          return (T) AppDatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.appDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.jallatro.mobile.moengageCard.MoEngageClass 
          // Needs the account local store, so the first MoEngageClass request also builds that
          // store and the database.
          return (T) new MoEngageClass(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindAccountLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule));

          case 3: // com.jallatro.mobile.googlebilling.GoogleBillingRepository 
          // Reads the shared preferences store singleton, and takes its IO dispatcher from the
          // module.
          return (T) new GoogleBillingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sharedPreferencesStoreProvider.get());

          case 4: // com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore 
          // The root of the preference chain; only the application context is needed.
          return (T) new SharedPreferencesStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.jallatro.mobile.nav.topnav.usecase.impl.FetchAccountDetailUseCaseImpl 
          // Wraps the account repository singleton and is exposed through
          // refreshAccountUseCaseProvider.
          return (T) new FetchAccountDetailUseCaseImpl(singletonCImpl.bindAccountRepositoryProvider.get());

          case 6: // com.jallatro.mobile.data.account.repository.impl.AccountRepositoryImpl 
          // Six dependencies, including the scratch club repository singleton, so the first
          // account repository request also builds the scratch club service and both scratch club
          // local stores. The view alert use case is new here, but this repository is cached, so
          // it keeps that one.
          return (T) new AccountRepositoryImpl(singletonCImpl.providedAccountServiceProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.bindsScratchClubRepositoryProvider.get());

          case 7:
          // The account service, built from the main Retrofit in case 8.
          return (T) ProvideAccountDataModule_ProvidedAccountServiceFactory.providedAccountService(singletonCImpl.provideAccountDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 8:
          // The main Retrofit, built on the shared OkHttp client; every service except the gateway
          // and downloader services is built from it.
          return (T) NetworkingModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkingModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 9:
          // The OkHttp client with the auth interceptor from case 10, shared by both Retrofit
          // instances.
          return (T) NetworkingModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkingModule, singletonCImpl.provideAuthInterceptorProvider.get());

          case 10:
          // The interceptor reads the sign-in local store, which sits on the shared preferences
          // store, so building any network service builds this preference chain first.
          return (T) NetworkingModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.networkingModule, singletonCImpl.bindsSignInDataSourceProvider.get());

          case 11:
          // Sign-in local store over the shared preferences store singleton.
          return (T) new SignInLocalStoreImpl(singletonCImpl.sharedPreferencesStoreProvider.get());

          case 12: // com.jallatro.mobile.data.scratchclub.repository.impl.ScratchClubRepositoryImpl 
          // Six arguments; both scratch club local stores and the account local store are the
          // cached singletons shared with other consumers.
          return (T) new ScratchClubRepositoryImpl(singletonCImpl.provideScratchClubServiceProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get());

          case 13:
          // The scratch club service, built from the main Retrofit.
          return (T) ProvideScratchClubDataModule_ProvideScratchClubServiceFactory.provideScratchClubService(singletonCImpl.provideScratchClubDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 14: // com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl 
          // Score tracker local store over the cached database.
          return (T) new ScoreTrackerLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 15: // com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl 
          // Scratch club local store over the same cached database.
          return (T) new ScratchClubLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 16: // com.jallatro.mobile.di.NetworkListener 
          // The network listener with the application context; cached, and read by MainActivity
          // injection.
          return (T) new NetworkListener(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.jallatro.mobile.data.swingai.repository.impl.SwingAIRepositoryImpl 
          // SwingAI repository with its service from case 18, the IO dispatcher and a view alert
          // use case.
          return (T) new SwingAIRepositoryImpl(singletonCImpl.provideSwingAIServiceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 18:
          // Uses provideCoursesDataModule, the swingai module, not provideCoursesDataModule2.
          return (T) ProvideCoursesDataModule_ProvideSwingAIServiceFactory.provideSwingAIService(singletonCImpl.provideCoursesDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 19: // com.jallatro.mobile.data.gateway.repository.impl.GatewayRepositoryImpl 
          // Gateway repository with the service from case 20; unlike most repositories here it
          // takes no view alert use case.
          return (T) new GatewayRepositoryImpl(singletonCImpl.providedGatewayServiceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule));

          case 20:
          // Gateway service built on the gateway Retrofit from case 21, not the main one.
          return (T) ProvideGatewayModule_ProvidedGatewayServiceFactory.providedGatewayService(singletonCImpl.provideGatewayModule, singletonCImpl.provideRetrofitForGatewayProvider.get());

          case 21:
          // The second Retrofit, built on the same OkHttp client as case 8, so both share the
          // interceptor.
          return (T) NetworkingModule_ProvideRetrofitForGatewayFactory.provideRetrofitForGateway(singletonCImpl.networkingModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 22: // com.jallatro.mobile.data.changepassword.repository.impl.ChangePasswordRepositoryImpl 
          // Calls changePasswordService directly instead of reading a cached provider.
          return (T) new ChangePasswordRepositoryImpl(singletonCImpl.changePasswordService(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 23: // com.jallatro.mobile.data.coachingmessenger.repository.impl.CoachingMessengerRepositoryImpl 
          // Coaching messenger repository with its service from case 24.
          return (T) new CoachingMessengerRepositoryImpl(singletonCImpl.provideCoachingMessengerServiceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 24:
          // Coaching messenger service from the main Retrofit.
          return (T) ProvideCoachingMessengerModule_ProvideCoachingMessengerServiceFactory.provideCoachingMessengerService(singletonCImpl.provideCoachingMessengerModule, singletonCImpl.provideRetrofitProvider.get());

          case 25: // com.jallatro.mobile.data.courses.repository.impl.CoursesRepositoryImpl 
          // Courses repository with the service from case 26, the course local store, the
          // dispatcher, a view alert use case and the account local store.
          return (T) new CoursesRepositoryImpl(singletonCImpl.provideCoursesServiceProvider.get(), singletonCImpl.bindCourseLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.bindAccountLocalStoreProvider.get());

          case 26:
          // Uses provideCoursesDataModule2, the courses-package module.
          return (T) ProvideCoursesDataModule_ProvideCoursesServiceFactory.provideCoursesService(singletonCImpl.provideCoursesDataModule2, singletonCImpl.provideRetrofitProvider.get());

          case 27: // com.jallatro.mobile.data.courses.datasource.impl.CourseLocalStoreImpl 
          // Course local store over the cached database.
          return (T) new CourseLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 28: // com.jallatro.mobile.data.contactus.repository.impl.SendContactMessageRepositoryImpl 
          // Contact message repository with its service from case 29.
          return (T) new SendContactMessageRepositoryImpl(singletonCImpl.providedSendContactMessageServiceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 29:
          // Contact message service from the main Retrofit.
          return (T) ProvideSendContactMessageDataModule_ProvidedSendContactMessageServiceFactory.providedSendContactMessageService(singletonCImpl.provideSendContactMessageDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 30: // com.jallatro.mobile.data.onboarding.repository.impl.OnBoardingRepositoryImpl 
          // Eleven dependencies: the onboarding service, sign-in local store, sign-in service,
          // five local stores, a view alert use case and the gateway repository. It shares the
          // sign-in service and the local stores with the sign-in repository in case 36.
          return (T) new OnBoardingRepositoryImpl(singletonCImpl.provideCreateAccountServiceProvider.get(), singletonCImpl.bindsSignInDataSourceProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.provideSignInServerProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.bindCourseLocalStoreProvider.get(), singletonCImpl.bindsSearchLocalStoreProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.bindGatewayRepositoryProvider.get());

          case 31:
          // Onboarding service from the main Retrofit.
          return (T) ProvideOnBoardingDataModule_ProvideCreateAccountServiceFactory.provideCreateAccountService(singletonCImpl.provideOnBoardingDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 32:
          // Sign-in service from the main Retrofit.
          return (T) ProvideSignInModule_ProvideSignInServerFactory.provideSignInServer(singletonCImpl.provideSignInModule, singletonCImpl.provideRetrofitProvider.get());

          case 33: // com.jallatro.mobile.data.search.datasource.impl.SearchLocalStoreImpl 
          // Search local store over the cached database.
          return (T) new SearchLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 34: // com.jallatro.mobile.data.search.repository.impl.SearchRepositoryImpl 
          // Search repository with its service from case 35 and the search local store.
          return (T) new SearchRepositoryImpl(singletonCImpl.providedSearchServiceProvider.get(), singletonCImpl.bindsSearchLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 35:
          // Search service from the main Retrofit.
          return (T) ProvideSearchDataModule_ProvidedSearchServiceFactory.providedSearchService(singletonCImpl.provideSearchDataModule, singletonCImpl.provideRetrofitProvider.get());

          case 36: // com.jallatro.mobile.data.signin.repository.impl.SignInRepositoryImpl 
          // Thirteen arguments, the most in this switch. The dispatcher comes first here, unlike
          // in the other repositories, and it also takes MoEngageClass, a new event use case and
          // the scratch club repository singleton.
          return (T) new SignInRepositoryImpl(DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.bindsSignInDataSourceProvider.get(), singletonCImpl.provideSignInServerProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get(), singletonCImpl.bindCourseLocalStoreProvider.get(), singletonCImpl.bindsSearchLocalStoreProvider.get(), singletonCImpl.bindsScoreTrackerLocalStoreProvider.get(), singletonCImpl.bindsScratchClubLocalStoreProvider.get(), singletonCImpl.sendViewAlertUseCase(), singletonCImpl.sharedPreferencesStoreProvider.get(), singletonCImpl.moEngageClassProvider.get(), singletonCImpl.sendEventUseCase(), singletonCImpl.bindsScratchClubRepositoryProvider.get());

          case 37: // com.jallatro.mobile.data.lessons.repository.impl.LessonRepositoryImpl 
          // The lesson repository reuses CoursesService from case 26 rather than a service of its
          // own, plus the lessons and course local stores.
          return (T) new LessonRepositoryImpl(singletonCImpl.provideCoursesServiceProvider.get(), singletonCImpl.bindLessonLocalStoreProvider.get(), singletonCImpl.bindCourseLocalStoreProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), singletonCImpl.sendViewAlertUseCase());

          case 38: // com.jallatro.mobile.data.lessons.datasource.LessonsLocalStoreImpl 
          // Lessons local store over the cached database.
          return (T) new LessonsLocalStoreImpl(singletonCImpl.provideAppDatabaseProvider.get());

          case 39: // com.jallatro.mobile.common.filedownloader.impl.FileDownloaderImpl 
          // File downloader over the downloader service (40), the cache manager (41), the
          // dispatcher and the application context.
          return (T) new FileDownloaderImpl(singletonCImpl.provideDownloaderServiceProvider.get(), singletonCImpl.bindCacheManagerProvider.get(), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40:
          // The downloader service comes from its module alone, without Retrofit.
          return (T) ProvideFileDownloaderModule_ProvideDownloaderServiceFactory.provideDownloaderService(singletonCImpl.provideFileDownloaderModule);

          case 41:
          // Cache manager with the application context and IO dispatcher, cached through
          // bindCacheManagerProvider.
          return (T) new CacheManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(singletonCImpl.dispatchersModule));

          // initialize only hands out ids 0 to 41; any other value ends here with an
          // AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope for an Android Service. It keeps only the singleton scope and has no bindings or
   * injection methods of its own.
   */
  private static final class ServiceCImpl extends JallaTroApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Fragment scope holding its three parents. It adds no bindings and defers view model lookup to
   * its activity.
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Returns the activity's factory, so a fragment sees the same 59 view model keys and builds
      // view models with the same kind of ViewModelCBuilder; a new factory is made per call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call, with this fragment as the innermost parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Collects the Fragment for a new fragment scope; the three parents are fixed when ActivityCImpl
   * creates it.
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
      // Rejects a null Fragment at once with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if fragment was never called; each build returns a new
      // FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects the Service for a new service scope under this singleton scope.
   */
  private static final class ServiceCBuilder implements JallaTroApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects a null Service at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if service was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds optional module instances. Any left null are given a default from the no-argument
   * constructor in build, except ApplicationContextModule, which must be supplied.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AnalyticsModule analyticsModule;

    private AppDatabaseModule appDatabaseModule;

    private AudioManagerModule audioManagerModule;

    private com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule provideCoursesDataModule;

    private ProvideAccountDataModule provideAccountDataModule;

    private ProvideCoursesDataModule provideCoursesDataModule2;

    private ProvideScratchClubDataModule provideScratchClubDataModule;

    private ProvideSearchDataModule provideSearchDataModule;

    private NetworkingModule networkingModule;

    private ProvideChangePasswordDataModule provideChangePasswordDataModule;

    private ProvideCoachingMessengerModule provideCoachingMessengerModule;

    private ProvideOnBoardingDataModule provideOnBoardingDataModule;

    private ProvideFileDownloaderModule provideFileDownloaderModule;

    private ProvideGatewayModule provideGatewayModule;

    private DispatchersModule dispatchersModule;

    /**
     * Holds the swingai ProvideCoursesDataModule; provideCoursesDataModule above holds the
     * courses-package class with the same simple name.
     */
    private ProvideCoursesDataModule provideSwingAiCoursesDataModule;

    private ProvideSendContactMessageDataModule provideSendContactMessageDataModule;

    private ProvideSignInModule provideSignInModule;

    private UserSettingsModule userSettingsModule;

    private Builder() {
    }

    /**
     * Each setter rejects null with NullPointerException and returns this for chaining; calling
     * one twice keeps the last value.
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
     * This overload and the next share the name provideCoursesDataModule and differ only in
     * parameter type, so Java picks one by the static type of the argument: a courses-package
     * module lands here, a swingai one in the next method.
     */
    public Builder provideCoursesDataModule(
        com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule provideCoursesDataModule) {
      this.provideCoursesDataModule = Preconditions.checkNotNull(provideCoursesDataModule);
      return this;
    }

    /**
     * Stores into provideSwingAiCoursesDataModule even though the method is named
     * provideCoursesDataModule.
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
     * Fills every missing module with a new default, then passes them in the order SingletonCImpl
     * expects. build can run more than once, each time making a new graph, and the defaults from
     * the first run stay in the builder and are reused by the next.
     */
    public JallaTroApp_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appDatabaseModule == null) {
        this.appDatabaseModule = new AppDatabaseModule();
      }
      // The one required module: without applicationContextModule there is no context for the
      // database, preferences or clients, so build throws IllegalStateException here.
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
      // Argument order matters for the two courses modules: provideCoursesDataModule (courses
      // package) fills coursesDataModuleParam and provideSwingAiCoursesDataModule fills
      // provideCoursesDataModuleParam. Their types differ, so swapping them would not compile.
      return new SingletonCImpl(analyticsModule, appDatabaseModule, applicationContextModule, audioManagerModule, dispatchersModule, networkingModule, provideAccountDataModule, provideChangePasswordDataModule, provideCoachingMessengerModule, provideCoursesDataModule, provideSwingAiCoursesDataModule, provideFileDownloaderModule, provideGatewayModule, provideOnBoardingDataModule, provideScratchClubDataModule, provideSearchDataModule, provideSendContactMessageDataModule, provideSignInModule, userSettingsModule);
    }

  }

  /**
   * Retained-activity scope. It owns the activity retained lifecycle and factory methods for use
   * cases shared by several view models; each use case is made new on every call over singleton
   * repositories.
   */
  private static final class ActivityRetainedCImpl extends JallaTroApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached, so every caller within this retained scope gets one lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Sets the singleton parent, then creates the lifecycle provider through initialize.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private AddScoreUseCaseImpl addScoreUseCaseImpl() {
      // Wraps the scratch club repository singleton; only case 0 takes it.
      return new AddScoreUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private UploadVideoUseCaseImpl uploadVideoUseCaseImpl() {
      // SwingAI repository and account local store singletons; cases 1, 28 and 54 take it.
      return new UploadVideoUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private SetTopFlawUseCaseImpl setTopFlawUseCaseImpl() {
      // Same two singletons as the upload use case; cases 1, 3, 28 and 54 take it.
      return new SetTopFlawUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private GetSwingStatusUseCaseImpl getSwingStatusUseCaseImpl() {
      // SwingAI repository only; case 3 takes it.
      return new GetSwingStatusUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get());
    }

    private FixSwingUseCaseImpl fixSwingUseCaseImpl() {
      // SwingAI repository and account local store; case 3 takes it.
      return new FixSwingUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private UpdateBallFlightUseCaseImpl updateBallFlightUseCaseImpl() {
      // SwingAI repository and account local store; cases 4 and 35 take it.
      return new UpdateBallFlightUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private ChangePasswordUseCaseImpl changePasswordUseCaseImpl() {
      // Over the cached change-password repository; case 7 takes it.
      return new ChangePasswordUseCaseImpl(singletonCImpl.bindChangePasswordProvider.get());
    }

    private GetCoachingMessengerInfoUseCaseImpl getCoachingMessengerInfoUseCaseImpl() {
      // Over the cached coaching messenger repository; cases 8, 9, 11 and 15 take it.
      return new GetCoachingMessengerInfoUseCaseImpl(singletonCImpl.bindCoachingMessengerRepositoryProvider.get());
    }

    private SendContactMessageUseCaseImpl sendContactMessageUseCaseImpl() {
      // Over the cached contact message repository; cases 13, 18 and 21 take it.
      return new SendContactMessageUseCaseImpl(singletonCImpl.bindSendContactMessageRepositoryProvider.get());
    }

    private CreateAccountUseCaseImpl createAccountUseCaseImpl() {
      // Over the onboarding repository singleton; case 14 takes it.
      return new CreateAccountUseCaseImpl(singletonCImpl.bindOnBoardingRepositoryProvider.get());
    }

    private GetFavoritesUseCaseImpl getFavoritesUseCaseImpl() {
      // Over the search repository singleton; cases 14, 16, 23, 42 and 50 take it.
      return new GetFavoritesUseCaseImpl(singletonCImpl.bindSearchRepositoryProvider.get());
    }

    private GetScoreTrackerUseCaseImpl getScoreTrackerUseCaseImpl() {
      // Over the scratch club repository; cases 15, 30, 36 and 37 take it.
      return new GetScoreTrackerUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private ForgotPasswordUseCaseImpl forgotPasswordUseCaseImpl() {
      // Over the sign-in repository singleton; case 19 takes it.
      return new ForgotPasswordUseCaseImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    private GetFreeCourseUseCaseImpl getFreeCourseUseCaseImpl() {
      // Over the courses repository singleton; case 20 takes it.
      return new GetFreeCourseUseCaseImpl(singletonCImpl.bindCoursesRepositoryProvider.get());
    }

    private GetProTipsUseCaseImpl getProTipsUseCaseImpl() {
      // SwingAI repository and account local store; case 27 takes it.
      return new GetProTipsUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private DeleteScoreUseCaseImpl deleteScoreUseCaseImpl() {
      // Over the scratch club repository; case 32 takes it.
      return new DeleteScoreUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private DeleteScorecardUseCaseImpl deleteScorecardUseCaseImpl() {
      // Over the scratch club repository; case 36 takes it.
      return new DeleteScorecardUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private GetSearchUseCaseImpl getSearchUseCaseImpl() {
      // Over the search repository, the same one the favorites use case reads; case 38 takes it.
      return new GetSearchUseCaseImpl(singletonCImpl.bindSearchRepositoryProvider.get());
    }

    private ResendVerificationEmailUseCaseImpl resendVerificationEmailUseCaseImpl() {
      // Over the sign-in repository; case 42 takes it.
      return new ResendVerificationEmailUseCaseImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    private SignInUseCaseImpl signInUseCaseImpl() {
      // Over the sign-in repository; case 42 takes it together with the resend use case.
      return new SignInUseCaseImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    private SignInWithCachedUserTokenImpl signInWithCachedUserTokenImpl() {
      // Over the sign-in repository; the splash screen view model (case 43) takes it.
      return new SignInWithCachedUserTokenImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    private SubmitScorecardUseCaseImpl submitScorecardUseCaseImpl() {
      // Over the scratch club repository; case 44 takes it.
      return new SubmitScorecardUseCaseImpl(singletonCImpl.bindsScratchClubRepositoryProvider.get());
    }

    private GetFlawDataUseCaseImpl getFlawDataUseCaseImpl() {
      // SwingAI repository and account local store; cases 47 and 56 take it.
      return new GetFlawDataUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private GetUserSwingsUseCaseImpl getUserSwingsUseCaseImpl() {
      // SwingAI repository and account local store; case 49 takes it.
      return new GetUserSwingsUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get(), singletonCImpl.bindAccountLocalStoreProvider.get());
    }

    private DeleteUserSwingUseCaseImpl deleteUserSwingUseCaseImpl() {
      // SwingAI repository only; case 49 takes it alongside the user swings use case.
      return new DeleteUserSwingUseCaseImpl(singletonCImpl.bindSwingAIRepositoryProvider.get());
    }

    private SignOutUseCaseImpl signOutUseCaseImpl() {
      // Over the sign-in repository; cases 50 and 55 take it.
      return new SignOutUseCaseImpl(singletonCImpl.bindsSignInRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The only provider in this scope, wrapped in DoubleCheck so the lifecycle is created once
      // per retained scope.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder per call; every activity scope built from it shares this retained
      // scope and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same instance on every call after the first.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Builder by id for the retained scope; only id 0 exists.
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
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from Hilt's own module, with no arguments.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 ends here with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the SavedStateHandleHolder for a new retained scope under this singleton scope.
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
      // Rejects a null holder at once with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.ActivityRetainedC build() {
      // Fails with IllegalStateException if the holder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity scope. It injects MainActivity, offers builders for fragment, view and view model
   * scopes, and publishes the view model keys that Hilt's factory uses.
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key map with a new ViewModelCBuilder; both are rebuilt on each call, and
      // FragmentCImpl returns this same result for fragments.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Hilt's entry point for MainActivity; it delegates to injectMainActivity2 and drops the
      // returned instance.
      injectMainActivity2(mainActivity);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Sets two fields: the cached network listener, so every activity shares one, and a new
      // event use case.
      MainActivity_MembersInjector.injectNetworkListener(instance, singletonCImpl.networkListenerProvider.get());
      MainActivity_MembersInjector.injectSendEventUseCase(instance, singletonCImpl.sendEventUseCase());
      return instance;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, carrying only the singleton and retained parents, not this
      // activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new fragment builder per call, with this activity as a parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new view builder per call, with this activity as a parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Answers which ViewModel classes are injectable through Hilt in this activity, mapped to
      // the Boolean each KeyModule returns. Keys are class names as strings, not Class objects, so
      // no ViewModel class has to be loaded until the map is looked up; LazyClassKeyMap turns a
      // Class lookup into a lookup by its name. Each string must therefore match the fully
      // qualified class name exactly, or that ViewModel will not be found. The expected size of 59
      // matches the 59 puts below; adding or removing an entry without changing it only affects
      // the builder's sizing, not correctness. The ImmutableMap builder rejects a repeated key
      // when build() runs, so each ViewModel may appear only once.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(59).put(LazyClassKeyProvider.com_jallatro_mobile_addscore_AddScoreViewModel, AddScoreViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_addswing_viewmodel_AddSwingViewModel, AddSwingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_adjustvolume_viewmodel_AdjustVolumeViewModel, AdjustVolumeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_analyzeswings_viewmodel_AnalyzeSwingsViewModel, AnalyzeSwingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_ballflight_viewmodel_BallFlightViewModel, BallFlightViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_benefits_BenefitsViewModel, BenefitsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_buypage_BuyPageViewModel, BuyPageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_changepassword_viewmodel_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coachingcoachdashboard_viewmodel_CoachDashboardViewModel, CoachDashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coachmessenger_viewmodel_CoachMessengerViewModel, CoachMessengerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coachingbenefits_viewmodel_CoachingBenefitsViewModel, CoachingBenefitsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coaching_viewmodel_CoachingViewModel, CoachingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_congratulations_viewmodel_CongratulationsViewModel, CongratulationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_contactus_viewmodel_ContactUsViewModel, ContactUsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_createaccount_viewmodel_CreateAccountViewModel, CreateAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_dashboard_viewmodel_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_favorites_favoritesscreen_viewmodel_FavoritesResultViewModel, FavoritesResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_favorites_favoritesfilter_FavoritesResultsFilterViewModel, FavoritesResultsFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogram_viewmodel_FeedBackViewModel, FeedBackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_fixswing_viewmodel_FixSwingViewModel, FixSwingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_forgotpassword_viewmodel_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_ballflight_viewmodel_FreeQuizViewModel, FreeQuizViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_contactus_viewmodel_HelpUsImproveViewModel, HelpUsImproveViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_howtorecord_viewmodel_HowToRecordViewModel, HowToRecordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_lessons_viewmodel_LessonsViewModel, LessonsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_coachingVideoplayer_viewmodel_MessengerVideoplayerViewModel, MessengerVideoplayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_common_videoplayer_modalvideoscreen_ModalVideoViewModel, ModalVideoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_priority_viewmodel_PriorityViewModel, PriorityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_protips_ProTipsViewModel, ProTipsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_record_viewmodel_RecordScreenViewModel, RecordScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_acceleratortraining_ScratchClubAcceleratorTrainingViewModel, ScratchClubAcceleratorTrainingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_recordandtrack_fullscreenchart_ScratchClubFullScreenChartViewModel, ScratchClubFullScreenChartViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_help_ScratchClubHelpViewModel, ScratchClubHelpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_intro_ScratchClubIntroViewModel, ScratchClubIntroViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_drilldetails_ScratchClubPracticeDetailsViewModel, ScratchClubPracticeDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_drills_ScratchClubPracticeDrillsViewModel, ScratchClubPracticeDrillsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_practice_ScratchClubPracticeViewModel, ScratchClubPracticeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_ScratchClubQuizViewModel, ScratchClubQuizViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_recordandtrack_ScratchClubRecordAndTrackViewModel, ScratchClubRecordAndTrackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_ScratchClubViewModel, ScratchClubViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_searchresults_viewmodel_SearchResultViewModel, SearchResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_searchresultsfilter_SearchResultsFilterViewModel, SearchResultsFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_selectclub_viewmodel_SelectClubViewModel, SelectClubViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_activity_SharedViewModel, SharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_signin_viewmodel_SignInViewModel, SignInViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_splashscreen_viewmodel_SplashScreenViewModel, SplashScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_scratchclub_scorecard_SubmitScorecardViewModel, SubmitScorecardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swingaiintro_SwingAiIntroViewModel, SwingAiIntroViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinganalysisvideoplayerscreen_viewmodel_SwingAnalysisVideoPlayerScreenViewModel, SwingAnalysisVideoPlayerScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinganalysis_viewmodel_SwingAnalysisViewModel, SwingAnalysisViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_intro_SwingFixAIIntroViewModel, SwingFixAIIntroViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_swinghistory_SwingHistoryViewModel, SwingHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_nav_topnav_viewmodel_TopBarViewModel, TopBarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel, TrainingProgramFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel, TrainingProgramViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel, UpdatePasswordFromMailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_addswing_viewmodel_UploadSwingViewModel, UploadSwingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel, UserPreferencesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_jallatro_mobile_swingai_yourswingfix_YourSwingFixViewModel, YourSwingFixViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A second key holder, read only by getViewModelKeys. Its strings must equal those in the
     * ViewModelCImpl holder for the same classes, because a class accepted by this map is then
     * looked up in getHiltViewModelMap. Declaration order differs and has no effect.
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

      static String com_jallatro_mobile_scratchclub_help_ScratchClubHelpViewModel = "com.jallatro.mobile.scratchclub.help.ScratchClubHelpViewModel";

      static String com_jallatro_mobile_scratchclub_intro_ScratchClubIntroViewModel = "com.jallatro.mobile.scratchclub.intro.ScratchClubIntroViewModel";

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

      static String com_jallatro_mobile_fixswing_viewmodel_FixSwingViewModel = "com.jallatro.mobile.fixswing.viewmodel.FixSwingViewModel";

      static String com_jallatro_mobile_scratchclub_practice_acceleratortraining_ScratchClubAcceleratorTrainingViewModel = "com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingViewModel";

      static String com_jallatro_mobile_scratchclub_recordandtrack_ScratchClubRecordAndTrackViewModel = "com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewModel";

      static String com_jallatro_mobile_contactus_viewmodel_HelpUsImproveViewModel = "com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel";

      static String com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel = "com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel";

      /**
       * Typed fields naming each view model class in code, as in the holder inside ViewModelCImpl.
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

      ScratchClubHelpViewModel com_jallatro_mobile_scratchclub_help_ScratchClubHelpViewModel2;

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

      FixSwingViewModel com_jallatro_mobile_fixswing_viewmodel_FixSwingViewModel2;

      TrainingProgramViewModel com_jallatro_mobile_trainingprogram_viewmodel_TrainingProgramViewModel2;

      TrainingProgramFilterViewModel com_jallatro_mobile_trainingprogramfilter_TrainingProgramFilterViewModel2;

      UpdatePasswordFromMailViewModel com_jallatro_mobile_updatepasswordfrommail_UpdatePasswordFromMailViewModel2;

      UserPreferencesViewModel com_jallatro_mobile_userpreferences_viewmodel_UserPreferencesViewModel2;
    }
  }

  /**
   * Collects the Activity for a new activity scope; the singleton and retained parents are fixed
   * when ActivityRetainedCImpl creates it.
   */
  private static final class ActivityCBuilder implements JallaTroApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null Activity at once with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public JallaTroApp_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException if activity was never called; each build returns a new
      // ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
