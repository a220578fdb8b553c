/*
 * Shows a bottom sheet that invites the user to take in-person lessons from an instructor, with an
 * image, three bullet points and a Learn More button. The instructor name comes from the KEY
 * argument of the current back-stack entry unless a caller passes one. SharedViewModel gets a view
 * event when the sheet first composes, two calls when the button is pressed, and supplies the URL
 * that opens an in-sheet browser. Closing the sheet pops the back stack, and a preview renders it
 * inside the app theme with a fixed instructor.
 */
package com.jallatro.mobile.lessonlearnmorebottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.BottomSheetWithCloseButton
import com.jallatro.mobile.moengageCard.MoengageCard
import com.jallatro.mobile.moengageCard.moengageModel
import com.jallatro.mobile.nav.KEY

import unnamed.BrowserModal

/**
 * The default instructor falls back to empty text when there is no current back-stack entry or it
 * carries no KEY argument.
 */
@Composable()
fun LessonsLearnMoreModalSheet(navController: NavController, sharedViewModel: SharedViewModel, instructor: String = navController.currentBackStackEntry?.arguments?.getString(KEY).orEmpty()) {

    // Keyed on Unit, the event is sent once each time the sheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        sharedViewModel.sendViewProductRecommendationEvent()
    }

    // Closing pops this destination off the back stack, which removes the sheet.
    BottomSheetWithCloseButton(
        onCloseClicked = {
            navController.popBackStack()
        },
    ) {

        // The browser is drawn over the content only while modalBrowserUrl is non-null. The
        // property is read a second time inside, so the Elvis fallback only satisfies the type.
        // The browser goes away only if dismissModal leaves the URL null.
        if (sharedViewModel.modalBrowserUrl != null) {
            BrowserModal(
                sharedViewModel.modalBrowserUrl ?: "",
                onDismiss = {
                    sharedViewModel.dismissModal()
                },
            )
        }

        // Background comes before padding, so the white rounded area also covers the 16dp side
        // inset and the 20dp bottom inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp),
        ) {


            Text(
                text = "Would you like to take in-person lessons from $instructor?",
                modifier = Modifier.padding(top = 50.dp),
                style = MaterialTheme.typography.h5.copy(
                    color = woodsmoke,
                    fontWeight = FontWeight.ExtraBold
                )
            )

            // The image below is inset 35dp on each side. Its gray background is applied before
            // the 8dp inner padding, so it shows as an 8dp gray frame around the cropped picture.
            Spacer(Modifier.height(16.dp))

            // Image
            Image(
                painter = painterResource(id = R.drawable.golf_school_coach_learn),
                contentDescription = "Golf Lesson",
                modifier = Modifier
                    .padding(horizontal = 35.dp)
                    .fillMaxWidth()
                    .background(Color.LightGray)
                    .padding(8.dp),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.height(16.dp))

            // Bullet Points
            Column {
                // Each string becomes a row with a dot and its text, followed by a 10dp gap.
                listOf(
                    "Make more progress in 2 days than most golfers make in 5+ years.",
                    "Dial in the most important parts of your game.",
                    "Visit our golf schools nationwide & start playing the best golf of your life."
                )
                    .forEach {
                        Row {
                            // The 6dp black dot is pushed down 8dp so it lines up with the first
                            // line of its text instead of the row's top edge.
                            Box(
                                modifier = Modifier
                                    .alignByBaseline()
                                    .padding(top = 8.dp)
                                    .size(6.dp)
                                    .background(Color.Black, CircleShape),
                            )

                            Spacer(Modifier.width(6.dp))

                            Text(
                                text = it,
                                style = MaterialTheme.typography.subtitle2.copy(
                                    color = woodsmoke,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 20.sp
                                )
                            )
                        }
                        // This gap follows every item, the last one included, so 26dp separate the
                        // final bullet from the button.
                        Spacer(Modifier.height(10.dp))
                    }
            }

            // On each press the button first reports the click with the instructor name. It then
            // passes learnMoreUrl, a fixed title and true to onLearnMoreCtaClicked, in that order.
            Spacer(Modifier.height(16.dp))

            // Button
            Button(
                onClick = {
                    sharedViewModel.learnMoreBottomSheetClicked(instructor)
                    sharedViewModel.onLearnMoreCtaClicked(
                        sharedViewModel.learnMoreUrl,
                        "Training Video Playlist",
                        true
                    )
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = royalBlue)
            ) {
                Text(
                    text = "Learn More",
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
    }

}

@Preview
@Composable
fun LessonLearnMoreBottomSheetPreview(card: MoengageCard = moengageModel) {
    JallaTroTheme(false) {
        // The preview passes "coach" explicitly, so the KEY lookup in the default argument is
        // never used here.
        LessonsLearnMoreModalSheet(rememberNavController(), hiltViewModel<SharedViewModel>(), "coach")
    }
}
