/*
 * Draws the app's top bar: a left group that is a hamburger or back button plus a search icon, a
 * centred logo, and a right group with settings, notifications and an avatar menu. A second layout
 * replaces the first while the view model's search flag is set. Two view-model flows feed the bar:
 * viewStates gives the avatar menu state and initials, and topBarViewStateFlow gives the search
 * flag, search text and avatar URL. Clicks go to file-level handlers, and view effects from the
 * view model can move navigation to the splash route.
 */
package com.jallatro.mobile.nav.topnav.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.theme.elevation4
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size10
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size32
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.size6
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.util.navPopAll
import com.jallatro.mobile.common.view.Circle
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.SearchTextField
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.TopBarState
import com.jallatro.mobile.nav.topnav.vieweffect.TopBarViewEffect
import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel
import com.jallatro.mobile.nav.topnav.viewstate.AvatarMenuViewState
import kotlinx.coroutines.delay

@Composable
fun TopBar(
    navController: NavHostController,
    topBarState: TopBarState,
    onHamburgerClick: () -> Unit,
    onNotificationClick: () -> Unit,
    viewModel: TopBarViewModel,
    currentRootState: String,
    showTopBarWhenFavoriteState: Boolean,
    sharedViewModel: SharedViewModel,
) {
    // Only STANDARD_TOP_BAR and NO_ELEVATION_TOP_BAR count as standard; any other state hides the
    // search icon and the whole right group.
    val standardTopBar =
        topBarState in arrayOf(TopBarState.STANDARD_TOP_BAR, TopBarState.NO_ELEVATION_TOP_BAR)
    // Keyed on currentRootState, so setTopBarData runs on first composition and again each time
    // the root state string changes, not on every recomposition.
    LaunchedEffect(currentRootState) {
        viewModel.setTopBarData()
    }
    // Briefly show the avatar menu, then close it again
    LaunchedEffect(showTopBarWhenFavoriteState) {
        // The key is the flag itself, so the effect restarts whenever it flips. If it turns false
        // before the 2500 ms delay ends, the coroutine is cancelled and closeAvatarMenu is not
        // called from here.
        if (showTopBarWhenFavoriteState) {
            viewModel.openAvatarMenu()
            delay(2500)
            viewModel.closeAvatarMenu()
        }
    }
    // viewStates is collected with lifecycle awareness, while topBarViewStateFlow below uses plain
    // collectAsState; both drive parts of the same bar.
    val viewState by viewModel.viewStates.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    // Only these routes get the hamburger; every other route in normal mode gets a back button.
    val list = listOf(Route.Dashboard.route, Route.Training.route)
    val route = navController.currentDestination?.route
    val requester = remember { FocusRequester() }
    // The settings gear appears only on the contact-us screen, and only when the bar is standard.
    val showSettingsIcon = route == Route.ContactUsScreen.route
    LaunchedEffect(route) {
        // Leaving the search screen clears search mode. This also runs on first composition, so
        // opening any non-search route starts with the normal layout.
        if (route != Route.SearchScreen.route) viewModel.setSearchClicked(false)
    }
    val topBarViewState = viewModel.topBarViewStateFlow.collectAsState().value
    // The requester is attached only to the search field, which exists only while isSearchClicked
    // is true. The effect runs after that composition, so the field is present when focus is
    // requested.
    LaunchedEffect(topBarViewState.isSearchClicked) {
        if (topBarViewState.isSearchClicked) requester.requestFocus()
    }
    // A fixed height of TOP_BAR_HEIGHT; elevation is 0 dp for NO_ELEVATION_TOP_BAR and elevation4
    // otherwise.
    Surface(
        Modifier
            .fillMaxWidth()
            .height(TOP_BAR_HEIGHT),
        elevation =
        if (topBarState == TopBarState.NO_ELEVATION_TOP_BAR) 0.dp else elevation4
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!topBarViewState.isSearchClicked) {
                // This row and the right row both have weight 1f, so they split the leftover width
                // equally and the logo between them stays centred.
                Row(Modifier.weight(1f), Arrangement.Start, Alignment.Top) {
                    // The first matching branch wins. The hamburger check comes before the
                    // back-button cases, and SwingAnalysis uses contains, so any route string that
                    // includes it also matches, such as one with appended arguments.
                    when {
                        list.contains(route) -> {
                            HamburgerMenuItem(onHamburgerClick)
                        }

                        navController.currentDestination?.route == Route.CoachingMessenger.route -> BackButton(onClick = { onBackCoachingMessenger(navController) })
                        navController.currentDestination?.route?.contains(Route.SwingAnalysis.route) == true -> BackButton(onClick = { onBackSwingAnalysis(navController) })
                        navController.currentDestination?.route == Route.Priority.route -> BackButton(onClick = { onBackPriority(sharedViewModel, navController) })
                        else -> BackButton(onClick = { onBackDefault(navController) })
                    }
                    // The search icon hands off to onSearchClick, which receives the view model
                    // and nav controller.
                    if (standardTopBar) {
                        Spacer(Modifier.padding(start = padding8))
                        Icon(
                            modifier = Modifier
                                .clickable { onSearchClick(viewModel, navController) }
                                .height(TOP_BAR_HEIGHT),
                            imageVector = ImageVector.vectorResource(R.drawable.ic_search_bar_glass),
                            contentDescription = null,
                            tint = woodsmoke
                        )
                    }
                }
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_performance_golf_top_bar),
                    contentDescription = null,
                    tint = woodsmoke
                )

                Row(Modifier.weight(1f), Arrangement.End, Alignment.Top) {
                    if (standardTopBar) {
                        if (showSettingsIcon) {
                            IconButton(onClick = { onSettingsIconClick(navController) }) {
                                settingsIcon()
                            }
                        }
                        NotificationMenuItem(onNotificationClick)
                        // The whole box is the click target that toggles the menu through
                        // onAvatarClick. The dropdown is declared inside it so that it anchors to
                        // the avatar.
                        Box(
                            modifier = Modifier
                                .clickable { onAvatarClick(viewModel) }
                                .height(TOP_BAR_HEIGHT),
                            contentAlignment = Alignment.Center
                        ) {
                            AvatarPopupMenu(
                                state = viewState.avatarMenuViewState,
                                onDismiss = { onAvatarMenuDismiss(viewModel) },
                                onSignOutClick = { onAvatarSignOut(viewModel) },
                                navController,
                            )
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // An empty avatar string shows initials from viewState; any other
                                // value is loaded as an image URL.
                                if (topBarViewState.avatar == "") {
                                    Avatar(
                                        viewState.initials
                                    )
                                } else {
                                    AvatarUserImage(topBarViewState.avatar)
                                }
                                Spacer(modifier = Modifier.width(size6))
                                // The chevron points up while the avatar menu is shown and down
                                // otherwise.
                                Chevron(viewState.avatarMenuViewState.isShown)
                                Spacer(modifier = Modifier.width(size10))
                            }
                        }
                    }
                }
            } else {
                viewModel.sendEvent("Search Bar Opened")
                // In search mode the hamburger is always shown, whatever the route, followed by a
                // search icon, the text field and a close button.
                Row(Modifier.weight(1f), Arrangement.Start, Alignment.Top) {
                    HamburgerMenuItem(onHamburgerClick)
                    Spacer(Modifier.padding(start = padding8))
                    Icon(
                        modifier = Modifier
                            .clickable { onSearchBarIconClick(viewModel) }
                            .height(TOP_BAR_HEIGHT),
                        imageVector = ImageVector.vectorResource(R.drawable.ic_search_bar_glass),
                        contentDescription = null,
                        tint = woodsmoke
                    )
                    // The field is controlled: its text comes from topBarViewState.searchField and
                    // each edit goes to onSearchFieldChanged. On submit, onSearchSubmit receives
                    // the focus manager and the state captured during this composition.
                    SearchTextField(
                        modifier = Modifier
                            .focusRequester(requester)
                            .border(
                                width = 0.dp,
                                color = Color.Transparent,
                            )
                            .width(200.dp),
                        textFieldColors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = MaterialTheme.colors.primary,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        ),
                        value = topBarViewState.searchField.text,
                        onValueChange = viewModel::onSearchFieldChanged,
                        onSubmit = {
                            onSearchSubmit(
                                focusManager,
                                viewModel,
                                navController,
                                topBarViewState
                            )
                        },
                    )
                    IconButton(onClick = { onSearchCloseClick(viewModel, navController) }) {
                        searchBarCloseIcon()
                    }
                }
                // Weights 1f and 0.25f split the leftover width 80/20, since 1 / 1.25 = 0.8. This
                // layout has no logo.
                Row(
                    modifier = Modifier.weight(0.25f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // This repeats the avatar box from the normal layout, so changes to one need
                    // the same change in the other.
                    Box(
                        modifier = Modifier
                            .clickable { onAvatarClick(viewModel) }
                            .height(TOP_BAR_HEIGHT),
                        contentAlignment = Alignment.Center
                    ) {
                        AvatarPopupMenu(
                            state = viewState.avatarMenuViewState,
                            onDismiss = { onAvatarMenuDismiss(viewModel) },
                            onSignOutClick = { onAvatarSignOut(viewModel) },
                            navController,
                        )
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (topBarViewState.avatar == "") {
                                Avatar(
                                    viewState.initials
                                )
                            } else {
                                AvatarUserImage(topBarViewState.avatar)
                            }
                            Spacer(modifier = Modifier.width(size6))
                            Chevron(viewState.avatarMenuViewState.isShown)
                            Spacer(modifier = Modifier.width(size10))
                        }
                    }
                }
            }
        }
    }
    // Only GoToSplashScreen is handled, by calling navPopAll with the splash route; every other
    // effect is ignored here.
    LaunchedEffectWithViewModel(viewModel) { effect ->
        when (effect) {
            TopBarViewEffect.GoToSplashScreen -> navController.navPopAll(Route.Splash.route)
            else -> {}
        }
    }
}

