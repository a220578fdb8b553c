/*
 * Composables for the swing-fix list: a flaw summary, the shank-fix and flaw videos, a practice
 * header and practice videos. The three video items all render through the private SwingFixVideo
 * (a thumbnail, a gap, then a bold title) and differ only in their click handlers. Each handler
 * first sends the shared video-started event, then an action event with its own label, then asks
 * YourSwingFixViewModel to play its URL. No item keeps state: the caller supplies the data and
 * both view models.
 */
package com.jallatro.mobile.swingai.yourswingfix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel

@Composable
fun FlawSummary(flawData: SwingVideoStatusModel) {
    Column {
        Text(
            text = flawData.getFormattedTitleWithSwingType(),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
        )
        Spacer(modifier = Modifier.size(size8))
        Text(text = flawData.description)
    }
}

@Composable
fun ShankFixItem(
    title: String,
    thumbnail: String,
    model: YourSwingFixViewModel,
    url: String,
    sharedViewModel: SharedViewModel,
) {
    // The label "Play Shank Fix" sets this tap apart from the flaw and practice taps in the action
    // event.
    SwingFixVideo(title, thumbnail) {
        sharedViewModel.sendSwingFixVideoStartedEvent()
        model.sendSwingAnalysisActionEvent("Play Shank Fix")
        model.playVideo(url)
    }
}

@Composable
fun FlawVideoItem(
    index: Int,
    thumbnail: String,
    title: String,
    model: YourSwingFixViewModel,
    url: String,
    sharedViewModel: SharedViewModel,
) {
    Column {
        // Only the item at index 0 carries the "how to improve" heading, so a list of these items
        // shows it once, above the first video. Any other index, negative ones included, shows no
        // heading.
        if (index == 0) {
            Text(
                text = stringResource(R.string.your_swing_fix_how_to_improve),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.size(size8))
        }
        SwingFixVideo(title, thumbnail) {
            sharedViewModel.sendSwingFixVideoStartedEvent()
            model.sendSwingAnalysisActionEvent("Play Swing Fix")
            model.playVideo(url)
        }
    }
}

@Composable
fun PracticeVideosHeader() {
    Text(
        text = stringResource(R.string.your_swing_fix_how_to_practice),
        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
fun PracticeVideoItem(
    practiceVideo: PracticeVideo,
    model: YourSwingFixViewModel,
    sharedViewModel: SharedViewModel,
) {
    // The practice video's description is the title shown under the thumbnail, and its videoUrl,
    // not its thumbnailUrl, is what playVideo gets.
    SwingFixVideo(practiceVideo.description, practiceVideo.thumbnailUrl) {
        sharedViewModel.sendSwingFixVideoStartedEvent()
        model.sendSwingAnalysisActionEvent("Play Practice Video")
        model.playVideo(practiceVideo.videoUrl)
    }
}

@Composable
private fun SwingFixVideo(title: String, thumbnail: String, onClick: () -> Unit) {
    Column {
        // Only the thumbnail receives onClick, so the title text below it does not react to taps.
        ThumbnailView(url = thumbnail, onClick = onClick)
        Spacer(modifier = Modifier.size(size8))
        Text(
            text = title,
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
        )
    }
}
