/*
 * Shows a rating prompt card with a headline, a close icon and two buttons, and each action
 * records an outcome and then pops this dialog off the navigation back stack. Closing marks the
 * pop-up as seen and sets a flag on the shared view model. Rating marks the card reviewed, sets
 * the rating flag and logs a five-star click. Feedback marks it reviewed, logs the click, then
 * opens the feedback screen.
 */
package com.jallatro.mobile.trainingprogram.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.trainingprogram.viewmodel.FeedBackViewModel

@Composable
fun AreYouEnjoyingPopUpScreen(
    navController: NavController,
    sharedViewModel: SharedViewModel,
    model: FeedBackViewModel = hiltViewModel()
) {
    // Remembered so the same source survives recomposition; pairing it with a null indication in
    // clickable lets the close icon take taps without a ripple.
    val source = remember { MutableInteractionSource() }
    Column(
        Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives the headline all the width the icon leaves, so long text wraps
            // instead of pushing the icon out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = "How are you enjoying Performance Golf?",
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
            )
            // Close icon: marks the pop-up as seen and dismisses it
            Box(Modifier.clickable(source, null) {
                // The view model and shared flag are updated before popBackStack, so both changes
                // are made whichever screen is shown next.
                model.setHasPopUpSeen()
                sharedViewModel.isRatingBannerFirstTime = true
                navController.popBackStack()
            }, contentAlignment = Alignment.TopStart) {
                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp, bottom = 8.dp)
                        .size(23.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_x_circle),
                    contentDescription = null
                )
            }
        }
        // Both buttons call setHasReviewed; only this one also sets shouldShowRating, and it logs
        // the rating label "5 stars" with the source "popup".
        PrimaryButton(
            Modifier
                .padding(top = 8.dp),
            royalBlue,
            text = "Rate us 5 stars!",
            textStyle = MaterialTheme.typography.h6.copy(
                fontWeight = FontWeight.ExtraBold, fontSize = 18.sp
            ),
            onClick = {
                model.setHasReviewed()
                sharedViewModel.shouldShowRating = true
                sharedViewModel.onReviewClicked(rating = "5 stars", type = "popup")
                navController.popBackStack()
            }
        )

        // Uses the same "popup" source as the rating button but logs "Feedback" as its label, so
        // the two clicks can be told apart.
        StrokeButton(
            modifier = Modifier.padding(top = 12.dp),
            text = "Submit Feedback",
            textStyle = MaterialTheme.typography.h6.copy(
                fontWeight = FontWeight.ExtraBold, fontSize = 18.sp
            ),
            onClick = {
                model.setHasReviewed()
                sharedViewModel.onReviewClicked("Feedback", "popup")
                navController.popBackStack()

                navController.navigate(Route.SendFeedBackScreen.route)
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AreYouEnjoyingPopUpScreenPreview() {
    // The theme wraps empty content, so the preview shows only the background.
    JallaTroTheme {

    }
}
