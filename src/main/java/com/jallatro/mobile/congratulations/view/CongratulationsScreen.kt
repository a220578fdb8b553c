/*
 * Shows the screen a user sees after finishing a course. It has a close button, a title flanked by
 * two party-popper animations, the finished course's name and up to two recommended training
 * program cards. The course name comes from the "course_name_key" argument of the current back
 * stack entry. The cards come from the view model's trainingProgramCardViewState. Each card
 * callback first reports a click event through SharedViewModel, then either navigates to the
 * Lessons route or opens a purchase link in another app through an ACTION_VIEW intent.
 */
package com.jallatro.mobile.congratulations.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.lottiefiles.dotlottie.core.compose.ui.DotLottieAnimation
import com.lottiefiles.dotlottie.core.util.DotLottieSource
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size40
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.congratulations.viewmodel.CongratulationsViewModel
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.trainingprogramcard.view.TrainingProgramCard

/**
 * courseName defaults to the "course_name_key" string argument of the current back stack entry,
 * and to an empty string when the entry or argument is missing. The view model comes from Hilt,
 * scoped to the current navigation destination.
 */
@Composable
fun CongratulationsBottomSheetScreen(navController: NavController, sharedViewModel: SharedViewModel, courseName: String = navController.currentBackStackEntry?.arguments?.getString("course_name_key").orEmpty(),viewModel: CongratulationsViewModel = hiltViewModel()){
    // Read once during composition, because the click lambdas below run outside composition and
    // can't read LocalContext themselves; the purchase-link branches use it to start an activity.
    val context = LocalContext.current
    Column (modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 20.dp, top = 25.dp, bottom = 32.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Clipping before clickable keeps the ripple inside the circle, and padding applied
            // after clickable makes the touch target size4 larger on each side than the icon.
            Box(modifier = Modifier
                .clip(CircleShape)
                .clickable () {
                    // Closing pops this destination, so the user returns to whatever was beneath
                    // it on the back stack.
                    navController.popBackStack()
                }
                .padding(size4),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription means accessibility services don't announce this close
                // icon.
                Icon(
                    modifier = Modifier.size(size40),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_x_circle),
                    contentDescription = null
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))


        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both animations load the same asset, play at once and loop forever; only this left
            // one is flipped, and graphicsLayer flips the drawing without changing its 40dp layout
            // box.
            DotLottieAnimation(
                source = DotLottieSource.Asset("PartyPopper.lottie"),
                autoplay = true,
                loop = true,
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .graphicsLayer {
                        // mirrored so both poppers face the title
                        scaleX = -1f
                    }
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The explicit fontWeight parameter overrides the style's weight; both are Bold here,
            // so the result is the same.
            Text(
                text = "Congratulations!",
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = 25.sp,
                    color = woodsmoke
                ),
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.width(8.dp))

            DotLottieAnimation(
                source = DotLottieSource.Asset("PartyPopper.lottie"),
                autoplay = true,
                loop = true,
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        // With a missing argument the line keeps its "on Finishing " text, with nothing after it.
        Text(text = "on Finishing $courseName", style = MaterialTheme.typography.h4.copy(
            fontSize = 20.sp,
            color = woodsmoke,
            fontWeight = FontWeight.Bold
        ), modifier = Modifier
            .fillMaxWidth(),
            textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(12.dp))

        Text(text = "Next up, we think you should watch these other courses to help your game", style = MaterialTheme.typography.body1.copy(
            fontSize = 14.sp,
            color = woodsmoke,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 18.sp
        ))
        Spacer(modifier = Modifier.height(16.dp))


        // Each card takes weight(1f), so two cards split the width left after the 8dp gap equally,
        // and a lone card takes the full row.
        Row(
            modifier = Modifier.fillMaxWidth(),
           horizontalArrangement = Arrangement.spacedBy(8.dp) ,
            verticalAlignment = Alignment.Top
        ) {
            // Only the first and last entries of the list are rendered; the null check keeps
            // first() from throwing when the list is empty, in which case no card is drawn.
            if(viewModel.trainingProgramCardViewState.firstOrNull() != null){
                TrainingProgramCard(
                    navController,
                    { offlineTrainingId, trainingId, trainingCourseName,propertyValue-> sharedViewModel.sendClickedCourseEvent("Owned", trainingCourseName,propertyValue)
                        viewModel.onTrainingCourseClick(trainingCourseName)
                        navController.navigate("${Route.Lessons.route}/${offlineTrainingId}/${trainingId}/TRAINING")
                                                                                    },
                    viewModel.trainingProgramCardViewState.first(),
                    isLocked = viewModel.trainingProgramCardViewState.first().isLocked,
                    modifier= Modifier.weight(1f),
                    { trainingProgramName,propertyValue-> sharedViewModel.programName = trainingProgramName
                        // Locked-program click: the name is stored in sharedViewModel.programName,
                        // state shared beyond this screen, before the "Locked" event is sent.
                        sharedViewModel.sendClickedCourseEvent("Locked",trainingProgramName,propertyValue)},
                    {purchaseLink,trainingCourseName,ownedOrLocked,offlineTrainingId,trainingId, propertyValue ->
                        sharedViewModel.sendClickedCourseEvent(ownedOrLocked,trainingCourseName,propertyValue)

                        // The card supplies ownedOrLocked, and the exact, case-sensitive string
                        // "Owned" takes the lesson route. Any other value, such as "Locked", opens
                        // purchaseLink instead.
                        if (ownedOrLocked == "Owned") {
                            navController.navigate("${Route.Lessons.route}/${offlineTrainingId}/${trainingId}/TRAINING")
                        } else {
                            // ACTION_VIEW with the parsed link lets the system pick an app that
                            // handles the URI, typically a browser.
                            val urlIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(purchaseLink)
                            )
                            // A null options bundle starts the activity with default transition
                            // options.
                            ContextCompat.startActivity(context, urlIntent, null)
                        }
                    },
                    isChampPassOpen = sharedViewModel.isChampionPassOpen()
                )
            }

            // This second slot repeats the first card's wiring but reads last() from the list.
            if (viewModel.trainingProgramCardViewState.lastOrNull() != null) {
                    TrainingProgramCard(
                        navController,
                        { offlineTrainingId, trainingId, trainingCourseName,propertyValue-> sharedViewModel.sendClickedCourseEvent("Owned", trainingCourseName,propertyValue)
                            viewModel.onTrainingCourseClick(trainingCourseName)
                            // Same Lessons route format as the first card, so any change to the
                            // route pattern must be made in both places.
                            navController.navigate("${Route.Lessons.route}/${offlineTrainingId}/${trainingId}/TRAINING")},
                        viewModel.trainingProgramCardViewState.last(),
                        isLocked = viewModel.trainingProgramCardViewState.last().isLocked,
                        modifier= Modifier.weight(1f),
                        { trainingProgramName,propertyValue-> sharedViewModel.programName = trainingProgramName
                            // As with the first card, programName is set before the "Locked" event
                            // is sent.
                            sharedViewModel.sendClickedCourseEvent("Locked",trainingProgramName,propertyValue)},
                        {purchaseLink,trainingCourseName,ownedOrLocked,offlineTrainingId,trainingId,propertyValue ->
                            sharedViewModel.sendClickedCourseEvent(ownedOrLocked,trainingCourseName,propertyValue)

                            // Same "Owned" check as the first card; any other value falls through
                            // to the purchase link.
                            if (ownedOrLocked == "Owned") {
                                navController.navigate("${Route.Lessons.route}/${offlineTrainingId}/${trainingId}/TRAINING")
                            } else {
                                val urlIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(purchaseLink)
                                )
                                // The context is the one captured at composition, as in the first
                                // card.
                                ContextCompat.startActivity(context, urlIntent, null)
                            }
                        },
                        isChampPassOpen = sharedViewModel.isChampionPassOpen()
                    )
            }
        }
        }

}
