/*
 * Renders a tappable video preview: a cropped thumbnail loaded with Coil, an optional caption
 * badge in its top-right corner, and a play icon centered over it. Taps anywhere on the shadowed
 * card go to the caller's onClick.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight

import coil.compose.AsyncImage

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.elevation4
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue

/**
 * The Float divisor makes this Float division, about 1.778; plain Int division 16 / 9 would give
 * 1.
 */
private const val DEFAULT_ASPECT_RATIO = 16 / 9f

@Composable
fun ClickableVideoPreviewCard(
    aspectRatio: Float = DEFAULT_ASPECT_RATIO,
    label: String? = null,
    onClick: () -> Unit,
    thumbnailUrl: String? = null,
) {
    Box(
        modifier = Modifier
            .shadow(elevation = elevation4)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // This inner Box takes the image's size, so the label sits at the image's top-end corner
        // while the outer Box centers the icon over the same area.
        Box(contentAlignment = Alignment.TopEnd) {
            // A null thumbnailUrl loads the bundled placeholder drawable instead. aspectRatio
            // derives height from width, so a width of 320 at 16/9 gives a height of 180, and Crop
            // fills that box.
            AsyncImage(
                model = thumbnailUrl ?: R.drawable.swing_analysis_video_place_holder,
                contentDescription = null,
                modifier = Modifier.aspectRatio(aspectRatio),
                contentScale = ContentScale.Crop
            )
            if (label != null) {
                Text(
                    text = label,
                    modifier = Modifier
                        .background(royalBlue)
                        .padding(horizontal = padding8, vertical = padding4),
                    style = MaterialTheme.typography.caption.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
        // Color.Unspecified as the tint keeps the vector's own colors instead of applying the
        // content color.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_play_button),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
