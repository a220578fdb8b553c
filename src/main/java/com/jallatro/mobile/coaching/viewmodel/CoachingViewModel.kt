/*
 * Drives the coaching chat screen: it loads the user's chat credentials, connects to Sendbird,
 * keeps one live message collection on the user's channel, and copies the channel's messages,
 * coach identity, unread count and video lists into a StateFlow of CoachingViewState. On creation
 * it first collects user info to learn the boarding flag, then collects messenger info, which
 * picks a navigation effect, stores the credentials and connects. The connect callback calls
 * getGroupChannel, which creates the message collection and calls getMessages. The collection's
 * handler calls getMessages again when messages are added or updated, so each refresh replaces the
 * whole message list and rebuilds both video lists. Form-field handlers update the same flow, and
 * several actions also send analytics events through SendEventUseCase.
 */
package com.jallatro.mobile.coaching.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.coaching.generateDatestamp
import com.jallatro.mobile.coaching.vieweffect.CoachingViewEffect
import com.jallatro.mobile.coaching.viewstate.CoachingViewState
import com.jallatro.mobile.coachingVideoCard.viewstate.UploadVideoCardViewState
import com.jallatro.mobile.coachingsendbird.LiveChatHandler
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.common.viewstate.DropDownMenuComponentViewState
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingSetVIPOnboardedRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingUserInfoRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCase
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * State is held in two places: the private flow below, which almost every method updates, and
 * BaseViewModel's state, which only the messenger-info result updates through nextState.
 */
