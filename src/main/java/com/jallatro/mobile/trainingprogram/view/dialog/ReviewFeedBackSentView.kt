/*
 * Shows a white confirmation panel after feedback is sent, with an icon and a centred two-line
 * thank-you message, plus a close icon pinned to the top-right corner. Tapping either icon calls
 * popBackStack on the given NavController, so both leave the screen the same way. The preview
 * wraps the screen in the app theme with a locally remembered controller.
 */
package com.jallatro.mobile.trainingprogram.view.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.JallaTroTheme

@Composable
fun ReviewFeedBackSentScreen(
    navController: NavController
){
    // Remembered so the same interaction source survives recomposition; only the close button uses
    // it, paired with indication = null to drop the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The outer Box stacks the content column and the close button, which lets the button overlay
    // the column's top-right corner through align(TopEnd).
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ){
        Column (
            modifier = Modifier
                .padding(top = 20.dp, bottom = 40.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // Tapping the confirmation icon also closes the screen, but this clickable keeps the
            // default ripple.
            Box(
                modifier = Modifier.clickable {
                    navController.popBackStack()
                }
            ){
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_feedback_sent_confirm),
                    contentDescription = null,
                    modifier = Modifier
                        .size(50.dp)
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The embedded newline forces the message onto two lines, and TextAlign.Center centres
            // each line under the icon.
            Text(
                text = "We Appreciate\nYour Feedback!",
                style = MaterialTheme.typography.h6.copy(
                    fontWeight = FontWeight.ExtraBold
                ),
                textAlign = TextAlign.Center
            )
        }

        // Close button without a ripple indication
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    navController.popBackStack()
                }
        ){
            // The start and bottom padding lie inside the clickable Box, so the tap area is larger
            // than the 25 dp icon.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_circle),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, bottom = 8.dp)
                    .size(25.dp)
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun ReviewFeedBackSentScreenPreview() {
    JallaTroTheme {
        // This controller has no navigation graph, so the preview only shows the layout.
        val navController = rememberNavController()
        ReviewFeedBackSentScreen(
            navController
        )
    }
}
