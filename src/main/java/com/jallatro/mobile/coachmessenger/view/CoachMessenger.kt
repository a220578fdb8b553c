/*
 * Draws a chat screen for one channel: a top bar with the contact's picture and name, a scrollable
 * column of messages, and a bottom bar with a text field and a video attachment picker. The picked
 * video Uri lives in local remembered state. Everything else comes from the view model's
 * coachDashboardViewStateFlow, cast to CoachDashboardViewState. The screen writes its ScrollState
 * and coroutine scope into that state object so that later scroll requests can reach them.
 * MessageItem routes each message to a text or video row, and view-model effects either open the
 * video player route or animate the list to the bottom.
 */
package com.jallatro.mobile.coachmessenger.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.jallatro.mobile.R
import com.jallatro.mobile.coaching.generateTimestamp
import com.jallatro.mobile.coachingcoachdashboard.vieweffect.CoachDashboardViewEffect
import com.jallatro.mobile.coachingcoachdashboard.viewstate.CoachDashboardViewState
import com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.pinkSwan
import com.jallatro.mobile.common.theme.porcelain
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.MessengerTextField
import com.jallatro.mobile.nav.Route
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import kotlinx.coroutines.launch

/**
 * A ratio of 1 makes the thumbnail square, with width equal to height.
 */
private const val THUMBNAIL_ASPECT_RATIO = 1f

