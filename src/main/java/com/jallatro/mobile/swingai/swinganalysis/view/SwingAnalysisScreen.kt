/*
 * Shows the analysis of one swing flaw as a scrolling list and turns the view model's one-shot
 * effects into navigation. State is collected from the view model, and the flaw data in it feeds
 * the title, the video card, the range view, the result box, the past swings box and the record
 * button. Each click calls a view model action and then logs an analytics event with a fixed
 * label. The view model answers with an effect, which the block at the end maps to a route
 * carrying the video id, flaw or title as path or query arguments.
 */
package com.jallatro.mobile.swingai.swinganalysis.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.view.ClickableVideoPreviewCard
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.swinganalysis.vieweffect.SwingAnalysisViewEffect
import com.jallatro.mobile.swingai.swinganalysis.viewmodel.SwingAnalysisViewModel

/**
 * Used as query parameter names in the swing fix and add swing routes built at the end of the
 * screen.
 */
const val FLAW_ARG_KEY = "flaw"
const val FLAW_NAME_ARG_KEY = "flaw_name"

@Composable
fun SwingAnalysisScreen(
    navHostController: NavHostController,
    viewModel: SwingAnalysisViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started, so state changes made in the
    // background show up when the screen returns.
    val viewState by viewModel.viewStates.collectAsStateWithLifecycle()

    // Nothing is shown and no effects are collected until flaw data is available
    val flaw = viewState.flawData ?: return

    LazyColumn(
        contentPadding = PaddingValues(padding16),
        verticalArrangement = Arrangement.spacedBy(size16)
    ) {
        item {
            Text(
                text = flaw.getFormattedTitleWithSwingType(),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
            )
        }

        item {
            ClickableVideoPreviewCard(
                label = stringResource(R.string.swing_analysis_flaw_description),
                onClick = { viewModel.onVideoClick().also { viewModel.sendSwingAnalysisActionEvent("Play Flaw Description") } },
                thumbnailUrl = flaw.swingFixThumbnail
            )
        }

        item {
            FlawRangeView(
                flawLowerSpec = flaw.flawLowerSpec,
                flawUpperSpec = flaw.flawUpperSpec,
                flawActual = flaw.flawActual,
                measurement = flaw.measurement,
                acceptable = flaw.acceptable
            )
        }
        item {
            // The result box gets the title already joined with the swing type, while the past
            // swings box below gets the raw title.
            SwingAnalysisResultBox(
                onPrimaryButtonClick = {
                    viewModel.onSwingAnalysisResultAction().also {
                        viewModel.sendSwingAnalysisActionEvent(
                            "See Your Swing Fix"
                        )
                    }
                },
                onProTipsButtonClick = {
                    viewModel.onProTipsResultAction().also {
                        viewModel.sendSwingAnalysisActionEvent(
                            "Pro Tips"
                        )
                    }
                },
                swingAnalysisResult = viewState.swingAnalysisResult,
                swingType = flaw.swingType,
                swingTitle = flaw.getFormattedTitleWithSwingType(),
                description = flaw.description,
            )
        }

        item {
            PastFiveSwingsBox(title = flaw.title, swingsInRange = flaw.swingsInRange)
        }
        item {
            SwingAnalysisActionButton(
                onClick = {
                    viewModel.onSwingAnalysisActionClick().also {
                        viewModel.sendSwingAnalysisActionEvent(
                            "Record Another Swing"
                        )
                    }
                },
                swingType = flaw.title
            )
        }
    }
    // The lambda is keyed on the view model; each effect is handled once, and this block is
    // reached only on compositions where flaw data exists.
    com.jallatro.mobile.common.view.LaunchedEffectWithViewModel(viewModel) { effect ->
        when (effect) {
            is SwingAnalysisViewEffect.GoToSwingAnalysisVideoPlayerScreen -> {
                navHostController.navigate(Route.SwingAnalysisVideoPlayer.route + "/${effect.uri}")
            }

            is SwingAnalysisViewEffect.GoToProTips -> {
                navHostController.navigate(Route.ProTips.route)
            }

            is SwingAnalysisViewEffect.GoToSwingFix -> {
                // This reads the state captured at composition, while the next line reads the view
                // model's current state when the effect arrives; a null flawData leaves the path
                // segment empty.
                val videoId = viewState.flawData?.videoId ?: ""
                // For example, a video id of 42 and a flaw of X give the swing fix route followed
                // by /42?flaw=X.
                navHostController.navigate(Route.YourSwingFix.route + "/${videoId}" + "?$FLAW_ARG_KEY=${viewModel.currentViewState.flaw}")
            }

            is SwingAnalysisViewEffect.GoToRecordAnotherSwing -> {
                // If flawData is null, the string templates below put the literal text null into
                // both query values.
                val flaw = viewModel.currentViewState.flawData?.asFlaw()
                navHostController.navigate(Route.AddSwing.route + "?$FLAW_ARG_KEY=${flaw?.flaw}&$FLAW_NAME_ARG_KEY=${flaw?.title}")
            }
        }
    }
}
