/*
 * Declares the app's whole navigation graph. One NavHost starts at the splash route and maps each
 * Route to a full-screen composable, a modal bottom sheet or a dialog, together with the path and
 * query arguments and deep-link URIs each route accepts. Callers navigate by building route
 * strings that fill these patterns. Screens receive the controller, plus the shared view model,
 * bar callbacks or dashboard state where they need them. Dashboard state is collected once at the
 * top and handed to the destinations that show it, so they follow each new emission from the
 * dashboard view model.
 */
package com.jallatro.mobile.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.jallatro.mobile.BuildConfig
import com.jallatro.mobile.BuildConfig.BASE_DEEP_LINK_URL
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.addscore.ScratchClubAddScoreScreen
import com.jallatro.mobile.ballflight.view.BallFlightFreeScreen
import com.jallatro.mobile.ballflight.view.BallFlightScreen
import com.jallatro.mobile.ballflight.view.ChangedBallFlightScreen
import com.jallatro.mobile.ballflight.view.CustomizeYourSwingAiScreen
import com.jallatro.mobile.ballflight.view.FirstBallFlightScreen
import com.jallatro.mobile.buypage.BuyPageScreen
import com.jallatro.mobile.changepassword.view.ChangePasswordScreen
import com.jallatro.mobile.coaching.VIPCoachingIntroScreen
import com.jallatro.mobile.coaching.VipMessengerScreen
import com.jallatro.mobile.coaching.coachingallvideos.MyUploadsScreen
import com.jallatro.mobile.coaching.coachingallvideos.SentFromCoachScreen
import com.jallatro.mobile.coaching.view.CoachingDashboardScreen
import com.jallatro.mobile.coaching.view.CoachingScreen
import com.jallatro.mobile.coachingVideoplayer.view.MessengerVideoplayer
import com.jallatro.mobile.coachingbenefits.view.CoachingBenefitsScreen
import com.jallatro.mobile.coachingcoachdashboard.view.CoachingCoachDashboard
import com.jallatro.mobile.coachmessenger.view.CoachMessenger
import com.jallatro.mobile.common.videoplayer.modalvideoscreen.ModalVideoScreen
import com.jallatro.mobile.common.view.SimpleWebViewScreen
import com.jallatro.mobile.congratulations.view.CongratulationsBottomSheetScreen
import com.jallatro.mobile.contactus.ContactThankYouScreen
import com.jallatro.mobile.contactus.view.ContactUsScreen
import com.jallatro.mobile.contactus.view.HelpUsImproveScreen
import com.jallatro.mobile.createaccount.view.CreateAccountScreen
import com.jallatro.mobile.dashboard.view.DashboardScreen
import com.jallatro.mobile.dashboard.view.StatsHelpScreen
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel
import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.favorites.favoritesfilter.FavoriteFilterScreen
import com.jallatro.mobile.favorites.favoritesscreen.view.FavoritesScreen
import com.jallatro.mobile.fixswing.view.FixSwingScreen
import com.jallatro.mobile.forgotpassword.view.ForgotPasswordScreen
import com.jallatro.mobile.helpusimprove.HelpUsThankYouBottomSheetScreen
import com.jallatro.mobile.howtorecord.view.HowToRecordScreen
import com.jallatro.mobile.lessonlearnmorebottomsheet.LessonsLearnMoreModalSheet
import com.jallatro.mobile.lessons.view.LessonsScreen
import com.jallatro.mobile.maintenance.MaintenanceScreen
import com.jallatro.mobile.nav.bottomnav.BottomBarState
import com.jallatro.mobile.nav.topnav.TopBarState
import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel
import com.jallatro.mobile.scratchclub.ScratchClubScreen
import com.jallatro.mobile.scratchclub.benefits.ScratchClubBenefitsScreen
import com.jallatro.mobile.scratchclub.help.ScratchClubHelpScreen
import com.jallatro.mobile.scratchclub.intro.ScratchClubIntroScreen
import com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingScreen
import com.jallatro.mobile.scratchclub.practice.drilldetails.ScratchClubPracticeDrillDetailsScreen
import com.jallatro.mobile.scratchclub.practice.drills.ScratchClubPracticeDrillListScreen
import com.jallatro.mobile.scratchclub.quickaddscorebottomsheet.QuickAddScoreScreen
import com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartScreen
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardScreen
import com.jallatro.mobile.scratchclub.survey.ScratchClubSurveyScreen
import com.jallatro.mobile.searchresults.view.SearchResultsScreen
import com.jallatro.mobile.searchresultsfilter.SearchResultsFilterScreen
import com.jallatro.mobile.searchscreen.view.SearchScreen
import com.jallatro.mobile.signin.view.SignInScreen
import com.jallatro.mobile.splashscreen.SplashScreen
import com.jallatro.mobile.swingai.addswing.view.AddSwingScreen
import com.jallatro.mobile.swingai.addswing.view.HowToAddSwingScreen
import com.jallatro.mobile.swingai.adjustvolume.view.AdjustVolumeScreen
import com.jallatro.mobile.swingai.analyzeswings.view.AnalyzeSwingsScreen
import com.jallatro.mobile.swingai.intro.SwingFixAIIntro
import com.jallatro.mobile.swingai.priority.view.PriorityDeterminationsScreen
import com.jallatro.mobile.swingai.priority.view.PriorityScreen
import com.jallatro.mobile.swingai.protips.ProTipsScreen
import com.jallatro.mobile.swingai.record.view.RecordScreen
import com.jallatro.mobile.swingai.selectclub.view.SelectClubScreen
import com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroScreen
import com.jallatro.mobile.swingai.swinganalysis.view.SwingAnalysisScreen
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.view.SwingAnalysisVideoPlayerScreen
import com.jallatro.mobile.swingai.swinghistory.SwingHistoryScreen
import com.jallatro.mobile.swingai.yourswingfix.YourSwingFixScreen
import com.jallatro.mobile.trainingprogram.TrainingProgramLockedScreen
import com.jallatro.mobile.trainingprogram.view.TrainingScreen
import com.jallatro.mobile.trainingprogram.view.dialog.AreYouEnjoyingPopUpScreen
import com.jallatro.mobile.trainingprogram.view.dialog.ReviewFeedBackSentScreen
import com.jallatro.mobile.trainingprogram.view.dialog.SendFeedBackScreen
import com.jallatro.mobile.trainingprogramfilter.TrainingFilterScreen
import com.jallatro.mobile.updatepasswordfrommail.UpdatePasswordFromMailScreen
import com.jallatro.mobile.userpreferences.SubscriptionMenuScreen
import com.jallatro.mobile.userpreferences.UserProfilePreferencesMenuScreen
import com.jallatro.mobile.userpreferences.view.PreferencesScreen

