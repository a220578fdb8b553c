/*
 * Renders a chat screen between the current user and a coach: a header with the coach's photo or a
 * fallback avatar and name, a scrolling list of text and video messages taken from the view
 * model's coaching state, and an input bar at the bottom. Attaching a video takes two activity
 * launches in sequence: the picker's result is passed into TrimmerActivity, and the trimmed
 * result's "uri" extra becomes the selected video, kept in local state until it is removed.
 * Effects from the view model either navigate to the video player route or scroll the list to its
 * end. Scrolling uses the scroll state and coroutine scope that the screen writes into the view
 * state on every composition. Each message row sets its alignment, colours and timestamp side by
 * comparing the sender id with the current user id, and text bodies get underlined, clickable web
 * links.
 */
package com.jallatro.mobile.coaching

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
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
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.TrimmerActivity
import com.jallatro.mobile.coaching.vieweffect.CoachingViewEffect
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel
import com.jallatro.mobile.coaching.viewstate.CoachingViewState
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
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

const val VIDEO_URL = "video_url"
/**
 * A ratio of 1f keeps the thumbnail square, and the size(20.dp) applied after it fixes both sides.
 */
private const val THUMBNAIL_ASPECT_RATIO = 1f

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun VipMessengerScreen(viewModel: CoachingViewModel = hiltViewModel(),
                       navController: NavController,
) {
   // Uri? represents the state for selected video URI
   val selectedVideoUri = remember {
      // Kept with remember, so the selection survives recomposition. Null means no video is
      // attached, which hides the "VideoSelected" row in the bottom bar.
      mutableStateOf<Uri?>(null)
   }
   // Launcher for starting TrimmerActivity
   val trimLauncher =
     rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
     ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
           // Only RESULT_OK results that carry an intent are read. A cancelled trim leaves any
           // earlier selection as it was.
           activityResult.data?.let { data ->
              val uriString = data.getStringExtra("uri")
              val uri = Uri.parse(uriString)
              if (uri != null) {
                 // Writing this state recomposes the bottom bar, which then shows the
                 // selected-video row with its Remove action.
                 selectedVideoUri.value = uri
              }
           }
        }
     }
   // Launcher for picking video from gallery
   val videoPickerLauncher =
     rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
     ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
           // The picked URI is not stored here. It is handed to the trimmer, and the selection is
           // set only when trimLauncher receives a successful trim result.
           val data: Intent? = activityResult.data
           data?.data?.apply {
              openInTrimVideo(trimLauncher,this, navController.context)
           }
        }
     }

   val navState by viewModel.viewStates.collectAsStateWithLifecycle()
   // The header, message list and input text all read from this collected state.
   val viewState by viewModel.coachingViewStateFlow.collectAsState()
   // The scroll state and scope are written onto the state object on each composition. This lets
   // the effect handler and scrollToEnd reach them through coachingViewStateFlow.value. Later code
   // dereferences both with !!, so these writes must come before the Scaffold content and the
   // effects.
   viewState.scrollState = rememberScrollState()
   viewState.scope = rememberCoroutineScope()

   Scaffold(
      topBar = {
         Row(
            modifier = Modifier
               .fillMaxWidth()
               .background(porcelain)
               .padding(
                  horizontal = padding16,
                  vertical = padding8
               ),
            verticalAlignment = Alignment.CenterVertically,
         ) {
            // Any non-empty value goes to the async painter. An empty string falls back to the
            // fixed-initials Avatar.
            if (viewState.coachProfileImage != "") {
               Image(
                  painter = rememberAsyncImagePainter(
                     model = viewState.coachProfileImage
                  ),
                  contentDescription = null,
                  modifier = Modifier
                     .clip(CircleShape)
                     .size(38.dp),
                  contentScale = ContentScale.Crop
               )
            } else {
               Avatar("PG")
            }

            Text(
               text = viewState.coach,
               Modifier.padding(start=padding20),
               style = MaterialTheme.typography.subtitle1,
               fontWeight = FontWeight.ExtraBold
            )
            // The column fills the remaining row width so that the "Messages" label can be aligned
            // to the end edge.
            Column(
               modifier = Modifier.fillMaxWidth()
            ) {
               Text(text = "Messages", modifier = Modifier.align(Alignment.End)
               ,style = MaterialTheme.typography.caption,
                  color = pinkSwan,
                  fontWeight = FontWeight.Normal
               )
            }
         }
      }, bottomBar = {
         Column {
            // Typing is forwarded through VipMessageTextChanged and the attach icon opens the
            // gallery picker. The trailing lambda runs VipSendAction, which receives the view
            // state, the view model and the selected-URI state.
            MessengerTextField(
               hint = "",
               text = viewState.currentMessage.text,
               onTextChanged = {
                  VipMessageTextChanged(viewModel)(it)
               },
               onIconClick = {
                  pickVideoFromStorage(videoPickerLauncher)
               },
            ) {
               VipSendAction(viewState,viewModel,selectedVideoUri)()

            }

            // Reading through the extension returns the current value. Null keeps the selection
            // row hidden.
            val videoUri = selectedVideoUri.videoUri()
            if (videoUri != null) {
               Row(modifier = Modifier,verticalAlignment = Alignment.Top) {
                  Text(text = "VideoSelected")
                  Text(text = "Remove",
                     modifier = Modifier.clickable {
                        // Clearing the state hides this row on the next recomposition and drops
                        // the attachment that the send action would see.
                        selectedVideoUri.value=null
                     }
                     ,color = royalBlue)
               }
            }
         }

      })
   {
      // The Scaffold's inner padding keeps the list clear of the top and bottom bars.
      Column(modifier = Modifier.padding(it)) {
         Column(
            modifier = Modifier
               .padding(start=padding16,end=padding16,top = 0.dp , bottom = 0.dp)
               .verticalScroll(viewState.scrollState!!)
         ) {

            // A null message list renders nothing. Each message goes to MessageItem, which draws
            // only UserMessage and FileMessage.
            viewState.messages?.forEach { message ->
               MessageItem(viewModel = viewModel,message = message)
                  viewModel.coachingViewStateFlow.value.scope!!.launch {
                     scrollToEnd(viewModel)
                  }
            }
         }
      }
   }

   LaunchedEffectWithViewModel(
      viewModel = viewModel,
   ) { effect ->
      when (effect) {
         is CoachingViewEffect.NavigateToVideoplayer -> {
            // The route is the player's base route plus "/" plus the raw video URL. For example, a
            // videoUrl of "v1" gives "<base>/v1".
            navController.navigate(Route.CoachingMessengerVideoPlayer.route + "/" +
                    effect.videoUrl)
         }

            is CoachingViewEffect.ScrollToBottom-> viewModel.coachingViewStateFlow.value.scope!!.launch {
                  scrollToEnd(viewModel)

               }

         else -> {}
      }
   }
}