/**
 * Padding is applied before clickable, so only the icon area inside the padding responds to taps,
 * not the 16, 12 and 19 dp margins.
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_left_chevron),
        contentDescription = null,
        modifier = Modifier.padding(start = padding16, top = padding12, end = 19.dp).clickable(onClick = onClick),
        tint = woodsmoke
    )
}

/**
 * Draws a bell with a silverTree dot at its top-end corner inside a 32 dp wide tap area. The dot
 * is drawn unconditionally, since no count or flag is passed in.
 */
@Composable
private fun NotificationMenuItem(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .height(TOP_BAR_HEIGHT)
            .width(size32),
        contentAlignment = Alignment.Center
    ) {
        Box(contentAlignment = Alignment.TopEnd) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_bell),
                contentDescription = null,
                tint = woodsmoke
            )
            Circle(
                radius = size10,
                backgroundColor = SolidColor(silverTree),
                borderStroke = BorderStroke(size1, Color.White),
                disableClick = true
            )
        }
    }
}

/**
 * A 48 dp wide, full-height box makes the tap area larger than the icon itself.
 */
@Composable
private fun HamburgerMenuItem(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .height(TOP_BAR_HEIGHT)
            .width(size48),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_hamburger),
            contentDescription = null,
            tint = woodsmoke
        )
    }
}

