/*
 * Draws a bottom navigation bar that slides up from below when it first appears and moves between
 * screens through the given NavHostController. A transition state starts hidden and is targeted to
 * visible right away, so AnimatedVisibility plays the slide on the first composition. The selected
 * item comes from the current back stack entry's route. A click stores the current route in the
 * shared view model before it navigates. Every label is a single bold caption line.
 */
package com.jallatro.mobile.nav.bottomnav

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.theme.fontSize10
import com.jallatro.mobile.common.theme.size28
import com.jallatro.mobile.nav.Route

@Composable
fun BottomBar(
    items: List<BottomNavItem>,
    navController: NavHostController,
    sharedViewModel: SharedViewModel
) {
    // The offset lambda returns the full height, so the bar enters from, and exits to, entirely
    // below its resting place, with the same 200 ms spec both ways.
    val enter = slideInVertically(animationSpec = bottomNavAnimationSpec()) { it }
    val exit = slideOutVertically(animationSpec = bottomNavAnimationSpec()) { it }
    // Starts hidden so the bar slides in on first composition.
    val visibleState = remember { MutableTransitionState(false) }.apply { targetState = true }

    AnimatedVisibility(
        visibleState = visibleState,
        enter = enter,
        exit = exit
    ) {
        BottomNavigation(
            backgroundColor = woodsmoke,
        ) {
            // This is read as state, so the items recompose and the highlight moves each time the
            // back stack changes.
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            val currentRoute = navBackStackEntry?.destination?.route

            items.forEach { item ->
                val selected = currentRoute == item.route.route
                BottomNavigationItem(
                    selected = selected,
                    onClick = {
                        sharedViewModel.formerScreenBeforeSwingAi = currentRoute ?:""
                        navController.navigate(item.route.route) {
                            // AddSwing is pushed on top of the current screen, while every other
                            // item first pops back to Dashboard and saves the state of the screens
                            // it removes.
                            if (item.route != Route.AddSwing) {
                                popUpTo(Route.Dashboard.route) {
                                    saveState = true
                                }
                            }
                            // Choosing the route already on top does not push a second copy.
                            launchSingleTop = true
                            // Saved state is not restored, so a tab reopened this way starts fresh
                            // even though the popped screens saved theirs.
                            restoreState = false
                        }
                    },
                    icon = {
                        if (item.iconRes == R.drawable.record_tab) {
                            // The record tab is drawn as an untinted full-colour image at size28,
                            // so the selected and unselected colours do not affect it.
                            Image(
                                painter = painterResource(item.iconRes),
                                contentDescription = null,
                                modifier = Modifier.size(size28)
                            )
                        } else {
                            // Other icons are tinted by the content colour, so they turn White
                            // when selected and jumbo otherwise.
                            Icon(
                                imageVector = ImageVector.vectorResource(item.iconRes),
                                contentDescription = null
                            )
                        }
                    },
                    label = { NavItemLabel(item.displayNameRes) },
                    selectedContentColor = Color.White,
                    unselectedContentColor = jumbo,
                )
            }
        }
    }
}

private const val BOTTOM_BAR_ANIMATION_DURATION = 200

/**
 * This is generic so one spec fits any animated value; it sets only the duration and adds no
 * intermediate keyframes.
 */
fun <T> bottomNavAnimationSpec(): KeyframesSpec<T> = keyframes {
    durationMillis = BOTTOM_BAR_ANIMATION_DURATION
}

@Composable
private fun NavItemLabel(stringRes: Int) {
    // Long labels are cut to one line and end with an ellipsis.
    Text(
        text = stringResource(stringRes),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.caption.copy(
            fontSize = fontSize10,
            fontWeight = FontWeight.Bold
        )
    )
}