/**
 * Returns the held value unchanged, so null means no video is selected.
 */
private fun MutableState<Uri?>.videoUri(): Uri? {
   return value
}

private fun openInTrimVideo(
   launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
   uri: Uri ,
   context: Context) {
   // An explicit intent to TrimmerActivity with the picked URI as its data. Its result goes to the
   // launcher passed in, and that launcher reads the "uri" string extra.
   val intent = Intent(context, TrimmerActivity::class.java).apply {
      data = uri
   }
   launcher.launch(intent)
}

@Composable
fun MessageItem(viewModel: CoachingViewModel, message: BaseMessage) {
   // The when has no else branch, so other BaseMessage subtypes compose nothing.
   when(message){
      is UserMessage -> { TextMessageItem(viewModel,message) }
      is FileMessage -> { VideoMessageItem(viewModel,message) }
   }
}

@Composable
fun VideoMessageItem(viewModel: CoachingViewModel, message: FileMessage) {
   // Every message needs a sender here, because a null sender throws.
   val sender = message.sender!!
   // The current user's id comes from the latest coaching state. A match means the message was
   // sent by this user.
   val isOwnMessage = sender.userId == viewModel.coachingViewStateFlow.value.userId

   // The row has a fixed 125.dp height including its 8.dp vertical padding. Own messages are
   // pushed to the end and others to the start.
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .height(125.dp)
         .padding(vertical = padding8),
      horizontalArrangement = if (isOwnMessage) Arrangement.End else Arrangement.Start,
      verticalAlignment = Alignment.Top
   ) {
      // The timestamp goes on the inner side of the bubble, before it for own messages and after
      // it for others (see the !isOwnMessage branch below). This keeps the time between the bubble
      // and the middle of the screen.
      if (isOwnMessage) {
         Row(modifier = Modifier.align(Alignment.CenterVertically)) {
            Text(
               text = generateTimestamp(message.createdAt.toString()),
               modifier = Modifier.padding(horizontal = padding8),
               color = Color.Gray,
               style = MaterialTheme.typography.overline
            )
         }
      }

      Box(contentAlignment = Alignment.TopStart) {
         // A file message without thumbnails draws nothing in this box, leaving only its
         // timestamp.
         if (message.thumbnails.isNotEmpty()) {
            Box(
               modifier = Modifier.clickable{
                  // The tap sends the message URL to the view model. Player navigation itself
                  // happens when the NavigateToVideoplayer effect is handled in
                  // VipMessengerScreen.
                  viewModel.onVideoClick(message.url)
               },
               contentAlignment = Alignment.Center
            ) {
               AsyncImage(
                  model = message.thumbnails.first().url,
                  contentDescription = "video message thumbnail",
                  modifier = Modifier
                     .aspectRatio(THUMBNAIL_ASPECT_RATIO)
                     .size(20.dp)
                     .clip(RoundedCornerShape(size4)),
                  contentScale = ContentScale.Crop
               )
               // Drawn after the thumbnail inside a centre-aligned Box, so the play icon sits on
               // top of the image's centre.
               Image(
                  painter = painterResource(R.drawable.play_button),
                  contentDescription = null,
                  modifier = Modifier
                     .defaultMinSize(minHeight = size16)
                  ,
                  contentScale = ContentScale.Crop
               )
            }
         }
      }

      if (!isOwnMessage) {
         Row(modifier = Modifier.align(Alignment.CenterVertically)) {
            Text(
               text = generateTimestamp(message.createdAt.toString()),
               modifier = Modifier.padding(horizontal = padding8),
               color = Color.Gray,
               style = MaterialTheme.typography.overline
            )
         }
      }
   }
}