/**
 * Shows a dropdown whose visibility follows state.isShown. A local theme overrides the medium
 * shape with rounded corners of size12 so that the menu picks them up. Outside taps are routed
 * through onAvatarMenuDismissRequest.
 */
@Composable
private fun AvatarPopupMenu(
    state: AvatarMenuViewState,
    onDismiss: () -> Unit,
    onSignOutClick: () -> Unit,
    navController: NavHostController,
) {
    MaterialTheme(shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(size12))) {
        DropdownMenu(
            expanded = state.isShown,
            onDismissRequest = { onAvatarMenuDismissRequest(navController, state, onDismiss) },
            modifier = Modifier.background(woodsmoke)
        ) {
            state.avatarMenuItems(
                onSignOutClick,
                onDismiss,
                navController,
            )
        }
    }
}

/**
 * Draws initials in white over a woodsmoke circle, clipped round on black. The box is size dp
 * across, or 32 dp when size is null.
 */
@Composable
fun Avatar(initials: String, size: Int? = null) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.Black)
            .size((size ?: 32).dp),
        contentAlignment = Alignment.Center
    ) {
        Circle(
            radius = size32,
            backgroundColor = SolidColor(woodsmoke),
            disableClick = true
        )
        Text(
            text = initials,
            style = MaterialTheme.typography.subtitle1,
            color = Color.White,
        )
    }
}

