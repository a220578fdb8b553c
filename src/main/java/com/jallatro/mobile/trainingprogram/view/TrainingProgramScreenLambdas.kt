/*
 * Holds four parameterless composable values, each drawing one training-program UI piece with
 * fixed arguments; every callback passed in is empty, so taps inside them do nothing.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

/**
 * The text uses onPrimary, so it reads correctly only over a primary-colored background.
 */
internal val LAMBDA_1: @Composable () -> Unit = { Text(modifier = Modifier.padding(16.dp),
        text = "Let\u2019s find an area of your game that you\u2019d like to improve. Tap here to try it!",
        color = MaterialTheme.colors.onPrimary) }


internal val LAMBDA_2: @Composable () -> Unit = { ChampionPassBuyBanner({},
        true,
        true) }


/**
 * hiltViewModel needs a Hilt-enabled ViewModelStoreOwner in the composition, and
 * rememberNavController creates a new controller separate from any other.
 */
internal val LAMBDA_3: @Composable () -> Unit = { ReviewSection(
        rememberNavController(),
        hiltViewModel<SharedViewModel>()
    ) {} }


/**
 * Both view states come from their default constructors, and all five callbacks ignore their
 * arguments.
 */
internal val LAMBDA_4: @Composable () -> Unit = { RecommendationVideoScreen(Modifier,
            TrainingProgramCardViewState(),
            VideoPlayerViewState(),
            true,
            {_, _, _ ->
            },
            {_, _, _, _ ->
            },
            {
            },
            {_, _ ->
            },
            {
            },
            false) }
