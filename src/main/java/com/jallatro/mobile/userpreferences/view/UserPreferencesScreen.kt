/*
 * Builds the user preferences screen in Jetpack Compose. It shows a profile row, subscription and
 * password rows, an account-deletion entry guarded by four confirmation dialogs, and terms and
 * privacy links. PreferencesScreen keeps its UI state in remembered Compose state: whether the
 * dialog chain is open, which step it is on, and whether the loading overlay shows. It reads names
 * and avatar from the view model's state flow. The row helpers only receive click lambdas from the
 * screen, and those lambdas navigate through the NavHostController, launch a coroutine, or open a
 * web page through openWebLink. The dialogs advance a step counter, and only the last step calls
 * the view model.
 */
package com.jallatro.mobile.userpreferences.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.deleteAccountGray
import com.jallatro.mobile.common.theme.dividerGray
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.userpreferences.AvatarUserImage
import com.jallatro.mobile.userpreferences.deleteAccountDialogs.DeleteAccountConfirmationDialog1
import com.jallatro.mobile.userpreferences.deleteAccountDialogs.DeleteAccountConfirmationDialog2
import com.jallatro.mobile.userpreferences.deleteAccountDialogs.DeleteAccountConfirmationDialog3
import com.jallatro.mobile.userpreferences.deleteAccountDialogs.DeleteAccountConfirmationDialog4
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel
import com.jallatro.mobile.userpreferences.viewstate.UserPreferencesViewState
import kotlinx.coroutines.launch

/**
 * Takes its view model from Hilt by default, so a caller can pass its own instead. Every local
 * flag lives in remember, so it survives recomposition but resets when the screen leaves
 * composition and comes back.
 */
