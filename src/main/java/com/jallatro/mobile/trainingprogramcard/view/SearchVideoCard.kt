/*
 * Renders one search-result video card as a bordered column holding a 16:9 thumbnail, a title, a
 * subtitle and a stroke button. Access decides every part of it. With access, both the card tap
 * and the button pass the video URL to onCtaClick, and the button reads play. Without access, both
 * taps call onCtaClickUnlock, the thumbnail is dimmed under a lock icon, and the button reads
 * unlock. A null thumbnail URL falls back to a bundled placeholder drawable.
 */
package com.jallatro.mobile.trainingprogramcard.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.trainingprogramcard.viewstate.SearchVideoCardViewState

/**
 * Width over height, about 1.78. A card 160 dp wide therefore gets a thumbnail 90 dp tall. Because
 * aspectRatio comes before the padding in the modifier chain, the bottom padding sits inside that
 * 90 dp box rather than adding to it.
 */
private const val THUMBNAIL_ASPECT_RATIO = 16f / 9f

@Composable
fun SearchVideoCard(
    onCtaClick: (String?) -> Unit,
    onCtaClickUnlock: () -> Unit,
    viewState: SearchVideoCardViewState
) {
    Column(
        modifier = Modifier
            .border(size1, mercury)
            .clickable {
                // Repeats the button's branching, so a tap anywhere on the card acts the same as
                // pressing the button.
                if (viewState.hasAccess) {
                    // The URL is passed on unchecked, and the callback's type allows it to be
                    // null.
                    onCtaClick(viewState.videoUrl)
                } else {
                    onCtaClickUnlock()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both branches size and crop the thumbnail the same way, so locked and unlocked cards
        // have the same height.
        if (viewState.hasAccess) {
            AsyncImage(
                model = viewState.thumbnailUrl
                    ?: R.drawable.training_program_card_thumbnail_placeholder,
                contentDescription = stringResource(R.string.search_results_card_thumbnail_content_description),
                modifier = Modifier
                    .aspectRatio(THUMBNAIL_ASPECT_RATIO)
                    .padding(bottom = padding8),
                contentScale = ContentScale.Crop
            )
        } else {
            // Locked videos show a dimmed thumbnail with a lock icon in the corner
            Box(contentAlignment = Alignment.TopStart) {
                // Drawn at half opacity to mark the video as locked.
                AsyncImage(
                    model = viewState.thumbnailUrl
                        ?: R.drawable.training_program_card_thumbnail_placeholder,
                    contentDescription = stringResource(R.string.search_results_card_thumbnail_content_description),
                    modifier = Modifier
                        .aspectRatio(THUMBNAIL_ASPECT_RATIO)
                        .padding(bottom = padding8),
                    contentScale = ContentScale.Crop,
                    alpha = 0.5f
                )
                // Declared after the thumbnail, so the Box draws it on top. ContentScale.None
                // keeps the icon at its own size instead of stretching it.
                AsyncImage(
                    model = R.drawable.ic_unclocked_lock,
                    contentDescription = stringResource(R.string.search_results_card_thumbnail_content_description),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = padding8, top = padding8, bottom = padding8),
                    contentScale = ContentScale.None
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(start = padding8, end = padding8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed height keeps titles of different lengths the same size, so cards line up.
            // At a 16 sp line height, 48 dp holds about three lines at default font scale.
            Text(
                text = viewState.title,
                modifier = Modifier
                    .padding(bottom = padding8)
                    .height(48.dp),
                lineHeight = 16.sp,
                style = MaterialTheme.typography.subtitle2
            )
            // At a 12 sp line height, 38 dp holds about three lines. The jumbo colour sets the
            // subtitle apart from the title.
            Text(
                text = viewState.subTitle,
                modifier = Modifier
                    .padding(bottom = padding4)
                    .height(38.dp),
                lineHeight = 12.sp,
                style = MaterialTheme.typography.overline.copy(color = jumbo)
            )
            // The click and the label both branch on hasAccess, so the label always matches the
            // action the tap triggers.
            StrokeButton(
                contentPadding = PaddingValues(padding4),
                onClick = {
                    if (viewState.hasAccess) {
                        onCtaClick(viewState.videoUrl)
                    } else {
                        onCtaClickUnlock()
                    }
                },
                text = if (viewState.hasAccess) {
                    stringResource(R.string.play_video)
                } else {
                    stringResource(R.string.unlock)
                },
                textStyle = MaterialTheme.typography.subtitle2
            )
        }
    }
}
