/*
 * Draws a static locked-state screen for the training program with no interactive elements. An
 * outer full-screen Box stacks its children in declaration order. A royal-blue backdrop fills the
 * lower half, and a column of heading text and an illustration is drawn over it. Every string and
 * image comes from app resources, so the screen has no state of its own.
 */
package com.jallatro.mobile.trainingprogram

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding54
import com.jallatro.mobile.common.theme.royalBlue

@Composable
fun TrainingProgramLockedScreen(navController: NavController) {
    // Because Box draws later children on top, the backdrop must come before the Column so the
    // text and image overlap it rather than being hidden.
    Box(Modifier.fillMaxSize()) {
        // Brand-colored backdrop covering the lower half of the screen
        Box(
            Modifier
                .fillMaxWidth()
                .background(royalBlue)
                .fillMaxHeight(0.5f)
                .align(Alignment.BottomCenter)
        ) {}
        // The three-argument padding sets start 16, top 24 and end 16, leaving the bottom at zero.
        // The Column sits at the Box's default top-start position.
        Column(
            Modifier
                .padding(padding16, padding24, padding16),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The h5 line acts as the heading, and the two h6 lines below it read as its
            // continuation.
            Text(
                text = stringResource(R.string.learn_more_and),
                color = Color.Black,
                fontWeight = FontWeight.Black,
                style = MaterialTheme.typography.h5
            )

            Text(
                text = stringResource(R.string.at),
                color = Color.Black,
                fontWeight = FontWeight.Black,
                style = MaterialTheme.typography.h6
            )

            Text(
                text = stringResource(R.string.training_link),
                color = Color.Black,
                fontWeight = FontWeight.Black,
                style = MaterialTheme.typography.h6
            )

            // Separates the text block from the illustration, so the image starts lower and can
            // reach into the blue half.
            Spacer(modifier = Modifier.height(padding54))

            // An aspect ratio of 0.75 makes height a third larger than width, for example 300 wide
            // gives 400 tall. The null description makes accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.vip_coaching_step_two),
                contentDescription = null,
                Modifier
                    .aspectRatio(0.75f)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}