const val CHAT_NAME="chat_name"
const val PROFILE_PIC="profile_pic"
const val CHANNEL_URL="channel_url"
@Composable
fun CoachMessenger(
    model: CoachMessengerViewModel = hiltViewModel(),
    passedChannelURl:String,profilePic:String,chatName:String,
    navController: NavController
) {
    // Holds the chosen video between recompositions; null means nothing is attached. It uses
    // remember rather than rememberSaveable, so the choice is not kept when the activity is
    // recreated.
    val video = remember {
        mutableStateOf<Uri?>(null)
    }
    // Only a RESULT_OK result with a non-null data Uri replaces the selection. A cancelled pick
    // leaves any earlier selection in place.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.data?.let { uri -> video.value = uri }
        }
    }

    val viewState by model.viewStates.collectAsStateWithLifecycle()
    // collectAsState makes this composable recompose whenever the flow emits. The cast throws
    // ClassCastException if the flow ever holds anything other than a CoachDashboardViewState.
    val vs = model.coachDashboardViewStateFlow.collectAsState().value as CoachDashboardViewState

    val scrollState=rememberScrollState()
    // These assignments run on every recomposition, so whichever state object is current carries
    // the same remembered ScrollState and scope. The scroll coroutines below read them back from
    // the flow's value.
    vs.scrollState=scrollState
    val coroutineScope= rememberCoroutineScope()

    vs.scope=coroutineScope
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(porcelain)
                    .padding(horizontal = padding16, vertical = padding8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                        // Coil loads the profilePic URL asynchronously, and the Image crops it
                        // into a 38dp circle.
                        val painter = rememberAsyncImagePainter(model = profilePic)

                       Image(painter = painter, contentDescription =null, modifier = Modifier
                            .clip(CircleShape)
                            .size(38.dp), contentScale = ContentScale.Crop)

                Text(
                    chatName,
                    style =MaterialTheme.typography.subtitle1,
                    fontWeight = FontWeight.ExtraBold,
                    modifier = Modifier.padding(start=padding20),
                )

                // fillMaxWidth takes up the width the avatar and name leave over, so aligning the
                // label End pushes "Messages" to the bar's right edge.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text("Messages",
                        modifier = Modifier.align(Alignment.End),
                        color= pinkSwan,
                        style =MaterialTheme.typography.caption,
                        fontWeight = FontWeight.Normal
                    )

                }



            }
        },
        bottomBar = {
            Column {
                // The field shows vs.currentMessage.text, so what it displays is whatever the view
                // state holds. The send action gets the view state, the channel URL and the
                // MutableState holder itself rather than the Uri it currently contains.
                MessengerTextField(
                    hint = "",
                    onTextChanged = CoachMessengerTextChangeHandler(model),
                    text = vs.currentMessage.text,
                    onIconClick = { pickVideoFromStorage(launcher) },
                    onSendClick = CoachMessengerSendAction(vs, model, passedChannelURl, video),

                )
                // Copying the value into a local lets the null check smart-cast it, which cannot
                // be done on the MutableState's value property.
                val vid = video.value
                if (vid != null) {
                    Row(verticalAlignment = Alignment.Top) {
                        Text(text = "VideoSelected")

                        // Clearing the holder recomposes the bottom bar and removes this row, so
                        // no attachment is selected any more.
                        Text(text = "Remove",
                            modifier = Modifier.clickable(onClick = { video.value = null }),
                            color= royalBlue
                        )
                    }

                }
            }
        }
    , content = {padding->

            Column(
                modifier = Modifier.padding(padding)
            ) {

                // verticalScroll uses the ScrollState stored into vs at the top of the function,
                // the same object the scroll coroutines animate.
                Column(
                    modifier = Modifier
                        .padding(start = padding16, end = padding16)
                        .verticalScroll(vs.scrollState!!)
                        ) {
                        // A null messages list draws nothing. For each message, an item is drawn
                        // and a coroutine is launched that animates to scroll.maxValue. With n
                        // messages, one pass through this block launches n such scrolls. Each
                        // coroutine reads the flow's value when it runs, not when it was launched.
                        vs.messages?.forEach {

                            MessageItem(model,it)
                            val vs = model.coachDashboardViewStateFlow.value as CoachDashboardViewState
                               vs.scope!!.launch {
                                   val current = model.coachDashboardViewStateFlow.value as CoachDashboardViewState
                                   current.scrollState?.let { scroll -> scroll.animateScrollTo(scroll.maxValue) }
                               }
                        }

            }

            }
        }
        )
    // NavigateToVideoplayer appends "/" and the video URL to the player route. For example, a
    // videoUrl of "abc" navigates to the route followed by "/abc". ScrollToBottom runs the same
    // animated scroll that the list uses.
    LaunchedEffectWithViewModel(model) { _, effect ->
        if (effect is CoachDashboardViewEffect.NavigateToVideoplayer) {
            navController.navigate(Route.CoachingMessengerVideoPlayer.route+"/"+effect.videoUrl)
        }else if(effect is CoachDashboardViewEffect.ScrollToBottom) {
            // scroll list to the latest message
            val vs = model.coachDashboardViewStateFlow.value as CoachDashboardViewState
            // The scroll runs in the composition's coroutine scope stored in the state object,
            // because animateScrollTo is a suspend function.
            vs.scope!!.launch {
                val current = model.coachDashboardViewStateFlow.value as CoachDashboardViewState
                current.scrollState?.let { scroll -> scroll.animateScrollTo(scroll.maxValue) }
            }
        }
    }
}
internal fun pickVideoFromStorage(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    val pickVideoIntent = Intent(Intent.ACTION_PICK).apply {
        type = "video/*"
    }
    launcher.launch(pickVideoIntent)
}
/**
 * Only UserMessage and FileMessage are drawn. Any other BaseMessage type draws nothing, because
 * neither branch matches.
 */
