package com.jallatro.mobile.coachingcoachdashboard.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.jallatro.mobile.coaching.generateTimestamp
import com.jallatro.mobile.coachingcoachdashboard.viewmodel.CoachDashboardViewModel
import com.jallatro.mobile.common.theme.benefitsGray
import com.jallatro.mobile.common.theme.messageBubbleGray
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.subMessageGray
import com.jallatro.mobile.common.view.StrokeButton

@Composable
fun ChannelRowUnassigned(
    channelName: String, recentMessage: String,
    timeStamp: Long, profilePic: String?,
    navController: NavController, viewModel: CoachDashboardViewModel,
    channelUrl: String
) {
    // The divider is drawn above each row, so stacked rows are separated by one line each.
    Divider(color = benefitsGray)
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(messageBubbleGray),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.padding(padding16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar is clipped to a 54 dp circle on black, and the image is cropped to fill
            // it. A missing or still-loading picture therefore shows as a black circle.
            Box(
                modifier = Modifier
                    .clip(
                        CircleShape
                    )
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
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = channelName,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Bold,
                        lineHeight = 15.sp,
                        fontSize = 14.sp
                    )
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The preview is trimmed to whole words of at most 30 characters, so long messages
                // do not widen the text column.
                Text(
                    text = first30Characters(recentMessage),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Normal,
                        lineHeight = 13.sp,
                        fontSize = 12.sp,
                        color = subMessageGray
                    )
                )
            }
        }
        // This second row fills the space left by the avatar and text, and pushes the timestamp
        // and button to the end edge.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 16.dp, end = padding16)
                    .wrapContentSize(Alignment.Center),
                verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.End
            ) {

                Text(
                    text = generateTimestamp(timeStamp.toString()),
                    style = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Normal,
                        lineHeight = 13.sp,
                        fontSize = 12.sp
                    )
                )

                // The click passes the channel's URL, picture and name to the view model. Its
                // label and small fixed 100 by 25 dp size sit under the timestamp at the end of
                // the row.
                StrokeButton(
                    modifier = Modifier.size(100.dp, 25.dp),
                    onClick = {
                        viewModel.onUnassignedChannelCLick(
                            channelUrl = channelUrl,
                            profileUrl = profilePic!!,
                            name = channelName
                        )
                    },
                    title = "Assign To Me",
                    textStyle = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.ExtraBold,
                        lineHeight = 10.sp,
                        fontSize = 10.sp
                    ),
                    outsidePadding = PaddingValues(
                        horizontal = padding12,
                        vertical = padding4
                    )
                )
            }
        }
    }

}

// Keeps whole words up to 30 characters, marking a cut-off message with " ..".
private fun first30Characters(input: String): String {
    // Splitting on single spaces turns runs of spaces into empty words. Each of those still adds 1
    // to the length, so repeated spaces use up the 30-character budget.
    val splitted = input.split(" ")
    var out = ""
    var length = 0
    for (word in splitted) {
        // The running length counts each kept word plus its trailing space, so a word still fits
        // when it ends exactly at character 30. After "see you" the length is 8, and a 22-letter
        // word would bring it to exactly 30.
        if (length + word.length <= 30) {
            out += word + " "
            length += word.length + 1
        } else {
            // The trailing space is removed before the marker so that it reads "word .." rather
            // than "word  ..".
            out = out.trimEnd()
            // The " .." marker is added only when the message had more than one space-separated
            // part. A single word over 30 characters therefore comes back empty, while a message
            // whose first word is over 30 comes back as just "..".
            if (splitted.size > 1) out += " .."
            break
        }
    }
    // When every word fits, this strips the final trailing space, and nothing marks the message as
    // cut off.
    return out.trim()
}