/**
 * Argument names used in the route patterns below. Each string is both the placeholder written
 * inside braces and the key the parsed value is stored under in the back-stack entry's arguments,
 * so changing one changes the URL shape that navigating code must build.
 */
const val URL = "url"
const val KEY = "key"
const val SC_LESSON_ID = "scLessonId"
const val SC_DRILL = "scDrill"
const val SC_ID = "scId"
const val LESSON_NAME = "lessonName"
const val BUYPAGE_KEY = "buyPageKey"
const val NAVIGATION_PAGE = "navigationPage"
/**
 * The query parameter name in the survey pattern is the literal text "fromOnboarding", which
 * matches this placeholder, so both stay in step only while this value is unchanged.
 */
const val IS_FROM_ONBOARDING = "fromOnboarding"
const val IS_FROM_APP_OPEN = "fromAppOpen"
const val PRIORITIES = "priorities"
/**
 * Used only as a query placeholder in the second Priority deep link; it is not declared with
 * navArgument, so any value taken from the URI arrives untyped.
 */
const val IsFromNewPriory = "isFromNewPriory"

/**
 * Composes the graph once for the host. The viewModel default comes from Hilt and is scoped to the
 * caller's ViewModelStoreOwner, so every destination here shares one dashboard state. topBarState
 * and bottomBarState are callbacks forwarded to the screens that change the app bars.
 * showTopBarWhenFavoriteState is passed only to the two Lessons destinations. topBarViewModel is
 * passed only to the search screen.
 */
