package com.jallatro.mobile.coaching

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding32
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.pinkSwan
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.BackButton
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayoutVIP

@Composable
fun ContentScreen2(
    navController: NavController, selectedVideoUri: Uri?, date: String?, thumbnail: Bitmap?,
    onNextStep: () -> Unit,
    onPrevStep: () -> Unit,
) {
    // selectedVideoUri is never read here; the screen only shows the thumbnail and the date that
    // were passed in.
    Scaffold(
        topBar = {
            CustomTopBarScreenLayoutVIP(
                rightView = { topBarContent(navController) },
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both bottom boxes have a weight of 0.5, so the back button and the submit button
                // each take half the bottom bar.
                Box(
                    modifier = Modifier.weight(0.5f),
                ) {
                    BackButton(
                        modifier = Modifier.padding(
                            start = padding16,
                            top = padding36,
                            end = padding16,
                            bottom = padding16
                        ),
                        iconTint = Color.White,
                        fillWidth = true,
                        clickListener = { navController.popBackStack() },
                        text = stringResource(id = R.string.back_btn),
                    )
                }
                Box(
                    modifier = Modifier.weight(0.5f)
                ) {
                    // Wraps onNextStep in a lambda kept across recompositions, so the button gets
                    // the same click listener until onNextStep itself changes.
                    val onSubmitClick = remember(onNextStep) { { onNextStep() } }
                    PrimaryButton(
                        modifier = Modifier.padding(
                            start = padding16,
                            top = padding36,
                            end = padding16,
                            bottom = padding16
                        ),
                        fillWidth = true,
                        clickListener = onSubmitClick,
                        text = stringResource(R.string.submit_swing_btn),
                    )
                }
            }
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(padding24))
                Text(
                    stringResource(R.string.get_started),
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                )

                Spacer(Modifier.height(padding32))
                // Marks step two of three; the labels row below colours the first two labels
                // royalBlue and the third pinkSwan to match.
                CustomProgressBar(ProgressStep.STEP_TWO, 3, Modifier.fillMaxWidth())
                Spacer(Modifier.height(padding20))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The side spacers (0.15) and the gaps (0.35) are weighted against the three
                    // labels (1 each), so the row is split over a total weight of 4.0 and each
                    // label gets a quarter of the width.
                    Spacer(Modifier.weight(0.15f))
                    Text(
                        stringResource(R.string.upload_swing),
                        modifier = Modifier.weight(1f),
                        color = royalBlue,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    // Weights that add up to 4.0 keep the labels spread out in the same
                    // proportions on any screen width.
                    Spacer(Modifier.weight(0.35f))

                    Text(
                        stringResource(R.string.submit_swing),
                        modifier = Modifier.weight(1f),
                        color = royalBlue,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    Spacer(Modifier.weight(0.35f))

                    Text(
                        stringResource(R.string.about_you),
                        modifier = Modifier.weight(1f),
                        color = pinkSwan,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    Spacer(Modifier.weight(0.15f))
                }
                Spacer(Modifier.height(padding24))
                // With a null thumbnail the whole preview block, overlay label included, is
                // skipped and the swing row follows directly after the step labels.
                thumbnail?.let { bitmap ->
                    val imageBitmap = bitmap.asImageBitmap()
                    // The contents of this box are centred, so the translucent "Preview" label
                    // sits in the middle of the thumbnail.
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            bitmap = imageBitmap,
                            contentDescription = null
                        )

                        // A black background at half opacity keeps the white label readable over
                        // any thumbnail.
                        Box(
                            modifier = Modifier.wrapContentSize()
                                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(size4)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.padding(horizontal = padding24, vertical = padding16),
                                text = "Preview",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }
                }
                Spacer(Modifier.height(padding16))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = padding20),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        modifier = Modifier.padding(4.dp),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_blue_circle_white_check),
                        contentDescription = null
                    )
                    Column(
                        modifier = Modifier.padding(start = 4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // date is nullable and is put into the string as is, so a null date shows
                        // the literal text "null Swing 1".
                        Text(
                            text = "$date Swing 1",
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontWeight = FontWeight.Medium
                            )
                        )

                        // Remove goes back a step through onPrevStep, not through the nav
                        // controller; only the bottom back button pops the back stack.
                        val onRemoveClick = remember(onPrevStep) { { onPrevStep() } }
                        Text(
                            text = "Remove",
                            modifier = Modifier.clickable(
                                onClick = onRemoveClick,
                            ),
                            style = MaterialTheme.typography.subtitle1.copy(
                                color = royalBlue,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
                Spacer(Modifier.height(padding20))
                Text(
                    text = stringResource(R.string.ready_to_send),
                    color = woodsmoke,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    )
}