@Composable
fun TextMessageItem(viewModel: CoachingViewModel,message: UserMessage) {
   val sender =message.sender!!
   val isOwnMessage = sender.userId == viewModel.coachingViewStateFlow.value.userId

   // Uses the same alignment and timestamp-side rule as the video row, but without a fixed height,
   // so long text can wrap.
   Row(
      modifier = Modifier.fillMaxWidth().padding(vertical= padding8),
      horizontalArrangement = if(isOwnMessage) Arrangement.End else Arrangement.Start,verticalAlignment = Alignment.Top
      ) {
      if (isOwnMessage) {
         Row(modifier = Modifier.align(Alignment.CenterVertically)) {
            Text(
               text = generateTimestamp(message.createdAt.toString()),
               modifier = Modifier.padding(horizontal = padding8),
               color = Color.Gray,
               style = MaterialTheme.typography.overline
            )
         }
      }

      // Own messages get a royalBlue bubble with white text, and other messages get a porcelain
      // bubble with black text.
      Box(
         modifier = Modifier
            .background(if(isOwnMessage) royalBlue else porcelain, RoundedCornerShape(size8))
            .padding(horizontal= padding12, vertical = padding8),
         contentAlignment = Alignment.TopStart
         ){
         TextWithLinks(
            message = message.message,
            textColor = if (isOwnMessage) Color.White else Color.Black,
          )
      }

      if (!isOwnMessage) {
         Row(modifier = Modifier.align(Alignment.CenterVertically)) {
            Text(
               text = generateTimestamp(message.createdAt.toString()),
               modifier = Modifier.padding(horizontal = padding8),
               color = Color.Gray,
               style = MaterialTheme.typography.overline
            )
         }
      }
   }
}

/**
 * The text itself is left unchanged. Each WEB_URL match gets a "URL" annotation and an underline
 * over the same character range. For example, "see example.com now" gets both over indices 4 to
 * 15. Empty text has no matches and returns a plain string.
 */
fun createAnnotatedStringWithLinks(text: String): AnnotatedString {
   val pattern = Patterns.WEB_URL
   val matcher = pattern.matcher(text)
   val builder = AnnotatedString.Builder(text)

   // Each find() resumes after the previous match, so the annotated ranges never overlap.
   while (matcher.find()) {
      val url = matcher.group()
      builder.addStringAnnotation(
         tag = "URL",
         annotation = url,
         start = matcher.start(),
         end = matcher.end()
      )
      builder.addStyle(
         style = SpanStyle(textDecoration = TextDecoration.Underline),
         start = matcher.start(),
         end = matcher.end()
      )
   }
   return builder.toAnnotatedString()
}

@Composable
fun TextWithLinks(message: String, textColor:Color) {
   val annotatedString = createAnnotatedStringWithLinks(message)
   val uriHandler = LocalUriHandler.current

   ClickableText(
      text = annotatedString,
      style = LocalTextStyle.current.copy(color = textColor),
      onClick = { offset ->
         annotatedString.getStringAnnotations("URL", offset, offset)
            .firstOrNull()
            ?.let { stringAnnotation ->
               val url = stringAnnotation.item
               uriHandler.openUri(if (url.contains("://")) url else "http://$url")
            }
      }
   )
}

@SuppressLint("SimpleDateFormat")
fun generateTimestamp(time: String): String {
   val sdf = SimpleDateFormat("MM/dd/yy\nhh:mm a")
   val timeVal = Date(time.toLong())
   return sdf.format(timeVal)
}

@SuppressLint("SimpleDateFormat")
fun generateDatestamp(time: String): String {
   val sdf = SimpleDateFormat("MM/dd/yy")
   val timeVal = Date(time.toLong())
   return sdf.format(timeVal)
}

@Composable
private fun Avatar(initials: String) {
   // A 48.dp black circle with the initials centred in white 20sp text. The header's photo is
   // drawn at 38.dp, so the two are not the same size.
   Box(
      modifier = Modifier
         .clip(CircleShape)
         .background(Color.Black)
         .size(size48),
       contentAlignment = Alignment.Center
   ){
      Text(
        text = initials,
        color = Color.White,
        style = MaterialTheme.typography.h5.copy(fontSize = 20.sp, letterSpacing = 0.sp)
      )
   }
}
