/*
 * Builds the app's root screen: a modal bottom-sheet host wrapping a Material Scaffold whose top
 * bar, bottom bar and drawer follow the current navigation route. On each recomposition the route
 * is read from the back stack and mapped through Route to top and bottom bar states, and derived
 * states decide whether each bar is drawn. NavigationGraph, placed in the scaffold body, receives
 * callbacks that write those same bar states and raise the favourite flag passed to TopBar. Drawer
 * open and close calls suspend, so they run in a coroutine scope tied to this composition.
 */
package com.jallatro.mobile.nav

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.padding28
import com.jallatro.mobile.nav.bottomnav.BottomBar
import com.jallatro.mobile.nav.bottomnav.BottomBarState
import com.jallatro.mobile.nav.bottomnav.bottomNavAnimationSpec
import com.jallatro.mobile.nav.bottomnav.navItems
import com.jallatro.mobile.nav.drawer.Drawer
import com.jallatro.mobile.nav.topnav.TopBarState
import com.jallatro.mobile.nav.topnav.view.TopBar
import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun ScaffoldNavigationGraph(
    navController: NavHostController,
    sharedViewModel: SharedViewModel,
    topBarViewModel: TopBarViewModel = hiltViewModel(),
) {
    // These survive configuration changes, but they are overwritten from the route on every
    // recomposition, so a value set through NavigationGraph's callbacks holds only until this
    // function recomposes again.
    val topBarState = rememberSaveable { mutableStateOf(TopBarState.HIDDEN) }
    val bottomBarState = rememberSaveable { (mutableStateOf(BottomBarState.HIDDEN)) }
    // Reading the back stack entry as state makes this function recompose on every navigation; the
    // result is null when there is no entry or its destination has no route.
    val currentRoute =
        navController
            .currentBackStackEntryAsState()
            .value
            ?.destination
            ?.route

    // Holds the route for TopBar, which receives an empty string when it is null.
    val currentRouteState = rememberSaveable { (mutableStateOf<String?>(null)) }
    currentRouteState.value = currentRoute

    // Drawer open state management
    val drawerOpenState = rememberSaveable { mutableStateOf<Boolean?>(null) }

    // A null result from the Route lookup, for example when the route itself is null, falls back
    // to HIDDEN.
    topBarState.value = Route.topBarState(currentRoute) ?: TopBarState.HIDDEN
    bottomBarState.value = Route.bottomBarState(currentRoute) ?: BottomBarState.HIDDEN

    // Plain remember, so this resets to false after a configuration change; it is set only to
    // true, through the NavigationGraph callback.
    val showTopBarWhenFavoriteState = remember { mutableStateOf(false) }
    // derivedStateOf lets the bar slot recompose only when visibility flips, not on every change
    // between visible states.
    val showTopBar = remember { derivedStateOf { topBarState.value != TopBarState.HIDDEN } }
    val showBottomBar =
        remember {
            derivedStateOf {
                bottomBarState.value != BottomBarState.HIDDEN
            }
        }

    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()

    // getNavigator throws if no BottomSheetNavigator was added to this controller's navigator
    // provider before this point.
    val sheetNavigator = navController.navigatorProvider.getNavigator(BottomSheetNavigator::class.java)
    ModalBottomSheetLayout(
        bottomSheetNavigator = sheetNavigator,
        sheetShape = RoundedCornerShape(topStart = padding28, topEnd = padding28),
    ) {

        // Drawer gestures are only enabled while the drawer is open
        val shouldEnableDrawer = !scaffoldState.drawerState.isClosed

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                if (showTopBar.value) {
                    TopBar(
                        navController = navController,
                        topBarState = topBarState.value,
                        onHamburgerClick = {
                            coroutineScope
                                .launch {
                                    // isClosed is false while the drawer is open or animating, so
                                    // a tap during an animation closes the drawer.
                                    if (!scaffoldState.drawerState.isClosed) {
                                        scaffoldState.drawerState.close()
                                    } else {
                                        // open() suspends until the drawer has finished opening,
                                        // so the menu event is sent only after that.
                                        scaffoldState.drawerState.open()
                                        sharedViewModel.sendOpenMenuEvent()
                                    }
                                }
                        },
                        onNotificationClick = {
                            navController.navigate(Route.Notifications.route) {
                                // Pops everything above Dashboard and saves that state, so
                                // returning to those destinations can restore it.
                                popUpTo(Route.Dashboard.route) {
                                    saveState = true
                                }
                                // Avoids stacking a second Notifications entry when the icon is
                                // tapped while it is already on top.
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        viewModel = topBarViewModel,
                        currentRootState = currentRouteState.value ?: "",
                        showTopBarWhenFavoriteState = showTopBarWhenFavoriteState.value,
                        sharedViewModel = sharedViewModel,
                    )
                }
            },
            bottomBar = {
                if (showBottomBar.value) {
                    BottomBar(
                        items = bottomBarState.value.navItems,
                        navController = navController,
                        sharedViewModel = sharedViewModel,
                    )
                }
            },
            drawerContent = {
                Drawer(
                    closeDrawer = {
                        coroutineScope
                            .launch {
                                // The flag is recorded only after the suspending close has
                                // completed.
                                scaffoldState.drawerState.close()
                                drawerOpenState.value = false
                            }
                    },
                    navController = navController,
                    showBottomActions = Route.isSwingAiCategory(currentRoute),
                )
            },
            drawerGesturesEnabled = shouldEnableDrawer,
        ) {
            // Animates the content's bottom inset, so when the bottom bar disappears and the
            // scaffold's bottom padding drops to 0, the content slides down using
            // bottomNavAnimationSpec rather than jumping.
            val paddingValues by animateDpAsState(targetValue = it.calculateBottomPadding(), animationSpec = bottomNavAnimationSpec(), label = "")
            Box(
                modifier =
                    Modifier.padding(
                        bottom = paddingValues,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The callbacks write straight into the state holders above, so a destination can
                // show or hide the bars itself.
                NavigationGraph(
                    navController = navController,
                    showTopBarWhenFavoriteState = {
                        showTopBarWhenFavoriteState.value = true
                    },
                    sharedViewModel = sharedViewModel,
                    topBarViewModel = topBarViewModel,
                    topBarState = { state: TopBarState ->
                        topBarState.value = state
                    },
                    bottomBarState = { state: BottomBarState ->
                        bottomBarState.value = state
                    },
                )
            }
        }
    }
}
