/*
 * Maps each screen to the string used as its navigation route, along with how the top and bottom
 * bars should look on it and whether it is in the Swing AI category. The companion lookups take a
 * raw route string and strip any path arguments and query parameters. They then scan the entries
 * in declaration order for an exact, case-sensitive match on the bare name, so
 * "swingAnalysisScreen/42?x=1" resolves to SwingAnalysis. A null or unknown route gives null for
 * the bar states and the event name, and false for the category check.
 */
package com.jallatro.mobile.nav

import com.jallatro.mobile.nav.bottomnav.BottomBarState
import com.jallatro.mobile.nav.topnav.TopBarState

/**
 * Entries that leave out the fourth argument get the STANDARD category, so only entries that pass
 * SWING_AI count for isSwingAiCategory. A route string must contain no "/" or "?", because pruning
 * would cut it and it could then never match. If two entries shared a route string, the first one
 * declared would always win every lookup.
 */
enum class Route(val route: String, val topBarState: TopBarState, val bottomBarState: BottomBarState, val category: RouteCategory = RouteCategory.STANDARD) {
    /**
     * The Swing AI bottom bar goes with the SWING_AI category here, but the pairing is set per
     * entry: Swings and Priority share it, while SwingAnalysis in the same category hides the
     * bottom bar.
     */
    AddSwing("addSwingModal", TopBarState.STANDARD_TOP_BAR, BottomBarState.SWING_AI_BOTTOM_BAR, RouteCategory.SWING_AI),
    AdjustVolume("adjustVolumeScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    AnalyzeSwings("analyzeSwingsScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    BallFlight("ballFlightScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    BallFlightFree("ballFlightScreenFree", TopBarState.HIDDEN, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    ScratchClubSurvey("scratchClubSurveyScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    ChangedBallFlight("changedBallFlightScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    ChangePasswordScreen("changePasswordScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    CoachingBenefits("coachingBenefitsScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    Coaching("coachingScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    CoachingDashboard("coachingDashboardScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    CoachingCoachDashboard("coachDashboard", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    CoachingIntro("coachingIntroScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    CoachMessenger("coachMessenger", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    CoachingMessenger("coachingMessengerScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    CoachingMessengerVideoPlayer("messengerVideoplayer", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    CoachingMyUploads("coachingMyUploadsScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    CoachingSentFromCoach("coachingSentFromCoachScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ContactUsScreen("contactUsScreen", TopBarState.NO_ELEVATION_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    HelpUsImproveScreen("helpUsImproveScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ContactThankYouScreen("contactThankYouScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    HelpUsThankYouScreen("helpUsThankYouScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    CreateAccount("createAccountScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    CustomizeYourSwingAi("customizeYourSwingAiScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    Dashboard("dashboardScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    Favorites("favoritesResultsScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    FavoritesFilter("favoritesFilterResultsScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    FixSwing("fixSwingScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ForgotPassword("forgotPasswordScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    FirstBallFlight("firstBallFlightScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    Swings("swingsScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.SWING_AI_BOTTOM_BAR, RouteCategory.SWING_AI),
    HowToRecord("howToRecordScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    /**
     * Lessons keeps the standard top bar but hides the bottom bar, so the two bar states are
     * chosen independently for each screen.
     */
    Lessons("lessonsScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.HIDDEN),
    ModalVideoScreen("modalVideoScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    Notifications("notificationsScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    Priority("updatePriorityScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.SWING_AI_BOTTOM_BAR, RouteCategory.SWING_AI),
    PriorityDetermination("priorityDetermination", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ProTips("proTipsScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    Record("updateRecordScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    ScratchClub("scratchClubScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ScratchClubHelp("scratchClubHelpScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    ScratchClubAddScoreScreen("scratchClubAddScoreScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    ScratchClubIntro("scratchClubIntroScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ScratchClubBenefitsScreen("scratchClubBenefitsScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ScratchClubAcceleratorTrainingList("scratchClubAcceleratorTrainingListScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ScratchClubPracticeDrillList("scratchClubPracticeDrillListScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ScratchClubPracticeDrillDetails("scratchClubPracticeDrillDetailsScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    ScratchClubSubmitScorecard("scratchClubSubmitScorecardScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    ScratchClubEditScorecard("scratchClubEditScorecardScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    ScratchClubFullScreenChart("scratchClubFullScreenChart", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    SelectClub("selectClubScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    SignIn("signInScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    Splash("splashScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    SubscriptionMenu("subscriptionMenuScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    SwingAi("swingAiScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.SWING_AI_BOTTOM_BAR, RouteCategory.SWING_AI),
    /**
     * Despite its name, this entry uses the default STANDARD category, so
     * isSwingAiCategory("swingAiIntroScreen") returns false and the standard bottom bar is shown.
     */
    SwingAiIntro("swingAiIntroScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    SwingAiFixIntro("swingAiFixIntroScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    /**
     * BACK_ONLY_TOP_BAR is used by only three entries: this one, YourSwingFix and SimpleWebView.
     */
    SwingAnalysis("swingAnalysisScreen", TopBarState.BACK_ONLY_TOP_BAR, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    SwingAnalysisVideoPlayer("swingAnalysisVideoPlayerScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN, RouteCategory.SWING_AI),
    Training("trainingScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    TrainingProgramLocked("trainingProgramLockedScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    TrainingFilter("trainingFilterScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    UpdatePasswordFromMail("updatePasswordFromMailScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    UserProfilePreferencesMenu("userProfilePreferencesMenu", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    /**
     * These route strings start with a capital letter, and matching is case-sensitive, so
     * "preferencesScreen" would not find Preferences.
     */
    Preferences("PreferencesScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    SearchResult("SearchResultScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    SearchResultFilter("SearchResultScreenFilter", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    YourSwingFix("YourSwingFixScreen", TopBarState.BACK_ONLY_TOP_BAR, BottomBarState.HIDDEN),
    SimpleWebView("SimpleWebView", TopBarState.BACK_ONLY_TOP_BAR, BottomBarState.HIDDEN),
    BuyPage("BuyPage", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    Maintenance("Maintenance", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    Congratulations("Congratulations", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    LessonLearnMoreBottomSheet("LessonLearnMoreBottomSheet", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    HowToAddSwingScreen("HowToAddSwingScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.SWING_AI_BOTTOM_BAR, RouteCategory.SWING_AI),
    AreYouEnjoyingPopUpScreen("AreYouEnjoyingPopUpScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    SendFeedBackScreen("SendFeedBackScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    ReviewFeedBackSentScreen("ReviewFeedBackSentScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    SearchScreen("SearchScreen", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    StatsHelpScreen("statsHelpScreen", TopBarState.HIDDEN, BottomBarState.HIDDEN),
    QuickAddScoreBottomSheet("QuickAddScoreBottomSheet", TopBarState.STANDARD_TOP_BAR, BottomBarState.STANDARD_BOTTOM_BAR),
    /**
     * The semicolon closes the entry list; Kotlin requires it before the companion object that
     * follows.
     */
    ;

    companion object {
        /**
         * Returns the top bar state of the first entry whose route equals the pruned input. For a
         * null input, the safe call yields null, which never equals a non-null route string, so
         * the loop runs through and null comes back.
         */
        fun topBarState(route: String?): TopBarState? {
            // forEach is inline, so the return inside the lambda exits topBarState itself at the
            // first match instead of only skipping one element. The pruned input is recomputed on
            // every iteration but is the same value each time.
            Route.values().forEach {
                if (it.route == route?.pruneAsRoute()) return it.topBarState
            }
            return null
        }

        /**
         * Mirrors topBarState for the bottom bar. For example, "swingsScreen?tab=2" prunes to
         * "swingsScreen" and returns SWING_AI_BOTTOM_BAR, while an unmatched string returns null
         * instead of a default.
         */
        fun bottomBarState(route: String?): BottomBarState? {
            Route.values().forEach {
                if (it.route == route?.pruneAsRoute()) return it.bottomBarState
            }
            return null
        }

        /**
         * Answers from the first matching entry's category, so "ballFlightScreen?free=true" prunes
         * to "ballFlightScreen" and returns true. Null or unknown routes fall through to false,
         * the same result as a STANDARD match.
         */
        fun isSwingAiCategory(route: String?): Boolean {
            Route.values().forEach {
                if (it.route == route?.pruneAsRoute()) return it.category == RouteCategory.SWING_AI
            }
            return false
        }

        /**
         * Gives a fixed label for just five routes and null for every other one, including related
         * sub-screens such as CoachingDashboard. For example, "dashboardScreen/abc" prunes to
         * "dashboardScreen" and yields "Home".
         */
        fun getRouteNameForEvent(route: String?): String? {
            // A subject-less when tests its branches top to bottom and takes the first true one.
            // Since the five route strings differ, at most one branch can match; a null route
            // matches none and reaches else.
            return when {
                route?.pruneAsRoute() == Route.SwingAi.route -> "Swing AI"
                route?.pruneAsRoute() == Route.Training.route -> "Training"
                route?.pruneAsRoute() == Route.Dashboard.route -> "Home"
                route?.pruneAsRoute() == Route.Coaching.route -> "Coaching"
                route?.pruneAsRoute() == Route.ScratchClub.route -> "Scratch Club"

                else -> null
            }
        }

        // Strips path arguments and query parameters, leaving the bare route name
        private fun String.pruneAsRoute() = substringBefore("/").substringBefore("?")
    }
}
