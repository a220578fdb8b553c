/*
 * Shows a full-screen maintenance notice that the signed-in user can tap to check whether
 * maintenance is over. MaintenanceScreen stacks a header image with a fading overlay behind a
 * scrolling column holding the logo, a spinner button and the message text. A tap asks the in-app
 * messaging SDK for a self-handled campaign. If that campaign's name lacks "Maintenance", the
 * screen pops itself and navigates to Training. BodyTexts splits the view model's maintenance
 * content on "[enter]" markers and turns each block into an image, a spaced heading or plain text.
 */
package com.jallatro.mobile.maintenance

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.moengage.inapp.MoEInAppHelper
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding28
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.Logo
import com.jallatro.mobile.nav.Route

import kotlinx.coroutines.launch

/**
 *  Display while the server is under maintenance
 *
 **/

@Composable
fun MaintenanceScreen(viewModel: SharedViewModel, navController: NavController) {

    // Screen width in dp, used so the gradient overlay spans the whole screen through
    // requiredWidth whatever width its parent measures.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val context = LocalContext.current
    // Scope tied to this composition, so a launched lookup is cancelled once the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // Later children draw on top, so the scrolling column is painted over the header image and its
    // gradient.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(woodsmoke),
        contentAlignment = Alignment.TopStart
    ) {

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the drawable to the full width and 280dp height without keeping
            // its aspect ratio.
            Image(
                painter = painterResource(R.drawable.maintenance),
                contentDescription = "Champion's Pass",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(280.dp),
                contentScale = ContentScale.FillBounds
            )
            //overlay gradient
            Box(
                modifier = Modifier
                    .height(280.dp)
                    .requiredWidth(screenWidth.dp)
                    .requiredHeight(280.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = arrayOf(
                                0f to Color.Transparent,
                                1f to woodsmoke
                            )
                        )
                    )
            )
        }

        // Not offset below the header, so the logo and button sit over the faded lower part of the
        // image.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        ) {

            // Main Logo
            Logo(
                modifier = Modifier
                    .padding(top = padding28, bottom = padding12)
            )

            // The clip is applied before the background so the blue fill gets rounded corners. The
            // outer paddings act as margins and the inner padding as the button's inset.
            Box(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .padding(start = 35.dp, end = 35.dp, bottom = 15.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(royalBlue)
                    .padding(horizontal = 15.dp, vertical = 10.dp)
                    .clickable {
                        // Only a logged-in user triggers the check; for anyone else the tap does
                        // nothing.
                        if (viewModel.hasLoggedIn) {
                            coroutineScope.launch {
                                // The result arrives in a callback. A null message means no
                                // campaign is available, and the screen stays as it is.
                                MoEInAppHelper.getInstance().getSelfHandledInApp(context) { inAppMessage ->
                                    if (inAppMessage != null) {
                                        // A missing campaign data or name also leaves the screen
                                        // unchanged. The check is case-sensitive: "Maintenance
                                        // Window" keeps the user here, while "Spring Offer" sends
                                        // them on.
                                        inAppMessage.campaignData?.campaignName?.let { title ->
                                            if (!title.contains("Maintenance")) {
                                                // The maintenance is over: the maintenance screen is
                                                // popped and the signed-in user goes to Training.
                                                navController.popBackStack()
                                                // The pop runs first, so the maintenance entry is
                                                // off the back stack and Back from Training does not
                                                // return here.
                                                navController.navigate(Route.Training.route)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.Top) {

                    // A fixed 25dp box keeps the spinner the same size next to the label text.
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(25.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Draws a faint static ring behind the spinner as its track, a little
                        // smaller so its 4.2dp stroke lines up with the indicator's 4dp stroke.
                        Canvas(
                            modifier = Modifier.size(21.5.dp),
                            onDraw = {
                                drawCircle(
                                    color = Color.White.copy(alpha = 0.3f),
                                    style = Stroke(width = 4.2.dp.toPx())
                                )
                            }
                        )
                        // With no progress value given, the indicator spins indefinitely on top of
                        // the track ring.
                        CircularProgressIndicator(
                            modifier = Modifier.size(25.dp),
                            color = Color.White,
                            strokeWidth = 4.dp
                        )
                    }
                    // Fixed label; it does not change when the check runs or fails.
                    Text(
                        text = "App update In Progress",
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = Color.White,
                            fontWeight = FontWeight.SemiBold
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // Copied to a local so the null check can smart-cast it before it is passed on.
            val message = viewModel.maintenanceData
            if (message != null) {
                BodyTexts(message)
            }
        }
    }
}


@Composable
fun BodyTexts(data: MaintenanceData) {
    // Each "[enter]" marker starts a new block, so "Hi[enter]Bye" gives "Hi" and "Bye". Content
    // without a marker is one block, and empty content yields one empty text.
    val messageBlocks = data.content.split("[enter]")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 30.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Blocks render in order, each with its own top spacer except the signature image.
        messageBlocks.forEach { message ->

            when {
                // Branch order decides the result. A block holding the signature marker shows only
                // the image and drops its text, and a block holding both "Thank you" and the email
                // marker takes the next branch, where the marker is not replaced.
                message.contains("[[SIGNATURE]]") -> {

                    Image(
                        painter = painterResource(R.drawable.signature_brixton),
                        contentDescription = null,
                        modifier = Modifier
                            .width(247.dp)
                            .height(69.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }

                // A larger 30dp gap sets the closing thanks apart from the 10dp spacing of other
                // blocks.
                message.contains("Thank you") -> {
                    Spacer(modifier = Modifier.height(30.dp))

                    Text(
                        text = message,
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.sp,
                            lineHeight = 20.sp
                        )
                    )
                }

                message.contains("[[EMAIL]]") -> {
                    val annotatedString = buildAnnotatedString {
                        // Every marker is removed wherever it appears, and the colored address is
                        // always appended at the end. "Write to [[EMAIL]] now" therefore shows
                        // "Write to  now" followed by the address.
                        append(message.replace("[[EMAIL]]", ""))
                        // Only the appended address gets the link color; the rest keeps the white
                        // text style.
                        withStyle(style = SpanStyle(color = Color(0xFF1B84FF))) {
                            append(" support@app.example")
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        text = annotatedString,
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.sp,
                            lineHeight = 20.sp
                        )
                    )
                }

                else -> {
                    // Default block: any text with no recognized marker is shown as plain white
                    // body text.
                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        text = message,
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.sp,
                            lineHeight = 20.sp
                        )
                    )
                }
            }

        }
    }
}

/**
 * The theme wrapper has no content, so this preview shows an empty themed surface and not the
 * maintenance screen.
 */
@Preview(showSystemUi = true)
@Composable
fun MaintenanceScreenPreview() {
    JallaTroTheme {
    }
}