@Composable
fun PreferencesScreen(
    navController: NavHostController,
    viewModel: UserPreferencesViewModel = hiltViewModel()
) {
    val viewState = viewModel.viewStates.collectAsStateWithLifecycle()
    val context = LocalContext.current
    var isReadyToNavigateInApp by remember { mutableStateOf(false) }
    var isReadyToNavigateOutsideApp by remember { mutableStateOf(false) }
    var isReadyToNavigateToSignIn: Boolean by remember { mutableStateOf(false) }
    var isDeleteAccountDialogOpen by remember { mutableStateOf(false) }
    // Step counter for the deletion chain, meaningful only from 1 to 4. The when below has no else
    // branch, so any other value would show no dialog while the chain is marked open.
    var currentDialogIndex by remember { mutableStateOf(1) }
    // Kept as a MutableState object rather than a delegated var so the state itself can be handed
    // to showLoadingAndNavigateToSubscriptionMenu. Its value drives LoadingIndicator at the bottom
    // of the screen.
    val showLoading = remember { mutableStateOf(false) }
    // Coroutine scope bound to this composable's place in composition; anything launched from it
    // is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // Each confirm moves the chain forward one step, 1 to 2 to 3 to 4, and each dismiss closes it
    // and resets the counter to 1. A user who cancels at step 3 therefore starts again at step 1
    // next time.
    if (isDeleteAccountDialogOpen) {
        when (currentDialogIndex) {
            1 -> DeleteAccountConfirmationDialog1(
                onDismiss = {
                    isDeleteAccountDialogOpen = false
                    currentDialogIndex = 1
                },
                onConfirm = {
                    currentDialogIndex = 2
                }
            )
            2 -> DeleteAccountConfirmationDialog2(
                onDismiss = {
                    isDeleteAccountDialogOpen = false
                    currentDialogIndex = 1
                },
                onConfirm = {
                    currentDialogIndex = 3
                }
            )
            3 -> DeleteAccountConfirmationDialog3(
                onDismiss = {
                    isDeleteAccountDialogOpen = false
                    currentDialogIndex = 1
                },
                onConfirm = {
                    currentDialogIndex = 4
                }
            )
            // Last step of the four-dialog chain. Both exits reset currentDialogIndex to 1, so
            // reopening the flow always starts at the first dialog. Proceeding closes the dialog
            // and asks the view model to delete the account. Once the account is deleted the app
            // goes to "signInScreen" with the back stack cleared; a failed delete stays here.
            4 -> DeleteAccountConfirmationDialog4(
                onDismiss = {
                    isDeleteAccountDialogOpen = false
                    currentDialogIndex = 1
                },
                onConfirm = {
                    isDeleteAccountDialogOpen = false
                    currentDialogIndex = 1
                    viewModel.onDeletePressed {
                        navController.navigate("signInScreen") { popUpTo(navController.graph.id) { inclusive = true } }
                    }
                }
            )
        }
    }

    // collectAsState subscribes to the profile state flow. Each new emission recomposes the rows
    // below with the current names and avatar.
    val viewModelState = viewModel.userPreferencesViewStateFlow.collectAsState()
    val state = viewModelState.value
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart // Aligns children to the top start
    ) {
        Column(
            verticalArrangement = Arrangement.Top, // Align children to the top
            horizontalAlignment = Alignment.Start // Align children to the start (left)
        ) {
            // The first line joins first and last name with one space, so "Ana" and "Lee" show as
            // "Ana Lee".
            ThreeLineClickableTextComponent(
                firstLineText = state.firstName.text + " " + state.lastName.text,
                firstRowComponent = {

                    if (state.avatar == "") {
                        // take(1) keeps at most one character of each name, so "Ana" and "Lee"
                        // give "AL". An empty name contributes nothing, so a missing last name
                        // leaves a single letter.
                        Avatar(state.firstName.text.take(1) + state.lastName.text.take(1))
                    } else {
                        // Used whenever avatar holds any value other than the empty string; the
                        // initials circle is only the fallback.
                        AvatarUserImage(state.avatar)
                    }
                },
                secondLine = "Subscription",
                thirdLine = "Password",
                fontSize = 14, // Custom font size
                lineSpacing = 10, // Custom line spacing
                paddingBottom = 20, // Custom padding at the bottom
                textColor = Color.Red, // Custom text color
                onFirstLineClick = {
                    navController.navigate(Route.UserProfilePreferencesMenu.route)
                },
                onSecondLineClick = {
                    scope.launch { showLoadingAndNavigateToSubscriptionMenu(
                        viewModel = viewModel,
                        showLoading = showLoading,
                        navController = navController
                    ) }
                },
                onThirdLineClick = {

                    navController.navigate(Route.ChangePasswordScreen.route)
                },
            )

            // Only opens the chain. Every exit resets the counter, so the chain always opens at
            // step 1.
            ClickableLineToDelete(
                text = "To delete your account permanently",
                fontSize = 14, // Custom font size
                textColor = deleteAccountGray, // Custom text color
                onClick = {
                    isDeleteAccountDialogOpen = true
                }
            )

            TwoLineTextComponent(
                firstLine = "Terms",
                secondLine = "Privacy Policy",
                fontSize = 12, // Custom font size
                lineSpacing = 14, // Custom line spacing
                paddingBottom = 30, // Custom padding at the bottom
                textColor = Color.Blue, // Custom text color
            )
        }
        // Declared after the Column inside the same Box, so when visible it is drawn over the
        // rows.
        LoadingIndicator(
            isVisible = showLoading.value,
            progressBarColor = Color.White,
            strokeColor = royalBlue
        )
    }
}

/**
 * Stacks a profile row (avatar slot, name and "View Profile", plus a chevron), then the second and
 * third lines as icon rows. Each row is followed by a 1dp divider. lineSpacing inserts a spacer
 * only before the second and third rows, not before the first.
 */
