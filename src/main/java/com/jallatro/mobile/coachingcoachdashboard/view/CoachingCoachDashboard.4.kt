package com.jallatro.mobile.coachingcoachdashboard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.jallatro.mobile.R
import com.jallatro.mobile.coaching.generateTimestamp
import com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel
import com.jallatro.mobile.coachingcoachdashboard.viewstate.CoachDashboardViewState
import com.jallatro.mobile.coachingcoachdashboard.viewstate.DueStatus
import com.jallatro.mobile.common.theme.benefitsGray
import com.jallatro.mobile.common.theme.dueSoonOrange
import com.jallatro.mobile.common.theme.messageBubbleGray
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size10
import com.jallatro.mobile.common.theme.subMessageGray

// Draws one chat channel row; channels missing from a non-empty active list get a "Not Active" overlay.
@Composable
fun ChannelRow(
    viewModel: CoachDashboardViewModel,
    channelUrl: String,
    channelName: String,
    recentMessage: String,
    timeStamp: Long,
    profilePic: String?,
    dueStatus: DueStatus,
    isInactive: Boolean = false,
    navController: NavController
) {
    // The row reads the dashboard state straight from the view model's flow on every
    // recomposition. The active list used below comes from that state, not from the isInactive
    // parameter.
    val coachDashboardViewState = viewModel.coachDashboardViewStateFlow.collectAsState(null).value
        as CoachDashboardViewState

    // Each row draws its own top divider, so a list of rows gets a line between every pair of rows
    // and one above the first row.
    Divider(color = benefitsGray)

    Row(
        modifier = Modifier
            .clickable {
                // A missing profile picture is passed on as an empty string, so the view model
                // always receives a non-null URL.
                if (profilePic != null) {
                    viewModel.onChannelCLick(channelUrl, profilePic, channelName)
                } else {
                    viewModel.onChannelCLick(channelUrl, "", channelName)
                }
            }
            .fillMaxSize()
            .background(messageBubbleGray),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty active list counts as "no information", so every channel is then drawn as
        // active; only a non-empty list that lacks this channel's URL leads to the "Not Active"
        // layout.
        if (!coachDashboardViewState.activeList.contains(channelUrl) && coachDashboardViewState.activeList.size != 0) {
            // The Box stacks its children. The avatar row, the time and status column, and the
            // overlay row are all drawn over the same area, with the overlay on top.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier
                        .padding(padding16),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The avatar is repeated here so the inactive layout matches the active one
                    // under the overlay. This copy has no status dot.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(Color.Black)
                            .size(54.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = rememberAsyncImagePainter(profilePic),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = channelName,
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 0.dp),
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 15.sp
                            )
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // The preview is cut to whole words within 30 characters by
                        // first30Characters, not by the Text's own overflow handling.
                        Text(
                            text = first30Characters(recentMessage),
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 0.dp),
                            style = MaterialTheme.typography.subtitle1.copy(
                                color = subMessageGray,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 13.sp
                            )
                        )
                    }

                }
                // This right-hand row fills the Box and is clickable on its own. A tap on it runs
                // channelRowClickActive() in addition to, or instead of, the outer row's
                // onChannelCLick, depending on which clickable handles the touch.
                Row(
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                channelRowClickActive()
                            }
                        )
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(
                                start = 0.dp,
                                top = padding16,
                                end = padding16,
                                bottom = 0.dp
                            )
                            .wrapContentSize(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // generateTimestamp takes a string, so the Long is converted with
                        // toString() first.
                        val time = generateTimestamp(timeStamp.toString())
                        Text(
                            text = time,
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 13.sp
                            )
                        )
                        // This is the text form of the status, shown under the time. The
                        // non-overlay branch also uses coloured dots on the avatar.
                        when (dueStatus) {
                            DueStatus.DUE_SOON -> {
                                Text(
                                    text = "Due Soon",
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        color = dueSoonOrange,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 13.sp
                                    )
                                )
                            }
                            DueStatus.OVERDUE -> {
                                Text(
                                    text = "Overdue",
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        color = punch,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 13.sp
                                    )
                                )
                            }
                            DueStatus.UNREAD -> {
                                Text(
                                    text = "Unread",
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        color = royalBlue,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 13.sp
                                    )
                                )
                            }
                            // READ uses the same royalBlue as UNREAD, so only the label tells the
                            // two apart.
                            DueStatus.READ -> {
                                Text(
                                    text = "Read",
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        color = royalBlue,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 13.sp
                                    )
                                )
                            }
                            else -> {
                                // No Due
                            }
                        }

                    }
                }
                // This is the overlay: an 80dp band centred vertically over the row, 80% opaque
                // white, so the channel details stay faintly visible beneath the "Not Active"
                // label.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .align(Alignment.Center)
                        .background(Color.White.copy(alpha = 0.8f)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description, so screen readers announce only the
                    // "Not Active" text.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_not_active),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(size10))
                    Text(
                        text = "Not Active"
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier
                    .padding(padding16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Aligning to TopEnd pins the 12dp status dot to the upper right of the 54dp
                // avatar circle, where it overlaps the picture's edge.
                Box(
                    contentAlignment = Alignment.TopEnd
                ) {
                    // A black circular backdrop shows while the async image loads, or when
                    // profilePic is null and nothing is painted.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(Color.Black)
                            .size(54.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // rememberAsyncImagePainter is given the nullable URL directly. The
                        // empty-string substitution applies only to the click handler.
                        Image(
                            painter = rememberAsyncImagePainter(profilePic),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                    // The dot colour follows the same status-to-colour mapping as the text labels
                    // on the right. Statuses not listed draw no dot.
                    when (dueStatus) {
                        DueStatus.DUE_SOON -> {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(dueSoonOrange),
                                contentAlignment = Alignment.TopStart
                            ) {

                            }
                        }
                        DueStatus.OVERDUE -> {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(punch),
                                contentAlignment = Alignment.TopStart
                            ) {

                            }
                        }
                        DueStatus.UNREAD -> {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(royalBlue),
                                contentAlignment = Alignment.TopStart
                            ) {

                            }
                        }
                        DueStatus.READ -> {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .clip(CircleShape)
                                    .background(royalBlue),
                                contentAlignment = Alignment.TopStart
                            ) {

                            }
                        }
                        else -> {
                            // No Due
                        }
                    }

                }
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = channelName,
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp),
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 15.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = first30Characters(recentMessage),
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 0.dp),
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = subMessageGray,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 13.sp
                        )
                    )
                }
            }
            // In the active layout this clickable row sits beside the left content inside the
            // outer Row and runs channelRowClickInactive().
            Row(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            channelRowClickInactive()
                        }
                    )
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            start = 0.dp,
                            top = padding16,
                            end = padding16,
                            bottom = 0.dp
                        )
                        .wrapContentSize(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The time is worked out the same way as in the overlay branch, so both
                    // layouts show the same text for a given timeStamp.
                    val time = generateTimestamp(timeStamp.toString())
                    Text(
                        text = time,
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 13.sp
                        )
                    )
                    when (dueStatus) {
                        DueStatus.DUE_SOON -> {
                            Text(
                                text = "Due Soon",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = dueSoonOrange,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 13.sp
                                )
                            )
                        }
                        DueStatus.OVERDUE -> {
                            Text(
                                text = "Overdue",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = punch,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 13.sp
                                )
                            )
                        }
                        DueStatus.UNREAD -> {
                            Text(
                                text = "Unread",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = royalBlue,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 13.sp
                                )
                            )
                        }
                        DueStatus.READ -> {
                            Text(
                                text = "Read",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = royalBlue,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 13.sp
                                )
                            )
                        }
                        else -> {
                            // No Due
                        }
                    }

                }
            }
        }
    }
}

// Keeps the whole words that fit in 30 characters and marks a cut message with " ..".
private fun first30Characters(text: String): String {
    val words = text.split(" ")
    var result = ""
    var characterCount = 0
    for (word in words) {
        // The count includes the trailing space of each kept word, but the check adds only the new
        // word's length, so a word that ends exactly at character 30 is still kept. With four
        // 9-letter words the count goes 10, 20, 30, and the fourth word fails because 30 + 9 = 39.
        if (characterCount + word.length <= 30) {
            // Each kept word gets a trailing space. The final trim() removes the last one, so
            // output never ends in a space.
            result += "$word "
            characterCount += word.length + 1
        } else {
            // A single word longer than 30 characters gives an empty result with no " .." marker.
            // If the first of several words is too long, the result is just "..".
            if(words.size > 1){
                result = result.trimEnd()
                result += " .."
            }
            break
        }
    }
    // An empty input splits into one empty word, so it returns "". Runs of spaces give empty words
    // that each add 1 to the count.
    return result.trim()
}
