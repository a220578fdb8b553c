/*
 * Draws one training-program card as a Compose column: a thumbnail with an optional lock badge, a
 * progress bar, a title and description block, and a full-width action button. The card and its
 * button each choose a click path from the same inputs. If there is a physical product URL, the
 * click goes to onProgramClickedPhysical. If the program is locked and the champ pass is closed,
 * the click navigates to the buy page and reports through onLockProgramClicked. In the remaining
 * cases, a card click goes to onCtaClick. The composable holds no state; everything comes from
 * TrainingProgramCardViewState and the flags passed in.
 */
package com.jallatro.mobile.trainingprogramcard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import coil.compose.AsyncImage

import com.jallatro.mobile.R
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.theme.revisedGray
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.common.view.IconButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState
import com.jallatro.mobile.view.common.ProgressBarIndicatorCourse

/**
 * isLocked selects the lock badge, the unlock button and the buy-page click path. isChampPassOpen
 * only matters when there is no physical product URL. isWatched only changes the label of the
 * unlocked button.
 */
@Composable
fun TrainingProgramCard(
    navController: NavController,
    onCtaClick: (String, String, String, String) -> Unit,
    viewState: TrainingProgramCardViewState,
    isLocked: Boolean = false,
    modifier: Modifier = Modifier,
    onLockProgramClicked: (String,String) -> Unit,
    onProgramClickedPhysical: (String, String, String, String, String, String) -> Unit,
    isChampPassOpen : Boolean,
    isWatched: Boolean = false,
) {
    // The caller's modifier reaches the layout only through this value, with a click handler added
    // in every branch that has one.
    val trainingProgramClick =
        if (viewState.physicalProductUrl.isNotEmpty()) {
            // A non-empty physical URL wins over the lock state. The status argument becomes
            // "Locked" or "Owned", and the id goes out as its string form.
            modifier.clickable {
                onProgramClickedPhysical(
                    viewState.physicalProductUrl,
                    viewState.title,
                    if (isLocked) "Locked" else "Owned",
                    viewState.id.toString(),
                    viewState.remoteId,
                    viewState.sectionName,
                )
            }
        } else {
            // This branch is taken only for a locked program while the champ pass is closed; any
            // other non-physical case falls to the onCtaClick branch below.
            if (!isChampPassOpen && isLocked) {
                if (!isChampPassOpen && isLocked) {
                    modifier.clickable {
                        // The route is built from the buy-page route, the champ-pass page value
                        // and the training-program screen value, with remoteId as the key query
                        // parameter. Route.Training.route is passed as the second argument.
                        navController.navPopInclusive(
                            "${Route.BuyPage.route}/${BuyPageState.CHAMPPASS.buyPage}/${BuyPageNavigationScreen.TRAINING_PROGRAM.screen}?key=${viewState.remoteId}",
                            Route.Training.route
                        )
                        // The analytics-style callback runs in the same click, after the
                        // navigation call.
                        onLockProgramClicked(
                            viewState.title,
                            viewState.sectionName
                        )
                    }
                } else {
                    modifier
                }
            } else {
                // A locked card still opens through onCtaClick while the champ pass is open. The
                // arguments go in the order id, remoteId, title, sectionName, which is not the
                // order used by the physical callback.
                modifier.clickable {
                    onCtaClick(
                        viewState.id.toString(),
                        viewState.remoteId,
                        viewState.title,
                        viewState.sectionName
                    )
                }
            }
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = trainingProgramClick
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // A null thumbnailUrl falls back to the placeholder drawable. The image is cropped to
            // 120dp high, and only its two top corners are rounded by 3dp, because the bottom
            // corners keep their default of zero.
            AsyncImage(
                model = viewState.thumbnailUrl ?: R.drawable.training_program_card_thumbnail_placeholder,
                contentDescription = stringResource(R.string.training_program_card_thumbnail_content_description),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(RoundedCornerShape(3.dp, 3.dp))
                    .height(120.dp)
            )
            // The lock badge sits over the thumbnail's top-start corner, inset 5dp. It has no
            // content description, so accessibility services skip it.
            if (isLocked) {
                Image(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 5.dp, top = 5.dp),
                    painter = painterResource(R.drawable.ic_training_lock),
                    contentDescription = null,
                )
            }
        }
        Spacer(Modifier.height(5.dp))
        ProgressBarIndicatorCourse(
            modifier = Modifier.padding(
                bottom = padding4
            ),
            progressPercent = viewState.completionProgressPercent
        )
        // The fixed 144dp height keeps the button at the same vertical offset whatever the title
        // and description lengths are. Text past two title lines or six description lines is
        // ellipsized.
        Column(
            modifier = Modifier.height(144.dp)
        ) {
            Text(
                overflow = TextOverflow.Ellipsis,
                text = viewState.title,
                maxLines = 2,
                style = MaterialTheme.typography.subtitle1.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.1.sp
                ),
                modifier = Modifier.padding(top = 2.dp)
            )
            // The description and both of its spacers are left out when the text is empty, so the
            // title alone sits at the top of the block.
            if (viewState.descriptions.isNotEmpty()) {
                Spacer(Modifier.height(5.dp))
                Text(
                    overflow = TextOverflow.Ellipsis,
                    text = viewState.descriptions,
                    maxLines = 6,
                    lineHeight = 13.8.sp,
                    color = revisedGray,
                    style = MaterialTheme.typography.subtitle2.copy(
                        fontSize = 12.sp,
                    ),
                )
                Spacer(Modifier.height(8.dp))
            }
        }
        // The locked button sends a physical program to the physical callback. Otherwise it
        // navigates to the buy page only when the champ pass is closed.
        if (isLocked) {
            IconButton(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.unlock),
                icon = R.drawable.pg_responsive_unlock_icon,
                backgroundColor = woodsmoke,
                enabled = true,
                horizontalArrangement = Arrangement.Center,
                click = {
                    if (viewState.physicalProductUrl.isNotEmpty()) {
                        // The status is always "Locked" here, because this branch exists only for
                        // locked cards.
                        onProgramClickedPhysical(
                            viewState.physicalProductUrl,
                            viewState.title,
                            "Locked",
                            viewState.id.toString(),
                            viewState.remoteId,
                            viewState.sectionName,
                        )
                    } else {
                        // Unlike the card click, an open champ pass makes this button skip
                        // navigation instead of calling onCtaClick. onLockProgramClicked below
                        // still fires on every locked-button click, physical ones included.
                        if (!isChampPassOpen) {
                            navController.navPopInclusive(
                                "${Route.BuyPage.route}/${BuyPageState.CHAMPPASS.buyPage}/${BuyPageNavigationScreen.TRAINING_PROGRAM.screen}?key=${viewState.remoteId}",
                                Route.Training.route
                            )

                        }
                    }
                    onLockProgramClicked(
                        viewState.title,
                        viewState.sectionName
                    )
                }
            )
        } else {
            // The "get started" label needs progress of exactly 0f and isWatched false. For
            // example, 0f with isWatched true shows "continue", and so does 0.5f with isWatched
            // false.
            IconButton(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .fillMaxWidth(),
                text = if (viewState.completionProgressPercent == 0f && !isWatched) stringResource(R.string.training_program_card_get_started) else stringResource(
                    R.string.training_program_card_continue_training
                ),
                icon = R.drawable.ic_course_continue_button,
                backgroundColor = royalBlue,
                enabled = true,
                horizontalArrangement = Arrangement.Start,
                click = {
                    onCtaClick(
                        viewState.id.toString(),
                        viewState.remoteId,
                        viewState.title,
                        viewState.sectionName
                    )
                }
            )
        }
    }
}

/**
 * The preview frame is 400 by 400 dp with a background, and only the theme wrapper is composed.
 */
@Preview(widthDp = 400, heightDp = 400, showBackground = true)
@Composable
fun TrainingProgramCardPreview() {
    JallaTroTheme {
    }
}