@Composable
fun MessageItem(viewModel: CoachMessengerViewModel,message: BaseMessage) {
    if (message is UserMessage) {
        TextCoachMessageItem(viewModel,message)
        return
    }
    if (message is FileMessage) {
        VideoCoachMessageItem(viewModel,message)
        return
    }
    //TODO add others
}
@Composable
fun TextCoachMessageItem(viewModel: CoachMessengerViewModel,message: UserMessage) {
    // A message counts as the user's own when the sender's userId equals the view state's userId.
    // For example, with userId "u1" and sender "u1", the row is end-aligned with a royal blue
    // bubble and white text. Any other sender gives a start-aligned porcelain bubble with black
    // text.
    val fromMe = message.sender!!.userId == (viewModel.coachDashboardViewStateFlow.value as CoachDashboardViewState).userId

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = padding8),
        horizontalArrangement = if (fromMe) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // For the user's own messages the timestamp comes before the bubble, and for others it
        // comes after. Either way it sits on the side facing the middle of the screen.
        if (fromMe) {

            Row( modifier = Modifier.align(Alignment.CenterVertically),verticalAlignment = Alignment.Top
            ) {


                // createdAt is turned into its decimal string before generateTimestamp formats it.
                Text(
                    text = generateTimestamp(message.createdAt.toString()),
                    color =  Color.Gray,
                    modifier = Modifier.padding(horizontal = padding8),
                    style = MaterialTheme.typography.overline
                )

            }

        }

        Box(
            modifier = Modifier
                .background(
                    color = if (fromMe) royalBlue else porcelain,
                    shape = RoundedCornerShape(size8)
                )
                .padding(horizontal = padding12, vertical = padding8),
            contentAlignment = Alignment.TopStart
        ) {

            Text(
                text = message.message,
                color = if (fromMe) Color .White else Color.Black,
            )

        }

        if (!fromMe) {
            Row( modifier = Modifier.align(Alignment.CenterVertically),verticalAlignment = Alignment.Top
            ) {


                Text(
                    text = generateTimestamp(message.createdAt.toString()),
                    color =  Color.Gray,
                    modifier = Modifier.padding(horizontal = padding8),
                    style = MaterialTheme.typography.overline
                )

            }

        }
    }
}
@Composable
fun VideoCoachMessageItem(viewModel: CoachMessengerViewModel, message: FileMessage) {
    // The same sender comparison as in the text row decides alignment and which side gets the
    // timestamp.
    val fromMe = message.sender!!.userId == (viewModel.coachDashboardViewStateFlow.value as CoachDashboardViewState).userId
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(125.dp)
            .padding(vertical = padding8),
        horizontalArrangement = if (fromMe) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (fromMe) {

            Row( modifier = Modifier.align(Alignment.CenterVertically),verticalAlignment = Alignment.Top
            ) {


                Text(
                    text = generateTimestamp(message.createdAt.toString()),
                    color =  Color.Gray,
                    modifier = Modifier.padding(horizontal = padding8),
                    style = MaterialTheme.typography.overline
                )

            }

        }
        Box(
            contentAlignment = Alignment.TopStart
        ) {

            // When the message has no thumbnails, nothing is drawn between the timestamps and
            // there is no click target. Otherwise, tapping passes the message's file URL to
            // onVideoClick.
            if (message.thumbnails.isNotEmpty()) {
                Box(
                    modifier = Modifier.clickable(onClick = { viewModel.onVideoClick(message.url) }),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the first thumbnail is used, cropped to a square with rounded corners.
                    AsyncImage(
                        model = message.thumbnails.first().url,
                        contentDescription = "video message thumbnail",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .aspectRatio(THUMBNAIL_ASPECT_RATIO)
                            .size(20.dp)
                            .clip(RoundedCornerShape(size4))
                    )
                    // It is drawn after the thumbnail inside a Box centred on its content, so the
                    // play icon sits on top of the thumbnail's centre.
                    Image(
                        painter = painterResource(id = R.drawable.play_button),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .defaultMinSize(minHeight = size16)
                    )
                }
            }

        }
        if (!fromMe) {
            Row( modifier = Modifier.align(Alignment.CenterVertically),verticalAlignment = Alignment.Top
            ) {


                Text(
                    text = generateTimestamp(message.createdAt.toString()),
                    color =  Color.Gray,
                    modifier = Modifier.padding(horizontal = padding8),
                    style = MaterialTheme.typography.overline
                )

            }

        }
    }
}

/**
 * Shows the given initials in white on a 48-size black circle. The clip is applied before the
 * background, so the background itself is circular.
 */
@Composable
private fun Avatar(initials: String) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.Black)
            .size(size48),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            color = Color.White,
            style = MaterialTheme.typography.h5.copy(
                fontSize = 20.sp, letterSpacing = 0.sp
            )
        )
    }
}
