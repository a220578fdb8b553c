/*
 * Stateless Compose card for one video: a 16:9 thumbnail with a centred play icon, a row with the
 * title and timestamp, and a play button below. All content comes from the passed view state.
 * Tapping the card or the button calls onCtaClick with the same viewState.videoUrl, so both paths
 * lead to the same action.
 */
package com.jallatro.mobile.coachingVideoCard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.jallatro.mobile.R
import com.jallatro.mobile.coachingVideoCard.viewstate.UploadVideoCardViewState
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.view.StrokeButton

/**
 * Width-to-height ratio of about 1.78. With aspectRatio, the thumbnail's height follows from its
 * width: a 320dp-wide card gives a 180dp-tall image box.
 */
private const val THUMBNAIL_ASPECT_RATIO = 16f / 9f

@Composable
fun UploadVideoCard(
    onCtaClick: (String) -> Unit,
    viewState: UploadVideoCardViewState
) {
    // The clickable modifier covers the whole card, thumbnail included, so a tap anywhere outside
    // the button still hands the video URL to the caller.
    Column(
        Modifier
            .border(size1, mercury)
            .clickable { onCtaClick(viewState.videoUrl) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // A null thumbnailUrl falls back to the bundled placeholder drawable. The bottom
            // padding comes after aspectRatio, so the box keeps its 16:9 size and the image is
            // drawn 8dp short of its bottom edge. Crop fills that area without letterboxing.
            AsyncImage(
                model = viewState.thumbnailUrl ?: R.drawable.training_program_card_thumbnail_placeholder,
                contentDescription = stringResource(R.string.training_program_card_thumbnail_content_description),
                modifier = Modifier
                    .aspectRatio(THUMBNAIL_ASPECT_RATIO)
                    .padding(bottom = padding8),
                contentScale = ContentScale.Crop,
            )
            // Declared after the thumbnail, so the Box draws it on top, centred by
            // contentAlignment. A null contentDescription makes accessibility services skip this
            // icon.
            Image(
                painter = painterResource(id = R.drawable.play_button),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier.padding(
                start = padding8, end = padding8
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The title is the Row's only weighted child. The timestamp is measured first at
                // its natural width, and the title takes whatever width remains, so a long title
                // wraps instead of pushing the timestamp out.
                Text(
                    text = viewState.title,
                    modifier = Modifier
                        .padding(
                            top = padding4,
                            bottom = padding4
                        )
                        .weight(0.5f),
                    style = MaterialTheme.typography.subtitle2.copy(color = jumbo),
                    fontSize = 16.sp
                )
                // Uses plain subtitle2 without the jumbo colour, so it is styled differently from
                // the title.
                Text(
                    text = viewState.timeStamp,
                    modifier = Modifier
                        .padding(
                            top = padding4,
                            bottom = padding4
                        ),
                    style = MaterialTheme.typography.subtitle2,
                    fontSize = 16.sp
                )
            }
            // Sends the same videoUrl as the card-level click, so either tap target produces the
            // same callback.
            StrokeButton(
                onClick = { onCtaClick(viewState.videoUrl) },
                contentPadding = PaddingValues(padding4),
                text = stringResource(R.string.play_video),
                textStyle = MaterialTheme.typography.subtitle2,
            )
        }
    }
}