@ExperimentalMaterialNavigationApi
@Composable
fun NavigationGraph(
    navController: NavHostController,
    viewModel: DashboardViewModel = hiltViewModel<DashboardViewModel>(),
    showTopBarWhenFavoriteState: () -> Unit = {},
    sharedViewModel: SharedViewModel,
    topBarViewModel: TopBarViewModel,
    topBarState: (TopBarState) -> Unit, //更改导航栏状态
    bottomBarState: (BottomBarState) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The
    // delegated value is read inside destination lambdas, so those destinations recompose with
    // each new dashboard state rather than keeping the value from their first entry.
    val viewState: DashboardViewState by viewModel.viewStates.collectAsStateWithLifecycle() //收集仪表盘状态

    // 设置导航图，起始目的地为 Splash
    NavHost(
        navController = navController,
        startDestination = Route.Splash.route
    )
    {

        composable(Route.AdjustVolume.route) { AdjustVolumeScreen(navController) }

        // This bare SignIn route is the only SignIn variant reachable by deep link, matched as
        // BuildConfig.BASE_URL followed by the route. The variants below add one or two path
        // segments, and a route string is matched by its segment count.
        composable(
            Route.SignIn.route,
            deepLinks = listOf(navDeepLink { uriPattern = BuildConfig.BASE_URL + Route.SignIn.route })
        )
        {
            SignInScreen(navController, sharedViewModel)
        }

        // The start destination of the NavHost; it can also be opened from outside through
        // BASE_URL plus the splash route.
        composable(
            Route.Splash.route,
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = BuildConfig.BASE_URL + Route.Splash.route
                }
            )
        )
        {
            SplashScreen(navController, sharedViewModel)
        }

        // video_id is a required path segment and flaw is an optional query value. For example,
        // "<AnalyzeSwings>/abc" opens with video_id "abc" and flaw "".
        composable(
            route = Route.AnalyzeSwings.route + "/{video_id}?flaw={flaw}",

            arguments = listOf(
                navArgument("video_id") {
                    type = NavType.StringType
                },
                navArgument("flaw") {
                    // With no explicit type, Navigation infers the argument type from the default
                    // value, so flaw becomes a String argument. The default is what makes the
                    // query part optional.
                    defaultValue = ""
                }
            )
        )
        {
            AnalyzeSwingsScreen(
                navController,
                sharedViewModel = sharedViewModel
            )
        }

        // Shown as a modal sheet over the current destination. Every bottomSheet entry here needs
        // the navController to have been built with accompanist's bottom-sheet navigator.
        bottomSheet(Route.BallFlight.route) { BallFlightScreen(navController) }

        composable(Route.BallFlightFree.route) {
            BallFlightFreeScreen(
                navController, sharedViewModel
            )
        }

        composable(Route.CreateAccount.route) { CreateAccountScreen(navController) }

        composable(Route.FixSwing.route) { FixSwingScreen() }

        composable(Route.ForgotPassword.route) { ForgotPasswordScreen(navController) }

        composable(Route.SubscriptionMenu.route) { SubscriptionMenuScreen(navController) }

        composable(Route.CoachingIntro.route) { VIPCoachingIntroScreen(navController = navController) }

        composable(Route.CoachingMessenger.route) { VipMessengerScreen(navController = navController) }

        composable(Route.UserProfilePreferencesMenu.route) {
            UserProfilePreferencesMenuScreen(
                navController
            )
        }

        composable(Route.HowToRecord.route) { HowToRecordScreen(navController) }

        // Three required path segments plus an optional lesson id. For example,
        // "<Lessons>/o1/l2/true" opens with lesson_id_key "". The scratch-club flag is typed as a
        // String here, not a Bool.
        composable(
            route = Route.Lessons.route + "/{lessons_offline_id_key}/{lessons_key}/{lessons_scratch_club_key}?lesson_id_key={lesson_id_key}",

            arguments = listOf(
                navArgument("lessons_offline_id_key") {
                    type = NavType.StringType
                },
                navArgument("lessons_key") {
                    type = NavType.StringType
                },
                navArgument("lessons_scratch_club_key") {
                    type = NavType.StringType
                },
                navArgument("lesson_id_key") {
                    type = NavType.StringType
                    // The default lets callers omit "?lesson_id_key=...", and the screen then
                    // receives an empty string instead of a missing argument.
                    defaultValue = ""
                }
            )
        )
        {
            LessonsScreen(
                navController,
                sharedViewModel = sharedViewModel,
                showTopBarWhenFavoriteState = showTopBarWhenFavoriteState,
                topBarState = topBarState
            )
        }

        // A second Lessons destination for the bare route with no arguments. It is the one reached
        // by the deep link, and it forwards the same callbacks as the argument-carrying variant
        // above.
        composable(
            route = Route.Lessons.route,
            deepLinks = listOf(
                navDeepLink { uriPattern = BuildConfig.BASE_URL + Route.Lessons.route }
            )
        ) {
            LessonsScreen(
                navController,
                sharedViewModel = sharedViewModel,
                showTopBarWhenFavoriteState = showTopBarWhenFavoriteState,
                topBarState = topBarState
            )
        }

        // Matches "<SignIn>/<state>". The screen receives signInNavState through the entry's
        // arguments rather than as a parameter.
        composable(
            route = Route.SignIn.route + "/{signInNavState}",
            arguments = listOf(
                navArgument("signInNavState") {
                    type = NavType.StringType
                })

        )
        {
            SignInScreen(
                navController,
                sharedViewModel
            )
        }

        // Matches "<SignIn>/<state>/<email>". An email or state containing "/" must be URL-encoded
        // by the caller, or the extra segment stops the route from matching.
        composable(
            route = Route.SignIn.route + "/{signInNavState}/{email}",
            arguments = listOf(
                navArgument("signInNavState") {
                    type = NavType.StringType
                },
                navArgument("email") {
                    type = NavType.StringType
                }
            )
        ) {
            SignInScreen(
                navController,
                sharedViewModel
            )
        }

        // The whole video URL travels as one path segment, so the caller must URL-encode it for
        // the slashes inside it to match "{video_url}".
        composable(Route.CoachingMessengerVideoPlayer.route + "/{video_url}",
            arguments = listOf(
                navArgument("video_url") {
                    type = NavType.StringType
                }
            ))
        {
            // If the argument is absent the player gets an empty string rather than a null, so it
            // has to handle an empty URL.
            MessengerVideoplayer(navController = navController, videoUrl = it.arguments?.getString("video_url") ?: "")
        }

        // A separate destination from the bare CoachingMessenger route above, told apart by its
        // three extra segments. channel_url and profile_pic are URLs and must be encoded to fit a
        // single segment each.
        composable(Route.CoachingMessenger.route + "/{channel_url}/{profile_pic}/{chat_name}",
            arguments = listOf(
                navArgument("channel_url") {
                    type = NavType.StringType
                },
                navArgument("profile_pic") {
                    type = NavType.StringType
                },
                navArgument("chat_name") {
                    type = NavType.StringType
                }
            ))
        {
            // Each argument falls back to "" when missing, so CoachMessenger never receives a
            // null.
            CoachMessenger(
                passedChannelURl = it.arguments?.getString("channel_url") ?: "",
                profilePic = it.arguments?.getString("profile_pic") ?: "",
                chatName = it.arguments?.getString("chat_name") ?: "",
                navController = navController
            )
        }

        composable(
            route = Route.Dashboard.route,
            deepLinks = listOf(
                navDeepLink { uriPattern = BuildConfig.BASE_URL + Route.Dashboard.route }
            )
        )
        {
            DashboardScreen(
                sharedViewModel,
                navController
            )
        }

        // Membership flags are read from the collected dashboard state each time this destination
        // composes. Before the dashboard loads, they show whatever the initial state holds.
        composable(Route.CoachingBenefits.route)
        {
            CoachingBenefitsScreen(
                navController,
                hasVipCoaching = viewState.memberships.vipCoaching,
                hasScratchClub = viewState.memberships.scratchClub
            )
        }




        composable(Route.ContactUsScreen.route) { ContactUsScreen(navController) }

        composable(Route.HelpUsImproveScreen.route) {
            HelpUsImproveScreen(
                navController
            )
        }

        composable(Route.ContactThankYouScreen.route) {
            ContactThankYouScreen(
                navController
            )
        }

        // A bottom sheet, unlike the contact thank-you screen above, which is a full destination.
        bottomSheet(Route.HelpUsThankYouScreen.route) {
            HelpUsThankYouBottomSheetScreen(
                navController
            )
        }




        // Receives the whole dashboard state along with the shared view model.
        composable(Route.CoachingDashboard.route) {
            CoachingDashboardScreen(
                navController,
                sharedViewModel,
                viewState
            )
        }


        // Deep-linkable like the other top-level sections; it gets dashboard state but not the
        // shared view model.
        composable(
            Route.Coaching.route,
            deepLinks = listOf(
                navDeepLink { uriPattern = BuildConfig.BASE_URL + Route.Coaching.route }
            )
        )
        {
            CoachingScreen(
                navController,
                viewState
            )
        }


        composable(Route.CoachingMyUploads.route) {
            MyUploadsScreen(
                navController
            )
        }



        // NAVIGATION_PAGE is a required path segment and fromOnboarding is optional. For example,
        // "<ScratchClubSurvey>/home" gives fromOnboarding "false".
        composable(
            route = Route.ScratchClubSurvey.route + "/{${NAVIGATION_PAGE}}?fromOnboarding={${IS_FROM_ONBOARDING}}",
            arguments = listOf(
                navArgument(NAVIGATION_PAGE) { type = NavType.StringType },
                navArgument(IS_FROM_ONBOARDING) {
                    type = NavType.StringType
                    // The flag is typed as a String, so "false" here and any value a caller passes
                    // stay as text for the screen to interpret.
                    defaultValue = "false"
                })

        ) {
            ScratchClubSurveyScreen(
                navController
            )
        }

        composable(Route.CoachingSentFromCoach.route) {
            SentFromCoachScreen(
                navController
            )
        }

        composable(Route.CoachingCoachDashboard.route) {
            CoachingCoachDashboard(
                navController
            )
        }

        composable(Route.SwingAiIntro.route) {
            SwingAiIntroScreen(
                navController, viewState
            )
        }
        composable(Route.Preferences.route) { PreferencesScreen(navController) }

        composable(Route.ChangePasswordScreen.route) {
            ChangePasswordScreen(
                navController
            )
        }


        // Gets the top-bar callback so the results screen can change the top bar while it is
        // shown.
        composable(Route.SearchResult.route) {
            SearchResultsScreen(
                navController,
                topBarState
            )
        }
        composable(Route.SearchResultFilter.route) {
            SearchResultsFilterScreen(
                navController
            )
        }

        // Deep-link entry for the training section, matched as BASE_URL plus the route.
        composable(
            Route.Training.route,
            deepLinks = listOf(
                navDeepLink { uriPattern = BuildConfig.BASE_URL + Route.Training.route }
            )
        )
        {
            TrainingScreen(
                sharedViewModel,
                navController
            )
        }


        composable(Route.TrainingProgramLocked.route) {
            TrainingProgramLockedScreen(
                navController
            )
        }

        composable(Route.TrainingFilter.route) {
            TrainingFilterScreen(
                navController
            )
        }

        // Two deep-link patterns: one with the BASE_URL prefix, and one that is the bare route
        // string. A URI that equals the route text alone therefore also opens this screen.
        composable(
            Route.ScratchClub.route,
            deepLinks = listOf(
                navDeepLink { uriPattern = BuildConfig.BASE_URL + Route.ScratchClub.route },
                navDeepLink { uriPattern = Route.ScratchClub.route }
            )
        )

        {
            ScratchClubScreen(
                navController,
                sharedViewModel
            )
        }

        composable(Route.ScratchClubHelp.route) {
            ScratchClubHelpScreen(
                navController
            )
        }



        // Uses the same membership inputs as the coaching benefits screen above, so both show the
        // same subscription state.
        composable(Route.ScratchClubBenefitsScreen.route) {
            ScratchClubBenefitsScreen(
                navController,
                hasVipCoaching = viewState.memberships.vipCoaching,
                hasScratchClub = viewState.memberships.scratchClub
            )
        }



        composable(Route.ScratchClubIntro.route) {
            ScratchClubIntroScreen(
                navController,
                sharedViewModel
            )
        }



        // The card id segment is parsed as an Int. A non-numeric segment in the route string will
        // not produce a valid argument for this destination.
        composable(
            Route.ScratchClubAcceleratorTrainingList.route + "/{accelerator_training_card_uri}",
            arguments = listOf(
                navArgument("accelerator_training_card_uri") {
                    // The card id segment is parsed as an Int. A non-numeric segment in the route
                    // string will not produce a valid argument for this destination.
                    type = NavType.IntType
                }
            )
        ) {
            ScratchClubAcceleratorTrainingScreen(
                navController
            )
        }

        composable(
            Route.ScratchClubPracticeDrillList.route + "/{practice_drills_card_uri}",
            arguments = listOf(
                navArgument("practice_drills_card_uri") {
                    type = NavType.IntType
                }
            )
        ) {
            ScratchClubPracticeDrillListScreen(
                navController
            )
        }

        // The drill id is an Int path segment and autoplay is an optional String defaulting to
        // "false". For example, "<PracticeDrillDetails>/12?autoplay=true" gives id 12 and autoplay
        // "true".
        composable(
            Route.ScratchClubPracticeDrillDetails.route + "/{practice_drill_content_uri}?autoplay={autoplay_key}",
            arguments = listOf(
                navArgument("practice_drill_content_uri") { type = NavType.IntType },
                navArgument("autoplay_key") { type = NavType.StringType; defaultValue = "false" }
            ),

            )
        {
            // This drill screen, like Favorites, gets both bar callbacks, so it can change both
            // the top and bottom bars.
            ScratchClubPracticeDrillDetailsScreen(
                navController,
                sharedViewModel,
                topBarState,
                bottomBarState
            )
        }

        // All five values are optional query parameters with "" defaults. The bare route opens the
        // screen with every field empty, and a caller can pass any subset, such as only the drill
        // id.
        composable(
            route = Route.ScratchClubAddScoreScreen.route + "?add_score_date_key={add_score_date_key}&add_score_number_of_shots_key={add_score_number_of_shots_key}&add_score_practice_drill_id_key={add_score_practice_drill_id_key}&add_score_practice_drill_record_id_key={add_score_practice_drill_record_id_key}&add_score_tagline_key={add_score_tagline_key}",

            arguments = listOf(
                navArgument("add_score_date_key") {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument("add_score_number_of_shots_key") {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument("add_score_practice_drill_id_key") {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument("add_score_practice_drill_record_id_key") {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument("add_score_tagline_key") {
                    type = NavType.StringType
                    defaultValue = ""
                },
            )
        )
        {
            ScratchClubAddScoreScreen(
                navController
            )
        }

        // With no record id, this route opens the scorecard screen empty.
        composable(Route.ScratchClubSubmitScorecard.route) {
            SubmitScorecardScreen(
                navController,
                sharedViewModel = sharedViewModel
            )
        }

        // Reuses the scorecard screen for editing. The only difference from the submit route is
        // the Int record id segment, which the screen can find in its arguments.
        composable(
            Route.ScratchClubEditScorecard.route + "/{sc_scorecard_record_id_key}",
            arguments = listOf(
                navArgument("sc_scorecard_record_id_key") {
                    type = NavType.IntType
                },
            )
        )
        {
            SubmitScorecardScreen(
                navController,
                sharedViewModel = sharedViewModel
            )
        }

        /*************************** Track Screen ***********************************/

        composable(
            route = Route.ScratchClubFullScreenChart.route + "?SCORE_TRACKER_START_DATE_ARG_KEY={SCORE_TRACKER_START_DATE_ARG_KEY}&SCORE_TRACKER_END_DATE_ARG_KEY={SCORE_TRACKER_END_DATE_ARG_KEY}&SCORE_TRACKER_CHART_TYPE_ARG_KEY={SCORE_TRACKER_CHART_TYPE_ARG_KEY}",

            arguments = listOf(
                navArgument("SCORE_TRACKER_START_DATE_ARG_KEY") {
                    // The query parameter names here are the literal placeholder texts, so callers
                    // must use the same upper-case names in the URL.
                    type = NavType.StringType
                    defaultValue = "0%2F8%2F2023"
                },
                navArgument("SCORE_TRACKER_END_DATE_ARG_KEY") {
                    type = NavType.StringType
                    defaultValue = "0%2F8%2F2023"
                },
                navArgument("SCORE_TRACKER_CHART_TYPE_ARG_KEY") {
                    type = NavType.IntType
                },
            )
        )
        {
            ScratchClubFullScreenChartScreen(
                navController
            )
        }




        // flaw is optional and defaults to "", so the plain Record route and "<Record>?flaw=x"
        // both open this screen.
        composable(
            Route.Record.route + "?flaw={flaw}",
            arguments = listOf(
                navArgument("flaw") {
                    defaultValue = ""
                }
            )
        )
        {
            RecordScreen(
                navController,
                sharedViewModel = sharedViewModel
            )
        }


        // A bottom-navigation section: the lines after the screen mark it as the current tab and
        // send a view event.
        composable(Route.Swings.route)
        {
            SwingHistoryScreen(
                navController,
                sharedViewModel = sharedViewModel
            )
            // These statements run each time this destination's content is composed, not only on
            // first entry, because they sit directly in the composable lambda.
            sharedViewModel.currentBottomNavItem = "Swings"
            sharedViewModel.sendSwingAIViewedEvent()
        }


        // No arguments are declared. The second deep-link pattern still extracts the priorities
        // segment and the "from" query value from a matching URI, and they arrive as untyped
        // entries in the arguments.
        composable(
            Route.Priority.route,
            deepLinks = listOf(
                navDeepLink { uriPattern = BuildConfig.BASE_URL + Route.Priority.route },
                navDeepLink { uriPattern = BuildConfig.BASE_URL + Route.Priority.route + "/{${PRIORITIES}}?from={${IsFromNewPriory}}" }
            )
        )
        {
            PriorityScreen(
                navController,
                sharedViewModel = sharedViewModel
            )
            // Marks this as the selected tab and sends the same view event as Swings; this runs on
            // every composition of the destination, not only on first entry.
            sharedViewModel.currentBottomNavItem = "Flaws"
            sharedViewModel.sendSwingAIViewedEvent()
        }

        // Receives dashboard state for its content alongside the shared view model.
        composable(
            Route.PriorityDetermination.route
        ) {
            PriorityDeterminationsScreen(
                navController,
                sharedViewModel,
                viewState
            )
        }

        // Both deep-link requests come from constants declared elsewhere in the package.
        composable(
            Route.SwingAi.route,
            deepLinks = listOf(
                navDeepLink(SwingAiHyphenDeepLink),
                navDeepLink(SwingAiDeepLink)
            )
        ) {
            // SwingAiDestination returns the destination's content as a function, which is invoked
            // immediately with this composable's scope and back-stack entry. rememberUpdatedState
            // hands over a State that always holds the latest dashboard value, so the content can
            // read fresh data without being rebuilt.
            SwingAiDestination(
                navController,
                sharedViewModel,
                rememberUpdatedState(viewState)
            )(this, it)
        }

        composable(Route.SwingAiFixIntro.route) {
            SwingFixAIIntro(
                navController = navController,
                sharedViewModel = sharedViewModel
            )
        }

        composable(Route.Notifications.route) { NotificationScreen() }


        // Both query values are nullable Strings with no default, so omitting them yields null,
        // not "". For example, "<AddSwing>" opens the sheet with flaw and flaw_name both null.
        bottomSheet(
            Route.AddSwing.route + "?flaw={flaw}&flaw_name={flaw_name}",
            arguments = listOf(
                navArgument("flaw") { type = NavType.StringType; nullable = true },
                navArgument("flaw_name") { type = NavType.StringType; nullable = true }
            )
        ) {
            AddSwingScreen(
                navController = navController,
                sharedViewModel = sharedViewModel
            )
            // Marks Record as the selected tab and sends a view event each time the sheet content
            // composes.
            sharedViewModel.apply {
                currentBottomNavItem = "Record"
                sendSwingAIViewedEvent()
            }
        }

        composable(Route.FirstBallFlight.route) { FirstBallFlightScreen(navController) }

        composable(Route.ChangedBallFlight.route) {
            ChangedBallFlightScreen(
                navController
            )
        }

        composable(Route.CustomizeYourSwingAi.route) {
            CustomizeYourSwingAiScreen(
                navController
            )
        }

        // Same optional flaw query as Record, typed as String through its "" default.
        composable(
            Route.SelectClub.route + "?flaw={flaw}",
            arguments = listOf(
                navArgument("flaw") {
                    defaultValue = ""
                }
            )
        ) { SelectClubScreen(navController) }

        // Both flaw and video_id are optional here, so the bare route is valid and yields two
        // empty strings.
        composable(
            Route.SwingAnalysis.route + "?flaw={flaw}&video_id={video_id}",
            arguments = listOf(
                navArgument("flaw") {
                    defaultValue = ""
                },
                navArgument("video_id") {
                    defaultValue = ""
                }
            )
        ) {
            SwingAnalysisScreen(
                navController
            )
        }

        composable(Route.ProTips.route) { ProTipsScreen(navController) }

        // Receives both bar callbacks so the favorites screen can change the top and bottom bars.
        composable(Route.Favorites.route)
        {
            FavoritesScreen(
                navController,
                topBarState,
                bottomBarState
            )
        }

        composable(Route.FavoritesFilter.route) { FavoriteFilterScreen(navController) }

        // video_uri must be a single encoded path segment, while video_id is an optional query
        // value defaulting to "".
        composable(
            Route.SwingAnalysisVideoPlayer.route + "/{video_uri}?video_id={video_id}",
            arguments = listOf(
                navArgument("video_uri") {
                    type = NavType.StringType
                },
                navArgument("video_id") {
                    defaultValue = ""
                }
            )
        ) {
            SwingAnalysisVideoPlayerScreen(
                navController,
                sharedViewModel = sharedViewModel
            )
        }

        // Same argument shape as AnalyzeSwings: a required video_id segment and an optional flaw.
        composable(
            Route.YourSwingFix.route + "/{video_id}?flaw={flaw}",
            arguments = listOf(
                navArgument("video_id") {
                    type = NavType.StringType
                },
                navArgument("flaw") {
                    defaultValue = ""
                }
            )
        ) {
            YourSwingFixScreen(
                navController,
                sharedViewModel = sharedViewModel
            )
        }


        // After the video, the screen can route on to NEXT_ROUTE_ARG_KEY. When the caller omits
        // it, the value is the Dashboard route.
        composable(
            Route.ModalVideoScreen.route + "/{video_uri}?NEXT_ROUTE_ARG_KEY={NEXT_ROUTE_ARG_KEY}",
            arguments = listOf(
                navArgument("video_uri") {
                    type = NavType.StringType
                },
                navArgument("NEXT_ROUTE_ARG_KEY") {
                    type = NavType.StringType
                    // The default is a route string itself, so a caller that supplies another
                    // route must URL-encode it to keep it inside one query value.
                    defaultValue = Route.Dashboard.route
                }
            )
        ) {
            ModalVideoScreen(
                navController
            )
        }

        // The page address is carried as one path segment under URL, so it must be URL-encoded
        // before it is placed in the route.
        composable(Route.SimpleWebView.route + "/{${URL}}",
            arguments = listOf(
                navArgument(URL) {
                    type = NavType.StringType
                }
            )) {
            SimpleWebViewScreen(
                navController
            )
        }

        composable(
            Route.UpdatePasswordFromMail.route,
            deepLinks = listOf(
                navDeepLink {
                    // This deep link uses BASE_DEEP_LINK_URL rather than BuildConfig.BASE_URL, so
                    // it matches a different URI prefix from every other deep link in this graph.
                    uriPattern = BASE_DEEP_LINK_URL + Route.UpdatePasswordFromMail.route
                }
            )
        ) {
            UpdatePasswordFromMailScreen(
                navController
            )
        }


        // BUYPAGE_KEY and NAVIGATION_PAGE are required path segments, and everything after "?" is
        // optional. For example, "<BuyPage>/annual/dashboard" opens the screen with key "",
        // fromAppOpen "", scDrill "", and scId and scLessonId both "0".
        composable(
            Route.BuyPage.route + "/{${BUYPAGE_KEY}}/{${NAVIGATION_PAGE}}?key={${KEY}}&fromAppOpen={${IS_FROM_APP_OPEN}}&scDrill={${SC_DRILL}}&scId={${SC_ID}}&scLessonId={${SC_LESSON_ID}}",
            arguments = listOf(
                navArgument(BUYPAGE_KEY) { type = NavType.StringType },
                navArgument(NAVIGATION_PAGE) { type = NavType.StringType },
                navArgument(KEY) { defaultValue = "" },
                navArgument(IS_FROM_APP_OPEN) {
                    // Declared as a String, so "true" or "false" reach the screen as text, and an
                    // omitted value arrives as "".
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument(SC_DRILL) { defaultValue = "" },
                navArgument(SC_ID) { defaultValue = "0" },
                navArgument(SC_LESSON_ID) { defaultValue = "0" },
            )
        ) {
            // Every BuyPage value is read by the screen from its back-stack entry; none are passed
            // as parameters here.
            BuyPageScreen(navController, sharedViewModel)
        }

        // The maintenance screen gets the shared view model and controller, in that order, unlike
        // most screens.
        composable(Route.Maintenance.route) { MaintenanceScreen(sharedViewModel, navController) }


        //Bottom sheets

        bottomSheet(Route.LessonLearnMoreBottomSheet.route + "/{${KEY}}") {
            // KEY is a required path segment here, unlike on BuyPage where it is an optional query
            // value.
            LessonsLearnMoreModalSheet(
                navController,
                sharedViewModel
            )
        }

        bottomSheet(
            Route.AddSwing.route + "?flaw={flaw}&flaw_name={flaw_name}",
            arguments = listOf(
                navArgument("flaw") { type = NavType.StringType; nullable = true },
                navArgument("flaw_name") { type = NavType.StringType; nullable = true }
            )
        ) {
            AddSwingScreen(
                navController = navController,
                sharedViewModel = sharedViewModel
            )
            sharedViewModel.apply {
                currentBottomNavItem = "Record"
                sendSwingAIViewedEvent()
            }
        }


        // KEY is a required path segment, and the scratch-club flag is parsed as a Bool. For
        // example, "<Congratulations>/k?lessons_scratch_club_key=true&course_name_key=Putting"
        // gives true and "Putting".
        bottomSheet(
            Route.Congratulations.route + "/{${KEY}}?lessons_scratch_club_key={lessons_scratch_club_key}&course_name_key={course_name_key}",
            arguments = listOf(
                navArgument(KEY) {
                    type = NavType.StringType
                },
                navArgument("course_name_key") {
                    type = NavType.StringType
                },
                navArgument("lessons_scratch_club_key") {
                    type = NavType.BoolType
                }
            )
        )
        {
            CongratulationsBottomSheetScreen(
                navController,
                sharedViewModel
            )
        }



        composable(Route.HowToAddSwingScreen.route) {
            HowToAddSwingScreen(
                navController,
                sharedViewModel
            )
        }




        // A dialog destination: it is drawn in a dialog window over the current screen, which
        // stays on the back stack underneath.
        dialog(Route.AreYouEnjoyingPopUpScreen.route) {
            AreYouEnjoyingPopUpScreen(
                navController,
                sharedViewModel
            )
        }


        // The feedback form and its confirmation below are both bottom sheets and get only the
        // controller.
        bottomSheet(Route.SendFeedBackScreen.route) {
            SendFeedBackScreen(
                navController
            )
        }


        bottomSheet(Route.ReviewFeedBackSentScreen.route) {
            ReviewFeedBackSentScreen(navController)
        }


        // The only destination given the top-bar view model directly, instead of a bar-state
        // callback.
        composable(Route.SearchScreen.route) { SearchScreen(navController, topBarViewModel) }

        composable(Route.StatsHelpScreen.route) { StatsHelpScreen(navController) }

        // The quick score entry opens as a sheet and gets the shared view model for its data.
        bottomSheet(Route.QuickAddScoreBottomSheet.route)
        {
            QuickAddScoreScreen(
                navController,
                sharedViewModel
            )
        }
    }
}
