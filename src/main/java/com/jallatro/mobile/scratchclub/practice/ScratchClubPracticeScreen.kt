/*
 * Renders the scratch club practice list: a header with a help link, then one numbered card per
 * section taken from the view model's state, each card with an accelerator-training button and a
 * practice-drills button. Clicks are forwarded to the view model, which answers with view effects.
 * The screen collects those effects and turns each one into a navigation call, in one case also
 * writing to the shared view model. Cards and buttons hold no state and get their text and
 * callbacks from the caller, so the view model decides where a click leads.
 */
package com.jallatro.mobile.scratchclub.practice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.theme.elevation16
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding14
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverChalice
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.nav.Route

@Composable
fun ScratchClubPracticeScreen(
    navController: NavController,
    viewModel: ScratchClubPracticeViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel,
) {
    // Collects state only while the lifecycle is at least STARTED, and recomposes the list
    // whenever a new state is emitted.
    val state by viewModel.viewStates.collectAsStateWithLifecycle()

    // Spacing between items comes from spacedBy(padding8) plus the transparent divider inside each
    // card item, so consecutive cards sit padding8 + padding16 apart.
    LazyColumn(
        modifier = Modifier.padding(
            start = padding16,
            top = padding16,
            end = padding16,
        ), verticalArrangement = Arrangement.spacedBy(padding8)
    ) {
        item { ScratchClubPracticeHeader(onHelpClick = viewModel::onHelpClicked) }

        // A null section list falls back to an empty list, so only the header is shown rather than
        // the screen failing.
        itemsIndexed(state.sections ?: listOf()) { index, section ->
            ScratchClubPracticeCard(
                index = index + 1,
                title = section.name,
                subtitle = section.tagline,
                averageValuePercent = section.averageScore,
                onAcceleratorTrainingClick = { viewModel.onAcceleratorTrainingClicked(section) },
                onPracticeDrillsClick = { viewModel.onPracticeDrillsClicked(section) }
            )
            Divider(color = Color.Transparent, thickness = padding16)
        }
        // This empty item adds no content but gives spacedBy one more gap, which leaves padding8
        // of space below the last card.
        item { }
    }

    // Every effect type is handled here by one navigation call. The `when` covers the object
    // effects by equality and the data effects with `is`, which gives access to their section.
    LaunchedEffectWithViewModel(viewModel) { effect ->
        when (effect) {
            ScratchClubPracticeViewEffect.NavigateToHelpScreen -> {
                navController.navigate(Route.ScratchClubHelp.route)
            }
            is ScratchClubPracticeViewEffect.NavigateToAcceleratorTrainingListScreen -> {
                // Section ids are appended as a path segment; a section with id 7 navigates to the
                // list route followed by "/7".
                navController.navigate(Route.ScratchClubAcceleratorTrainingList.route + "/${effect.section.id}")
                // Runs after navigate, so the shared tab value is set while the accelerator list
                // is already being shown.
                sharedViewModel.currentScratchTab = "Accelerator"
            }
            is ScratchClubPracticeViewEffect.NavigateToPracticeDrillsTrainingListScreen -> {
                navController.navigate(Route.ScratchClubPracticeDrillList.route + "/${effect.section.id}")
            }
            ScratchClubPracticeViewEffect.NavigateScBuyPage -> {
                // Both path segments come from enum properties, which puts the buy-page kind first
                // and the target screen second.
                navController.navigate(Route.BuyPage.route + "/${BuyPageState.SCRATCH_CLUB.buyPage}/${BuyPageNavigationScreen.SCRATCH_CLUB_BENEFITS.screen}")
            }
        }
    }
}

@Composable
internal fun ScratchClubPracticeCard(
    index: Int,
    title: String,
    subtitle: String,
    averageValuePercent: String,
    onAcceleratorTrainingClick: () -> Unit,
    onPracticeDrillsClick: () -> Unit,
) {
    Card(
        shape = RoundedCornerShape(size12),
        backgroundColor = Color.White,
        elevation = elevation16
    ) {
        Column(
            modifier = Modifier.padding(
                start = padding14,
                top = padding10,
                end = padding14,
                bottom = padding8
            ), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = index.toString(),
                style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(padding4))
            Text(
                text = title,
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(padding8))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.body2.copy(color = silverChalice)
            )
            Spacer(modifier = Modifier.height(padding4))
            Text(
                text = String.format(stringResource(id = R.string.scratch_club_accelerator_card_current_average), averageValuePercent),
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(padding4))
            // Practice drills are disabled for "Mental" and "Driving" sections
            val acceleratorTraining = !(title.contains("Mental") || title.contains("Driving"))
            Row {
                // Both buttons have weight 1f, so they share the row width equally after the
                // padding4 spacer.
                ScratchClubCardButton(
                    modifier = Modifier.weight(1f),
                    borderColor = woodsmoke,
                    text = stringResource(id = R.string.scratch_club_accelerator_card_accelerator_training),
                    onClick = onAcceleratorTrainingClick
                )
                Spacer(modifier = Modifier.width(padding4))
                ScratchClubCardButton(
                    modifier = Modifier.weight(1f),
                    borderColor = royalBlue,
                    text = stringResource(id = R.string.scratch_club_accelerator_card_practice_drills),
                    enabled = acceleratorTraining,
                    onClick = onPracticeDrillsClick
                )
            }
        }
    }
}

@Composable
private fun ScratchClubCardButton(
    modifier: Modifier = Modifier,
    borderColor: Color,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {

    // A disabled button ignores borderColor and draws a gray border instead.
    val border = if (enabled) BorderStroke(size1, borderColor) else BorderStroke(size1, Color.Gray)
    // A disabled button gets a gray background. Because enabled is also passed to Button, its
    // onClick is never called while disabled.
    val colors = if (enabled) ButtonDefaults.outlinedButtonColors(Color.White, Color.Black) else ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Gray, contentColor = Color.Black)
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(size4),
        border = border,
        colors = colors
    ) {
        // Labels are limited to one line with an ellipsis, so a long translation in a half-width
        // button cannot grow the card's height.
        Text(
            text = text,
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
internal fun ScratchClubPracticeHeader(onHelpClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(id = R.string.scratch_club_practice_header),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body2,
        )

        ScratchClubPracticeHelpIcon(onHelpClick)
    }

    // This spacer is emitted after the Row inside the same lazy item, so the gap of padding24
    // counts as part of the header's height.
    Spacer(modifier = Modifier.height(padding24))
}

@Composable
private fun ScratchClubPracticeHelpIcon(
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the tappable area includes the vertical padding
    // around the label and icon.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(vertical = padding8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.scratch_club_practice_header_help_button),
            color = royalBlue,
            style = MaterialTheme.typography.body2,
        )

        Spacer(modifier = Modifier.width(padding4))

        // The icon has no content description because the text next to it already labels the same
        // clickable row.
        Image(
            painter = painterResource(id = R.drawable.ic_help),
            contentDescription = null
        )
    }
}