/**
 * Coil loads imageUrl asynchronously. Crop scaling fills the circle, which is size dp across or 32
 * dp by default, and the black background shows where no image is drawn.
 */
@Composable
fun AvatarUserImage(imageUrl: String, size: Int? = null) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.Black)
            .size((size ?: 32).dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Only the icon's width is set, to size12; its height is left unconstrained.
 */
@Composable
private fun Chevron(isUp: Boolean) {
    Icon(
        imageVector = ImageVector.vectorResource(
            if (isUp) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
        ),
        contentDescription = null,
        modifier = Modifier.width(size12)
    )
}

/**
 * Menu labels use h6 with white bold text, which reads against the woodsmoke menu background.
 */
@Composable
private fun MenuItemTextStyle() = MaterialTheme.typography.h6.copy(
    color = Color.White,
    fontWeight = FontWeight.Bold
)

/**
 * No content description is given, so screen readers do not announce this icon.
 */
@Composable
private fun settingsIcon() {
    Icon(
        imageVector = Icons.Filled.Settings,
        contentDescription = null,
        tint = woodsmoke
    )
}

/**
 * Unlike the other icons in the bar, this one has a content description from R.string.close.
 */
@Composable
private fun searchBarCloseIcon() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(id = R.string.close),
        tint = woodsmoke
    )
}

private fun onAvatarMenuDismissRequest(
    navController: NavHostController,
    state: AvatarMenuViewState,
    onDismiss: () -> Unit,
) {
    // onDismiss is called only while the menu is shown, so a dismiss request on a closed menu does
    // nothing.
    if (state.isShown) onDismiss()
}

/**
 * Declared as an extension so that it can read favoritesCount and isFavoritesLocked directly.
 * Every item closes the menu before acting, and the items appear in this order: profile,
 * favorites, user preferences, log out.
 */
@Composable
private fun AvatarMenuViewState.avatarMenuItems(
    onSignOutClick: () -> Unit,
    onDismiss: () -> Unit,
    navController: NavHostController,
) {
    AvatarMenuItem(text = stringResource(id = R.string.avatar_menu_profile)) {
        onDismiss()
        navController.navigate(Route.UserProfilePreferencesMenu.route)
    }
    // The label is the resource text followed by the count in parentheses; for example, a
    // favoritesCount of 3 gives "<text> (3)".
    AvatarMenuItem(
        text = "${stringResource(id = R.string.avatar_menu_favorites)} ($favoritesCount)",
        isLocked = isFavoritesLocked
    ) {
        onDismiss()
        if (isFavoritesLocked) {
            // While favorites are locked, the click goes to the buy page instead. The path joins
            // three segments with slashes: the BuyPage route, CHAMPPASS.buyPage and
            // TRAINING_PROGRAM.screen.
            navController.navigate(
                Route.BuyPage.route + "/" + BuyPageState.CHAMPPASS.buyPage + "/" + BuyPageNavigationScreen.TRAINING_PROGRAM.screen
            )
        } else {
            navController.navigate(Route.Favorites.route)
        }
    }
    AvatarMenuItem(text = stringResource(id = R.string.avatar_menu_user_preferences)) {
        onDismiss()
        // This reuses the gear's handler, so this item and the settings icon lead to the same
        // place.
        onSettingsIconClick(navController)
    }
    AvatarMenuItem(text = stringResource(id = R.string.avatar_menu_log_out)) {
        onDismiss()
        // Closing the menu comes first; sign-out is left to the callback, which reaches the view
        // model through onAvatarSignOut.
        onSignOutClick()
    }
}

@Composable
private fun AvatarMenuItem(text: String, isLocked: Boolean = false, onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) {
        Text(text = text, style = MenuItemTextStyle())
        // The lock image, size12 with a 6 dp gap, is added after the label only when isLocked is
        // true; it is false by default.
        if (isLocked) {
            Spacer(modifier = Modifier.width(size6))
            Image(
                painter = painterResource(id = R.drawable.ic_profile_menu_lock),
                contentDescription = null,
                modifier = Modifier.size(size12)
            )
        }
    }
}