class CoachingViewModel @Inject constructor(
    private val observeGetCoachingMessengerInfoUseCase: GetCoachingMessengerInfoUseCase,
    private val sendEventUseCase: SendEventUseCase,
    ) : BaseViewModel<CoachingViewState, CoachingViewEffect>() {

        /**
         * Both drop-downs start on the placeholder "Select". userId, accessToken and channelURL
         * stay empty until a messenger-info Success arrives, and getMessages compares channel
         * members against this userId.
         */
        private val _coachingViewStateFlow = MutableStateFlow(
            CoachingViewState(
                contact = DropDownMenuComponentViewState(text = "Select"),
                miss = DropDownMenuComponentViewState(text = "Select"),
                aboutYou = StyledTextFieldViewState(text = ""),
                currentMessage = StyledTextFieldViewState(text = ""),
                userId = "",
                accessToken = "",
                channelURL = ""
            )
        )
        val coachingViewStateFlow: StateFlow<CoachingViewState> = _coachingViewStateFlow.asStateFlow()

        /**
         * Returns a default-constructed state for BaseViewModel, which is separate from the
         * initial value of the flow above.
         */
        override fun getInitialViewState() = CoachingViewState()
        /**
         * Stays null until a user-info Success sets it, and onOnboardingComplete sets it to false.
         * Only true triggers the first-time navigation.
         */
        var isBoarding: Boolean? = null
        /**
         * The one collection whose handler is live. It is disposed when replaced and when the
         * ViewModel is cleared.
         */
        private var activeMessageCollection: MessageCollection? = null
        init {
            viewModelScope.launch{
                // This collector runs before the messenger-info collector below, so isBoarding is
                // known when its result arrives; null (no user-info Success) counts as not boarding.
                observeGetCoachingMessengerInfoUseCase.invokeGetUser().collect{ result ->
                    when(result) {
                        is CoachingUserInfoRepositoryResult.Success -> {
                            isBoarding = result.data.boarding
                        }

                        else -> {}
                    }
                }
                // collect on the user-info flow suspends until that flow completes, so this
                // collection only starts afterwards, and it never starts if that flow keeps
                // emitting.
                observeGetCoachingMessengerInfoUseCase.invoke().onEach { result ->
                    when (result) {
                        is CoachingMessengerRepositoryResult.Success -> {
                            val userId = result.data.userId
                            // A user id containing "coaching" goes to the coach screen before any
                            // boarding check. For example "coaching_7" gives NavigateToCoach, "u1"
                            // with isBoarding true gives NavigateToFirstTime, and "u1" with
                            // isBoarding null gives no effect. In every case the code still stores
                            // the credentials and connects below.
                            if (userId?.contains("coaching") == true) {
                                nextEffect(CoachingViewEffect.NavigateToCoach)
                            } else if (isBoarding == true) {
                                nextEffect(CoachingViewEffect.NavigateToFirstTime)
                            }
                            // Writes the same three values into the public flow and, on the next
                            // line, into the base state, so readers of either see the credentials.
                            _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(userId = userId ?: "", accessToken = result.data.accessToken, channelURL = result.data.channelURL)
                            nextState { oldState -> oldState.copy(userId = userId ?: "", accessToken = result.data.accessToken, channelURL = result.data.channelURL) }
                            // A null userId is passed as an empty string. The channel is only
                            // fetched and observed once the connect callback runs.
                            LiveChatHandler.connectToSendBird(
                                userId ?: "", result.data.accessToken
                            ) {
                                getGroupChannel(result.data.channelURL)
                            }
                        }

                        else -> {
                            // Any non-Success result is only logged: no state changes and no
                            // connection is made.
                            Log.d("My Log", "resultFail")
                        }
                    }
                }.collect()
            }
        }

        /**
         * Sets the drop-down's text to the chosen value and passes false positionally as the first
         * field of its copy.
         */
        fun onContactSelected(selectedContact: String) {
            _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                contact = _coachingViewStateFlow.value.contact.copy(false, selectedContact)
            )
        }

        /**
         * Same state update as onContactSelected, plus an analytics event carrying the chosen
         * value and the page name.
         */
        fun onMissSelected(selectedMiss: String) {
            _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                miss = _coachingViewStateFlow.value.miss.copy(false, selectedMiss)
            )
            viewModelScope.launch {
                sendEventUseCase.invoke("Miss Selected", mapOf("Type" to selectedMiss, "Page" to "VIP Coaching"))
            }
        }

        /**
         * Stores every keystroke in the flow, so the field's text always comes from state.
         */
        fun onAboutYouChanged(text: String) {
            _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                aboutYou = _coachingViewStateFlow.value.aboutYou.copy(false, text = text)
            )
        }

        fun onCurrentMessageChanged(text: String) {
            _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                currentMessage = _coachingViewStateFlow.value.currentMessage.copy(false, text = text)
            )
        }

        /**
         * A channel that cannot be found is ignored, and the send result is not checked.
         */
        fun sendMessageVM(text: String, channelURL: String){
            LiveChatHandler.retrieveGroupChannel(channelURL){ channel ->
                if (channel == null) return@retrieveGroupChannel
                LiveChatHandler.sendMessage(text, channel ){

                }
            }
        }

        fun sendMessageFromTextField(text: String, channelURL: String){
            // The text field is cleared as the request is issued, not when the send completes. A
            // send that fails puts the text back.
            _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                currentMessage = _coachingViewStateFlow.value.currentMessage.copy(false, text = "")
            )
            // A missing channel also restores the text, because the field was already cleared
            // above.
            LiveChatHandler.retrieveGroupChannel(channelURL){ channel ->
                if (channel == null) return@retrieveGroupChannel onCurrentMessageChanged(text)
                LiveChatHandler.sendMessage(text, channel ){
                    if (it == null) onCurrentMessageChanged(text)
                }
                // Called right after the send is issued, without waiting for its callback.
                channel.markAsRead {

                }
            }
            // Launched at once, so the event is sent whether or not the channel lookup or the send
            // succeeds.
            viewModelScope.launch {
                sendEventUseCase.invoke("Vip Message Sent")
            }
        }

        /**
         * Sends the picked video as a file message. As in sendMessageFromTextField, the analytics
         * event below does not wait for the upload or the channel lookup.
         */
        fun sendFile(video: Uri, channelURL: String){
            LiveChatHandler.retrieveGroupChannel(channelURL){ channel ->
                if (channel == null) return@retrieveGroupChannel
                LiveChatHandler.sendFile(video, channel ){

                }
            }
            viewModelScope.launch {
                sendEventUseCase.invoke("Uploaded Swing", mapOf("Page" to "VIP Coaching", "Source" to "Upload from Videos"))
            }
        }

        /**
         * A blank URL or a channel that cannot be found leaves state unchanged. Otherwise the
         * state's message list is replaced by a fresh fetch.
         */
        fun getMessages(channelURL: String){
            if(channelURL.isNotBlank()) {
                LiveChatHandler.retrieveGroupChannel(channelURL) { channel ->
                    if (channel == null) return@retrieveGroupChannel
                    // Takes the first member who is neither the current user nor the user with id
                    // autoresponder. For members [me, autoresponder, coachA, coachB] that is
                    // coachA. It is chosen once, before the messages are fetched.
                    val member = channel.members.filter { user ->
                        user.userId != _coachingViewStateFlow.value.userId && user.userId != "autoresponder"
                    }.firstOrNull()
                    // Both branches store the messages, rebuild the video lists and ask the screen
                    // to scroll to the bottom. They differ only in where the coach name and image
                    // come from.
                    LiveChatHandler.getInitialGroupChannelMessages(channel) { messages ->
                        if (member != null) {
                            _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                                coach = member.nickname,
                                coachProfileImage = member.plainProfileImageUrl,
                                messages = messages
                            )
                            fillVideoLists(messages?.let { ArrayList(it) })
                            nextEffect(CoachingViewEffect.ScrollToBottom)
                        } else {
                            // With no other human member, a fixed display name and an empty
                            // profile image are shown.
                            _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                                coach = "Performance Golf",
                                coachProfileImage = "",
                                messages = messages
                            )
                            fillVideoLists(messages?.let { ArrayList(it) })
                            nextEffect(CoachingViewEffect.ScrollToBottom)
                        }
                    }
                }
            }
        }

        /**
         * Runs after connecting. It starts observing the channel, loads its messages and stores
         * its unread count. getMessages looks the channel up again by URL.
         */
        fun getGroupChannel(channelURL: String){
            if(channelURL.isNotBlank()){
                LiveChatHandler.retrieveGroupChannel(channelURL) { channel ->
                    if (channel != null) {
                        createMessageCollection(channel)
                        getMessages(channelURL)
                        _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                            newMessageCount = channel.unreadMessageCount
                        )
                    }
                }
            }
        }

        /**
         * Copies the channel's unreadMessageCount into state right after calling markAsRead,
         * without waiting for a callback.
         */
        fun markAsRead(channelURL: String){
            if(channelURL.isNotBlank()){
                LiveChatHandler.retrieveGroupChannel(channelURL){ channel ->
                    if(channel != null){
                        channel.markAsRead(null)
                        _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                            newMessageCount = channel.unreadMessageCount
                        )
                    }
                }
            }
        }

        /**
         * Splits file messages into the user's uploads and operator-sent videos, numbering each
         * list on its own. For example, a user file, then an operator file, then a user file gives
         * user cards "Swing 1" and "Swing 2" and an operator card "Swing 1".
         */
        fun fillVideoLists(messageList: ArrayList<BaseMessage>?){
            val userVideoList: ArrayList<UploadVideoCardViewState> = ArrayList()
            val operatorVideoList: ArrayList<UploadVideoCardViewState> = ArrayList()
            var userIterator = 1
            var adminIterator = 1

            // For a null or empty list the state is not touched, so the previous video lists stay
            // on screen.
            if(messageList != null && messageList.isNotEmpty()) {
                for(message in messageList){
                    if(message is FileMessage){
                        // Files without thumbnails are skipped in both branches and do not advance
                        // either counter.
                        if(!message.isOperatorMessage && message.thumbnails.isNotEmpty()){
                            userVideoList.add(UploadVideoCardViewState(message.thumbnails.first().url, generateDatestamp(message.createdAt.toString()), "Swing $userIterator", message.url))
                            userIterator++
                        }else if(message.thumbnails.isNotEmpty()){
                            operatorVideoList.add(UploadVideoCardViewState(message.thumbnails.first().url, generateDatestamp(message.createdAt.toString()), "Swing $adminIterator", message.url))
                            adminIterator++
                        }
                    }
                }

                _coachingViewStateFlow.value = _coachingViewStateFlow.value.copy(
                    myUploadedVideos = userVideoList, mySentFromCoachVideos = operatorVideoList
                )
            }
        }


        /**
         * Builds a collection that starts at the newest point (Long.MAX_VALUE) in ascending order.
         * Its handler is used only as a signal to refetch through getMessages, not as a source of
         * message data.
         */
        fun createMessageCollection(groupChannel: GroupChannel){
            val messageListParams = MessageListParams().apply {
                isReverse = false
            }

            val params = MessageCollectionCreateParams(groupChannel, messageListParams).apply {
                startingPoint = Long.MAX_VALUE
                messageCollectionHandler = object : MessageCollectionHandler {
                    override fun onMessagesAdded(
                        context: MessageContext,
                        channel: GroupChannel,
                        messages: List<BaseMessage>
                    ) {
                        // Pending messages trigger a refetch too, so a message being sent can show
                        // up before it is confirmed, and its later success triggers another
                        // refetch.
                        when (context.messagesSendingStatus) {
                            SendingStatus.SUCCEEDED -> {
                                getMessages(groupChannel.url)
                            }
                            SendingStatus.PENDING -> {
                                getMessages(groupChannel.url)
                            }

                            else -> {

                            }
                        }
                    }

                    override fun onMessagesUpdated(
                        context: MessageContext,
                        channel: GroupChannel,
                        messages: List<BaseMessage>
                    ) {
                        // Only successfully sent updates refetch. Deletions, channel changes and
                        // huge gaps are received but not acted on.
                        when (context.messagesSendingStatus) {
                            SendingStatus.SUCCEEDED -> {
                                getMessages(channel.url)
                            }
                            else -> {

                            }
                        }
                    }

                    override fun onMessagesDeleted(
                        context: MessageContext,
                        channel: GroupChannel,
                        messages: List<BaseMessage>
                    ) {
                        when (context.messagesSendingStatus) {
                            SendingStatus.SUCCEEDED -> {

                            }
                            else -> {

                            }
                        }
                    }

                    override fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel) {

                    }

                    override fun onChannelDeleted(context: GroupChannelContext, channelUrl: String) {

                    }

                    override fun onHugeGapDetected() {

                    }
                }
            }

            // The previous collection is disposed first, so repeated getGroupChannel calls do not
            // leave several handlers each calling getMessages.
            activeMessageCollection?.dispose()
            val messageCollection = SendbirdChat.createMessageCollection(params)
            activeMessageCollection = messageCollection
            initializeMsgCollection(messageCollection)
        }

        fun initializeMsgCollection(collection: MessageCollection){
            // Loads from cache and then replaces with the API result. Both callbacks are empty, so
            // the screen's messages come only from getMessages.
            collection.initialize(MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API, object: MessageCollectionInitHandler {
                override fun onCacheResult(cachedList: MutableList<BaseMessage>?, e: SendbirdException?) {

                }

                override fun onApiResult(apiResultList: MutableList<BaseMessage>?, e: SendbirdException?) {

                }

            })
        }


        /**
         * The video URL is URL-encoded with UTF-8 so the whole address travels as one encoded
         * string in the navigation effect.
         */
        fun onVideoClick(videoUrl: String){
            val encodedString: String = URLEncoder.encode(videoUrl, StandardCharsets.UTF_8.toString())
            nextEffect(CoachingViewEffect.NavigateToVideoplayer(encodedString))
        }

        /**
         * Only a Success clears the boarding flag and moves on to the messenger. Other results do
         * nothing.
         */
        fun onOnboardingComplete(){
            viewModelScope.launch {
                observeGetCoachingMessengerInfoUseCase.invokeSetOnboarding().collect { result ->
                    when (result) {
                        is CoachingSetVIPOnboardedRepositoryResult.Success -> {
                            isBoarding = false
                            nextEffect(CoachingViewEffect.NavigateToMessenger)
                        }

                        else -> {}
                    }
                }
            }
        }

        fun sendOpenTabEvent(){
            viewModelScope.launch {
                sendEventUseCase.invoke("Coaching", mapOf("Page" to "SwingAI"))
            }
        }

        /**
         * Disposing the collection stops its handler from calling getMessages after the ViewModel
         * is gone.
         */
        override fun onCleared() {
            activeMessageCollection?.dispose()
            activeMessageCollection = null
            super.onCleared()
        }
}