@Composable
fun ThreeLineClickableTextComponent(
    firstLineText: String,
    firstRowComponent: @Composable () -> Unit,
    secondLine: String,
    thirdLine: String,
    modifier: Modifier = Modifier,
    fontSize: Int = 24,
    lineSpacing: Int = 8,
    paddingBottom: Int = 16,
    firstRowWidth: Int = 200,
    firstRowHeight: Int = 81,
    textColor: Color = Color.Blue,
    onFirstLineClick: () -> Unit = {},
    onSecondLineClick: () -> Unit = {},
    onThirdLineClick: () -> Unit = {}
) {
    // The 26dp start padding and the caller's bottom padding apply to the whole block, dividers
    // included.
    val columnModifier = modifier
        .fillMaxWidth()
        .padding(start = 26.dp)
        .padding(bottom = paddingBottom.dp)

    Column(
        modifier = columnModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The whole first row is one click target: avatar, text and chevron. Its height equals the
        // avatar slot height, 81dp by default. ClickableRow is a Box, so its three children
        // overlap at the top start and are placed only by padding: the text starts 58dp in and the
        // chevron 320dp in.
        ClickableRow(firstRowHeight,onClick = onFirstLineClick) {

            // A fixed-size slot, so avatars of different sizes leave the name text in the same
            // place.
            Box(
                modifier = Modifier.size(
                    firstRowWidth.dp,
                    firstRowHeight.dp
                ),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Vertically centered at the start of the row
                firstRowComponent()
            }

            // Built on the caller's modifier rather than a fresh Modifier, so whatever the caller
            // passed also applies to this column and to the chevron below. The 24dp top padding
            // moves the two text lines down from the row's top edge.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 58.dp)
                    .padding(top = 24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = firstLineText,
                    color = Color.Black,
                    fontSize = fontSize.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = "View Profile",
                    color = Color.Black,
                    fontSize = fontSize.sp,
                    textAlign = TextAlign.Center
                )
            }
            // Right chevron
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = modifier
                    .padding(start = 320.dp)
                    .padding(top = 36.dp),
                tint = royalBlue
            )
        }
        Divider(
            color = dividerGray,
            thickness = 1.dp,
        )

        // Gap of lineSpacing dp after the divider; the screen passes 10, so there is 10dp before
        // the Subscription row.
        Spacer(modifier = Modifier.height(lineSpacing.dp))

        // The icon rows get the shared fontSize but pass a fixed black text color.
        ClickableLineIcon(
            text = secondLine,
            fontSize = fontSize,
            textColor = Color.Black,
            onClick = onSecondLineClick,
            drawable = R.drawable.clipboard_check
        )

        Divider(
            color = dividerGray,
            thickness = 1.dp,
        )

        Spacer(modifier = Modifier.height(lineSpacing.dp))

        ClickableLineIcon(
            text = thirdLine,
            fontSize = fontSize,
            textColor = Color.Black,
            onClick = onThirdLineClick,
            drawable = R.drawable.password_lock
        )

        Divider(
            color = dividerGray,
            thickness = 1.dp,
        )
    }
}

/**
 * When disabled, the plain Modifier has no clickable, so taps do nothing and no ripple or click
 * semantics are added. The text color stays the same in both states, so the caller must signal the
 * difference some other way.
 */
@Composable
fun ClickableLineWithDisabled(
    enabled: Boolean,
    text: String,
    fontSize: Int,
    fontWeight: FontWeight,
    textColor: Color,
    onClick: () -> Unit
) {
    val modifier = if (enabled) {
        Modifier.clickable { onClick() }
    } else {
        Modifier
    }

    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize.sp,
        fontWeight = fontWeight
    )
}

/**
 * clickable is appended after the caller's modifier. Padding passed in therefore sits outside the
 * click area, and taps on that padding do not fire onClick.
 */
@Composable
fun ClickableLine(
    text: String,
    fontSize: Int,
    fontWeight: FontWeight,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .clickable { onClick() },
        color = textColor,
        fontSize = fontSize.sp,
        fontWeight = fontWeight
    )
}

/**
 * A full-width row of fixed height, 32dp by default, that is clickable as a whole. As a Box, the
 * leading icon, text and chevron overlap and are placed only by padding: the text starts 28dp in
 * and the chevron 320dp in.
 */
@Composable
private fun ClickableLineIcon(
    text: String,
    fontSize: Int,
    textColor: Color,
    onClick: () -> Unit,
    drawable: Int,
    height: Int = 32,
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(height.dp),
        contentAlignment = Alignment.TopStart
    ){
        // Leading icon
        Icon(
            painter = painterResource(drawable),
            contentDescription = null,
            modifier = Modifier.padding(top = 4.dp),
            tint = royalBlue
        )
        // Center text
        Text(
            text = text,
            modifier = Modifier
                .padding(top = 2.dp)
                .padding(start = 28.dp),
            color = textColor,
            fontSize = fontSize.sp,
            textAlign = TextAlign.Center
        )
        // Right chevron
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 320.dp)
                .padding(top = 6.dp),
            tint = royalBlue
        )
    }
}

