package com.jallatro.mobile.trainingprogram.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.RecommendedSectionDesc
import com.jallatro.mobile.common.theme.RecommendedSectionTitle
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size70
import com.jallatro.mobile.common.videoplayer.VideoPlayer
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.common.view.IconButton
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

/**
 * Renders one recommended program card: a header, a trailer or thumbnail with a badge, the title,
 * an optional description and a call-to-action button. hasChampionPass decides whether taps open
 * the program or the unlock flow, and isWatched only changes the button label.
 */
@Composable
fun RecommendationVideoScreen(
    modifier: Modifier,
    cardState: TrainingProgramCardViewState,
    videoPlayerViewState: VideoPlayerViewState,
    hasChampionPass: Boolean,
    onLockProgramClicked: (String, String, String) -> Unit,
    onCtaClick: (String, String, String, String) -> Unit,
    onTrailerVideoStarted: () -> Unit,
    onVideoCompleted: (Long, Long) -> Unit,
    onVideoPaused: () -> Unit,
    isWatched: Boolean
) {
    var isVideoPlaying by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 5.dp)
    ) {
        Text(
            text = cardState.previewSectionTitle,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .clickable {
                    if (hasChampionPass) {
                        // Each tap target repeats this branch: with the pass it opens the program
                        // through onCtaClick (id as a string, then remoteId, title, section name),
                        // and without it it goes to onLockProgramClicked, whose argument order
                        // differs (title, section name, remoteId). Keep the two orders in step
                        // with the callers when editing any copy.
                        onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                    } else {
                        onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                    }
                },
            style = MaterialTheme.typography.h6.copy(
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Box {
            // An empty previewVideo means there is no trailer, so the thumbnail itself acts as the
            // course entry point and goes through the same pass check as the title and button.
            if (cardState.previewVideo.isEmpty()) {
                AsyncImage(
                    model = cardState.thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.8079096f)
                        .clickable {
                            if (hasChampionPass) {
                                onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                            } else {
                                onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                            }
                        },
                    contentScale = ContentScale.Crop
                )
            } else {
                // isVideoPlaying is only ever set to true here, so once the trailer starts the
                // thumbnail does not come back, even after onVideoPaused or onVideoCompleted fire.
                // rememberSaveable keeps the flag across configuration changes, so a rotated
                // screen shows the player again rather than the thumbnail.
                if (isVideoPlaying) {
                    VideoPlayer(
                        videoPlayerViewState,
                        onVideoPaused = { onVideoPaused() },
                        onVideoCompleted = { currentTime, duration -> onVideoCompleted(currentTime, duration) }
                    )
                } else {
                    // Thumbnail with a play button; tapping it starts the trailer
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.8079096f)
                            .clickable {
                                // The flag is flipped before onTrailerVideoStarted runs, so the
                                // next composition swaps the thumbnail for VideoPlayer whatever
                                // the callback does. Unlike every other tap target on the card,
                                // this one ignores hasChampionPass, so a user without the pass can
                                // still watch the trailer.
                                isVideoPlaying = true
                                onTrailerVideoStarted()
                            }
                            .background(Color.Black),
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = cardState.thumbnailUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.8079096f),
                            contentScale = ContentScale.Crop
                        )
                        // The play icon is laid out centred over the thumbnail by the parent Box's
                        // contentAlignment, with a minimum height of Size70.
                        Image(
                            painter = painterResource(R.drawable.play_button),
                            contentDescription = null,
                            modifier = Modifier.defaultMinSize(minHeight = size70),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            // This badge is declared after the media inside the same Box, so it is drawn on top of
            // the thumbnail or player at the top-right corner, 10dp down. The first padding
            // offsets it, and the one after background pads the blue area around the label.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.TopEnd)
                    .background(royalBlue)
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "RECOMMENDED",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.overline.copy(
                        color = Color.White,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
        Text(
            text = cardState.title,
            modifier = Modifier
                .padding(top = 5.dp)
                .clickable {
                    if (hasChampionPass) {
                        onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                    } else {
                        onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                    }
                },
            style = MaterialTheme.typography.h6.copy(
                color = RecommendedSectionTitle,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The description and the spacers around it are left out when the text is empty, so the
        // gap between the title and the button shrinks to nothing.
        if (cardState.descriptions.isNotEmpty()) {
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = cardState.descriptions,
                modifier = Modifier.clickable {
                    if (hasChampionPass) {
                        onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                    } else {
                        onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                    }
                },
                color = RecommendedSectionDesc,
                lineHeight = 13.8.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 6,
                style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // With the pass no icon is passed (null) and the label depends on isWatched. Without it
        // the unlock icon and the "Unlock Course" label are used, and isWatched is ignored.
        IconButton(
            Modifier.fillMaxWidth(),
            if (hasChampionPass) null else R.drawable.pg_responsive_unlock_icon,
            if (hasChampionPass) {
                if (isWatched) {
                    stringResource(R.string.training_program_card_continue_training)
                } else {
                    "Begin Training"
                }
            } else {
                "Unlock Course"
            },
            royalBlue,
            isEnabled = true,
            horizontalArrangement = Arrangement.Center,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            iconSize = 15,
            onClick = {
                if (hasChampionPass) {
                    onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                } else {
                    onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                }
            }
        )
    }
}
