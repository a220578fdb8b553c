/*
 * The splash screen draws two logo images over a background, watches the view model's splash state
 * and, for each state, sends the user on: to the maintenance route whenever the shared view model
 * holds maintenance data, otherwise to sign-in, training or a buy page. The login outcome is
 * written to the shared view model's hasLoggedIn flag from within the state branches. All
 * navigation and view model calls sit inside LaunchedEffect blocks, so they start once when a
 * branch first enters composition rather than on every recomposition.
 */
package com.jallatro.mobile.splashscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.theme.size40
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.common.util.toastMessage
import com.jallatro.mobile.common.view.GolferBackgroundImage
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel
import com.jallatro.mobile.splashscreen.viewstate.SplashScreenState

/* To modify the splash screen launch another composable based on the result itself.

Example : On SignIn launch SignIn Page */
@Composable
fun SplashScreen(
    navController: NavHostController,
    sharedViewModel: SharedViewModel,
    model: SplashScreenViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and every read of state.value below
    // recomposes this screen when a new state arrives.
    val state = model.splashScreenViewStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    GolferBackgroundImage()
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(size40)
        ) {
            Image(painter = painterResource(id = R.drawable.performance_golf_logo), null)
            Image(painter = painterResource(id = R.drawable.performance_golf_logo_with_name), null)
        }

        // These branches run during composition, so the plain hasLoggedIn assignments repeat on
        // each recomposition, while the Unit-keyed effects launch only when their branch first
        // appears.
        when (state.value.splashScreenState) {
            SplashScreenState.LOGGING_IN -> {
            }

            SplashScreenState.LOGIN_FAILED -> {
                sharedViewModel.hasLoggedIn = false
                // With maintenance data present, the splash entry is popped and the maintenance
                // route is opened instead of any login-driven destination.
                if (sharedViewModel.maintenanceData != null) {
                    LaunchedEffect(Unit) {
                        navController.popBackStack()
                        navController.navigate(Route.Maintenance.route)
                    }
                } else {
                    // Every non-empty error is toasted except the exact session-expired text; the
                    // toast call sits directly in composition, not inside an effect.
                    if (state.value.errorMessage.isNotEmpty() &&
                        state.value.errorMessage != "Session has expired. Please re-sign in."
                    ) {
                        context.toastMessage(state.value.errorMessage)
                    }
                    LaunchAnotherScreen(navController, Route.SignIn.route)
                }

            }

            SplashScreenState.LOGIN_SUCCESSFUL -> {
                sharedViewModel.hasLoggedIn = true
                if (sharedViewModel.maintenanceData != null) {
                    LaunchedEffect(Unit) {
                        navController.popBackStack()
                        navController.navigate(Route.Maintenance.route)
                    }
                } else {
                    // The success branch does not navigate by itself; it runs checkHasHistory
                    // once, and any move onward depends on a later state from the view model.
                    LaunchedEffect(Unit) {
                        model.checkHasHistory()
                    }
                }
            }

            // Reaching this state replaces the splash screen with the training route through the
            // shared helper below.
            SplashScreenState.GO_TO_TRAINING -> {
                LaunchAnotherScreen(navController, Route.Training.route)
            }

            SplashScreenState.BUYPAGE_CP -> {
                sharedViewModel.hasLoggedIn = true
                if (sharedViewModel.maintenanceData != null) {
                    LaunchedEffect(Unit) {
                        navController.popBackStack()
                        navController.navigate(Route.Maintenance.route)
                    }
                } else {
                    // This effect and the next two each start their own coroutine in the same
                    // composition, so the navigation below does not wait for these calls to finish
                    // if they suspend.
                    LaunchedEffect(Unit) {
                        model.fetchAccountDetails()
                        sharedViewModel.setAppOpenValuesYes()
                    }
                    LaunchedEffect(key1 = Unit, block = {
                        model.setBuyPageStatesCP()
                    })
                    LaunchedEffect(Unit) {
                        navController.popBackStack()
                        // The route is built by plain concatenation as Route.BuyPage.route, "/",
                        // CHAMPPASS.buyPage, "/", TRAINING_PROGRAM.screen, then
                        // "?fromAppOpen={true}", with the braces kept literally in the query
                        // value.
                        navController.navigate(
                            Route.BuyPage.route + "/" +
                                    "${BuyPageState.CHAMPPASS.buyPage}/" +
                                    BuyPageNavigationScreen.TRAINING_PROGRAM.screen +
                                    "?fromAppOpen={true}"
                        )
                    }
                }
            }

            // This branch matches the one above except that it uses SCRATCH_CLUB and
            // setBuyPageStatesSC and does not call setAppOpenValuesYes.
            SplashScreenState.BUYPAGE_SC -> {
                sharedViewModel.hasLoggedIn = true
                if (sharedViewModel.maintenanceData != null) {
                    LaunchedEffect(Unit) {
                        navController.popBackStack()
                        navController.navigate(Route.Maintenance.route)
                    }
                } else {
                    LaunchedEffect(Unit) {
                        model.fetchAccountDetails()
                    }
                    LaunchedEffect(key1 = Unit, block = {
                        model.setBuyPageStatesSC()
                    })
                    LaunchedEffect(Unit) {
                        navController.popBackStack()
                        navController.navigate(
                            Route.BuyPage.route + "/" +
                                    "${BuyPageState.SCRATCH_CLUB.buyPage}/" +
                                    BuyPageNavigationScreen.TRAINING_PROGRAM.screen +
                                    "?fromAppOpen={true}"
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

@Composable
private fun LaunchAnotherScreen(controller: NavHostController, route: String) {
    // The constant key makes the effect run once while this call stays in composition; it hands
    // the target route and the splash route to navPopInclusive.
    LaunchedEffect("splash_screen_launch") {
        controller.navPopInclusive(route = route, popBackTo = Route.Splash.route)
    }
}