/**
 * A full-width 50dp box centers an inner 245dp box, and only the inner box takes clicks, so taps
 * to either side of it do nothing. Both text lines sit inside that inner box and fire the same
 * onClick.
 */
@Composable
private fun ClickableLineToDelete(
    text: String,
    fontSize: Int,
    textColor: Color,
    onClick: () -> Unit,
    height: Int = 50,
    width: Int = 245,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .clickable(onClick = onClick)
                .width(width.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .padding(start = 14.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = text,
                        color = textColor,
                        fontSize = fontSize.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // The second line is indented 28dp, twice the first line's 14dp. Its "click here"
                // part is colored like a link but is not a separate target; the whole box handles
                // the tap.
                Row(
                    modifier = Modifier
                        .padding(start = 28.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "click here ",
                        color = royalBlue,
                        fontSize = fontSize.sp
                    )
                    Text(
                        text = "to close your account yourself.",
                        color = deleteAccountGray,
                        fontSize = fontSize.sp
                    )
                }
            }
        }
    }
}

/**
 * A Box despite the name, so all content children stack at the top start. The click area covers
 * the full width at the given height.
 */
@Composable
private fun ClickableRow(
    height: Int,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(height.dp),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * The clip comes before the background, so the black fill is drawn as a circle; the initials are
 * centered on it in white.
 */
@Composable
private fun Avatar(initials: String) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.Black)
            .size(size48),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            color = Color.White, // Adjust color as needed
            style = MaterialTheme.typography.h5.copy(fontSize = 18.sp, letterSpacing = 0.sp)
        )
    }
}
/**
 * A reusable composable that displays two lines of clickable text.
 */
@Composable
fun TwoLineTextComponent(
    firstLine: String,
    secondLine: String,
    modifier: Modifier = Modifier,
    fontSize: Int = 14,
    lineSpacing: Int = 8,
    paddingBottom: Int = 16,
    textColor: Color = royalBlue,
    onFirstLineClick: () -> Unit = {
        // Default empty lambda
    },
    onSecondLineClick: () -> Unit = {
        // Default empty lambda
    }
) {
    // This Context is what openWebLink uses to start the viewing activity for both links.
    val context = LocalContext.current

    val uriHandler = LocalUriHandler.current

    val softActivityResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
    }

    // The links are centered horizontally, and the caller's bottom padding is applied below the
    // second link.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = paddingBottom.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted Spacer takes whatever height is left in this Column. When the Column has a
        // bounded height, this pushes the two links toward its bottom.
        Spacer(modifier = Modifier
            .weight(1f))

        // First line of text
        ClickableText(
            text = firstLine,
            fontSize = fontSize,
            textColor = textColor,
            fontWeight = FontWeight.Normal,
            onClick = {
                onFirstLineClick()
                openWebLink(context, "https://www.vendor.example/terms-of-service")
            }
        )

        Spacer(modifier = Modifier.height(lineSpacing.dp))

        // Second line of text
        ClickableText(
            text = secondLine,
            fontSize = fontSize,
            textColor = textColor,
            fontWeight = FontWeight.Normal,
            onClick = {
                onSecondLineClick()
                openWebLink(context, "https://www.vendor.example/privacy-policy")
            }
        )
    }
}

/**
 * A clickable text element.
 */
@Composable
fun ClickableText(
    text: String,
    fontSize: Int,
    textColor: Color,
    fontWeight: FontWeight,
    onClick: () -> Unit
) {
    // Unlike ClickableLine, this version takes no modifier and centers its text. The whole text
    // bounds are the click target.
    Text(
        text = text,
        modifier = Modifier
            .clickable { onClick() },
        color = textColor,
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        textAlign = TextAlign.Center
    )
}

/**
 * Parses the string into a Uri and wraps it in an ACTION_VIEW intent, so the system picks an app
 * that can show that URI. The null argument means no launch options. Both link rows call this
 * after their caller-supplied callback, so that callback runs first.
 */
fun openWebLink(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    ContextCompat.startActivity(context, intent, null)
}
