/*
 * Renders the swing fix screen for one flaw as a scrolling list: an optional shank fix video, the
 * flaw summary, the flaw's videos, a next-steps card and practice videos. State comes from the
 * viewStates flow of YourSwingFixViewModel. Taps are passed to the model, which answers with view
 * effects. The screen turns those effects into navigation to the add-swing route or the video
 * player.
 */
package com.jallatro.mobile.swingai.yourswingfix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size70
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route

@Composable
fun YourSwingFixScreen(navController: NavController, model: YourSwingFixViewModel = hiltViewModel(), sharedViewModel: SharedViewModel) {
    val viewState by model.viewStates.collectAsStateWithLifecycle()

    // While flawData is null this returns before building anything, so neither the list nor the
    // effect collector below is set up in that composition.
    val flawData = viewState.flawData ?: return

    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
        contentPadding = PaddingValues(start = padding16, top = padding16, end = padding16, bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(padding16),
    ) {

        // The shank fix is only offered when this flaw is the user's top flaw
        val isTopFlaw = viewState.topFlaw?.flaw != null && viewState.topFlaw?.flaw == flawData.asFlaw()?.flaw
        val shankFixUrl = flawData.shankFixUrl
        val shankFixTitle = flawData.shankFixTitle
        val shankFixThumbnail = flawData.shankFixThumbnail
        // The item appears only when the flaw ids match and all three shank fix fields are
        // present. Checking that topFlaw's id is non-null first keeps two null ids from counting
        // as a match.
        if (isTopFlaw && shankFixThumbnail != null && shankFixTitle != null && shankFixUrl != null) {
            item { ShankFixItem(shankFixTitle, shankFixThumbnail, model, shankFixUrl, sharedViewModel) }
        }

        item {
            FlawSummary(flawData = flawData)
        }
        // flawVideoThumbnails and flawVideoTitles are indexed by the position in flawVideos, so
        // they must be at least as long as flawVideos. The index is also passed on to
        // FlawVideoItem.
        for (thumbnailIndex in flawData.flawVideos.indices) {
            val url = flawData.flawVideos[thumbnailIndex]
            val thumbnail = flawData.flawVideoThumbnails[thumbnailIndex]
            val title = flawData.flawVideoTitles[thumbnailIndex]
            item { FlawVideoItem(index = thumbnailIndex, thumbnail = thumbnail, title = title, model = model, url = url, sharedViewModel = sharedViewModel) }
        }

        // The tap only asks the model to record another video. The actual navigation comes back as
        // a GoToRecordAnotherSwing effect, handled below.
        item { NextStepsView { model.recordAnotherVideo() } }

        item { PracticeVideosHeader() }

        for (practiceVideo in viewState.practiceVideos) {
            item { PracticeVideoItem(practiceVideo, model, sharedViewModel) }
        }

        // The list's contentPadding has a bottom of 0.dp, so this spacer provides the gap after
        // the last practice video.
        item { Spacer(modifier = Modifier.height(24.dp)) }
    }

    LaunchedEffectWithViewModel(model) { effect ->
        when (effect) {
            is YourSwingFixViewEffect.GoToRecordAnotherSwing -> {
                // Reads currentViewState when the effect arrives instead of the viewState captured
                // during composition, so the route uses the latest flaw.
                val flaw = model.currentViewState.flawData?.asFlaw()

                val flawId = flaw?.flaw
                val flawName = flaw?.title

                // Both values are interpolated as they are. For a flaw with id "abc" and title
                // "Slice" the query becomes "?flaw=abc&flaw_name=Slice"; if there is no flaw, both
                // read "null".
                val parameters = "?flaw=$flawId&flaw_name=$flawName"
                navController.navigate(Route.AddSwing.route + parameters)
            }
            is YourSwingFixViewEffect.GoToPlayVideo -> navController.navigate(Route.SwingAnalysisVideoPlayer.route + "/" + effect.url)
        }
    }
}

/**
 * Shows a clickable thumbnail cropped to a 16:8.85 frame over a black background, with a play
 * button image centred on top. The whole box forwards taps to onClick.
 */
@Composable
fun ThumbnailView(url: String, onClick: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(16f / 8.85f)
        .clickable(onClick = onClick)
        .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = url,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 8.85f),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
        // Drawn after the AsyncImage, so it sits above the thumbnail. It is at least size70 tall
        // and is centred by the Box's contentAlignment.
        Image(painter = painterResource(R.drawable.play_button), modifier = Modifier.defaultMinSize(minHeight = size70), contentDescription = null, contentScale = ContentScale.Crop)
    }
}

/**
 * Draws a bordered card with a bold heading, a short review text and a primary button labelled for
 * recording another swing. The button's onClick is the card's only interaction.
 */
@Composable
fun NextStepsView(onClick: () -> Unit) {
    // The first padding lies outside the border and spaces the card from the item above. The
    // second padding lies inside the border and insets the content.
    Column(modifier = Modifier
        .padding(top = size16)
        .border(size1, SolidColor(Color.Black), RoundedCornerShape(size16))
        .padding(size16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(R.string.your_swing_fix_next_steps), style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold))
        Spacer(modifier = Modifier.size(size8))
        Text(text = stringResource(R.string.your_swing_fix_review_your_swing_fixes))
        Spacer(modifier = Modifier.size(size8))
        PrimaryButton(
            text = stringResource(R.string.no_swing_flaw_record_another_swing),
            leadingAccessory = { Image(painter = painterResource(R.drawable.ic_swing_ai), contentDescription = null) },
            textStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
            onClick = onClick,
        )
    }
}
