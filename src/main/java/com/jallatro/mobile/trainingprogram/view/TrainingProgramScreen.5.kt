package com.jallatro.mobile.trainingprogram.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.ReviewButtonGray
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route

/**
 * Review prompt over a cropped background. All three exits call hasReviewDismissed, so the caller
 * decides whether the section stays shown.
 */
@Composable
private fun ReviewSection(
    controller: NavController,
    model: SharedViewModel,
    hasReviewDismissed: () -> Unit
) {
    // Kept across recompositions so the close button's clickable keeps the same interaction
    // source; with indication = null the tap shows no ripple.
    val source = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .padding(start = 12.dp, top = 16.dp, end = 12.dp) // Main container
            .fillMaxWidth()
    ) {
        // Background Image
        Image(
            painter = painterResource(id = R.drawable.review_bg),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        // Border on foreground with transparency
        Box(
            modifier = Modifier
                .padding(4.dp) // Inset border so it fits around the image
                .matchParentSize()
                .border(
                    width = 2.dp,
                    color = Color.LightGray.copy(alpha = 0.5f), // Transparent border using copy with alpha
                    shape = RoundedCornerShape(8.dp)
                )
        ) {}
        // The Column alone sets the Box's size; the image and border use matchParentSize, so they
        // stretch to it and never enlarge it.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The end padding of 50.dp keeps the headline clear of the close icon in the top-right
            // corner.
            Text(
                "Are you enjoying Performance Golf?",
                modifier = Modifier.padding(end = 50.dp, bottom = 15.dp),
                color = Color.White,
                style = MaterialTheme.typography.h5.copy(
                    fontWeight = FontWeight.ExtraBold
                )
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) on both buttons splits the row width evenly after the 15.dp gap, and
                // the fixed 30.dp height with zero padding keeps the 14.sp label inside the
                // button.
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(30.dp),
                    containerColor = royalBlue,
                    buttonText = "Rate us 5 stars!",
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    ),
                    isClickable = false,
                    padding = PaddingValues(0.dp)
                ) {
                    // The rating flag is set before the click is reported and the section
                    // dismissed, so whatever reacts to the dismissal already sees the rating
                    // request.
                    model.setShouldShowRating(true)
                    // The second argument marks this as the in-screen prompt; both buttons send
                    // the same value.
                    model.onReviewClicked("5 stars", "embedded")
                    hasReviewDismissed()
                }
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(30.dp),
                    containerColor = ReviewButtonGray,
                    buttonText = "Submit Feedback",
                    textColor = woodsmoke,
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    ),
                    isClickable = false,
                    padding = PaddingValues(0.dp)
                ) {
                    // Dismissed before navigating, so the prompt is already marked gone when the
                    // feedback screen opens.
                    hasReviewDismissed()
                    model.onReviewClicked("Feedback", "embedded")
                    controller.navigate(route = Route.SendFeedBackScreen.route)
                }
            }
        }
        // Declared after the Column so it draws above the buttons and gets the touch in the
        // top-right corner; moved earlier, the Column would cover it.
        Box(
            modifier = Modifier
                .padding(top = 10.dp, end = 10.dp)
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = source,
                    indication = null
                ) { hasReviewDismissed() }
        ) {
            // The inner padding grows the tappable area to 33.dp by 33.dp around the 25.dp icon,
            // extending it left and down.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_white),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, bottom = 8.dp)
                    .size(25.dp),
            )
        }
    }
}
