/*
 * Drives a coach chat screen backed by the Sendbird SDK through LiveChatHandler. On creation it
 * collects the messenger-info use case, stores the user id, access token and channel URL in state,
 * connects, and once connected loads the channel named in the saved navigation arguments. Loading
 * creates a live message collection whose change handler reloads the full list through
 * getMessages, which replaces the messages in the state flow and emits a scroll-to-bottom effect.
 * Text and file sends use the same channel lookup, and collections are kept in a list and disposed
 * when the ViewModel is cleared.
 */
package com.jallatro.mobile.coachmessenger.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.coachingcoachdashboard.vieweffect.CoachDashboardViewEffect
import com.jallatro.mobile.coachingcoachdashboard.viewstate.CoachDashboardViewState
import com.jallatro.mobile.coachingsendbird.LiveChatHandler
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepositoryResult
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
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CoachMessengerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val observeGetCoachingMessengerInfoUseCase: GetCoachingMessengerInfoUseCase
): BaseViewModel<CoachDashboardViewState, CoachDashboardViewEffect>() {

    /**
     * Read lazily, so a missing "channel_url" argument throws IllegalArgumentException only on
     * first use, inside the connect callback, not at construction. This route value, not the
     * channelURL from the use case, decides which channel is loaded.
     */
    private val routeChannelUrl: String by lazy {
        requireNotNull(savedStateHandle.get<String>("channel_url"))
    }

    /**
     * One entry is added per getGroupChannel call that finds a channel, so repeated calls keep
     * several live collections at once; all of them are disposed in onCleared.
     */
    private val messageCollections = mutableListOf<MessageCollection>()

    /**
     * Screen state the UI collects, starting with empty credentials. It is separate from the base
     * class state set through nextState, which only the init block also updates.
     */
    private val _coachDashboardViewStateFlow = MutableStateFlow((CoachDashboardViewState(
        userId = "",
        accessToken ="",
        channelURL = "")))
    val coachDashboardViewStateFlow = _coachDashboardViewStateFlow.asStateFlow()
    override fun getInitialViewState(): CoachDashboardViewState = CoachDashboardViewState()

    init {
        // Collection runs for the life of viewModelScope. Every Success emission stores the
        // credentials again and starts a new connect; any other result is only logged.
        viewModelScope.launch {
            observeGetCoachingMessengerInfoUseCase
                .invoke()
                .onEach { value ->
                    when (value) {
                        is CoachingMessengerRepositoryResult.Success -> {
                            // A null userId becomes an empty string, both in the stored state and
                            // in the connect call below.
                            val userId = value.data.userId
                            _coachDashboardViewStateFlow.value =
                                _coachDashboardViewStateFlow.value.copy(
                                    userId = userId ?: "",
                                    accessToken = value.data.accessToken,
                                    channelURL = value.data.channelURL
                                )
                            nextState {
                                it.copy(
                                    userId = userId ?: "",
                                    accessToken = value.data.accessToken,
                                    channelURL = value.data.channelURL
                                )
                            }

                            // Loading the route channel is chained onto the connect callback
                            // rather than run right after the connect call.
                            LiveChatHandler.connectToSendBird(userId ?: "", value.data.accessToken) {
                                getGroupChannel(routeChannelUrl)
                            }
                        }
                        else -> Log.d("My Log", "resultFail")
                    }
                }
                .collect()
        }
    }

    /**
     * Each edit stores the text and enables sending only when the text is not empty.
     */
    fun onCurrentMessageChanged(text: String) {
        _coachDashboardViewStateFlow.value =
            _coachDashboardViewStateFlow.value.copy(
                currentMessage = _coachDashboardViewStateFlow.value.currentMessage.copy(
                    isSendButtonEnabled = text.isNotEmpty(),
                    text = text
                )
            )
    }

    /**
     * The send is asynchronous, so the text field is cleared right away without waiting for the
     * send to finish. Nothing is sent if the channel lookup returns null; then, as when the send
     * fails, the text is put back.
     */
    fun sendMessageFromTextField(text: String, channelURL: String) {
        _coachDashboardViewStateFlow.value =
            _coachDashboardViewStateFlow.value.copy(
                currentMessage = _coachDashboardViewStateFlow.value.currentMessage.copy(
                    isSendButtonEnabled = false,
                    text = ""
                )
            )

        LiveChatHandler.retrieveGroupChannel(channelURL) { channel ->
            if (channel == null) return@retrieveGroupChannel onCurrentMessageChanged(text)
            LiveChatHandler.sendMessage(text, channel) {
                if (it == null) onCurrentMessageChanged(text)
            }
        }
    }

    /**
     * Sends the video only when the channel lookup returns non-null. The completion result is
     * ignored and the text-field state is left unchanged.
     */
    fun sendFile(video: Uri, channelURL: String) {
        LiveChatHandler.retrieveGroupChannel(channelURL) { channel ->
            if (channel == null) return@retrieveGroupChannel
            LiveChatHandler.sendFile(video, channel) {
            }
        }
    }

    /**
     * Blank URLs are skipped. For a channel that is found, the live collection is registered first
     * and then the full list is loaded once; after that, the collection's handler calls
     * getMessages on later changes.
     */
    fun getGroupChannel(channelURL: String) {
        if (channelURL.isNotBlank()) {
            LiveChatHandler.retrieveGroupChannel(channelURL) { channel ->
                if (channel != null) {
                    createCoachMessageCollection(channel)
                    getMessages(channelURL)
                }
            }
        }
    }

    /**
     * Each call looks the channel up again, replaces the whole messages list with the initial page
     * from LiveChatHandler, then asks the UI to scroll to the bottom, so a reload never appends to
     * the old list.
     */
    fun getMessages(channelURL: String) {
        if (channelURL.isNotBlank()) {
            LiveChatHandler.retrieveGroupChannel(channelURL) { channel ->
                if (channel == null) return@retrieveGroupChannel
                LiveChatHandler.getInitialGroupChannelMessages(channel) { messagesList ->
                    _coachDashboardViewStateFlow.value =
                        _coachDashboardViewStateFlow.value.copy(messages = messagesList)
                    nextEffect(CoachDashboardViewEffect.ScrollToBottom)
                }
            }
        }
    }

    fun onVideoClick(videoUrl: String) {
        val encodedUrl = URLEncoder.encode(videoUrl, StandardCharsets.UTF_8.toString())
        // Perform navigation in your activity or fragment
        nextEffect(CoachDashboardViewEffect.NavigateToVideoplayer(encodedUrl))
    }

    /**
     * Builds an ascending collection (isReverse false) anchored at the newest messages and wires
     * its change handler to reload through getMessages. It then records the collection for
     * disposal and initializes it.
     */
    fun createCoachMessageCollection(groupChannel: GroupChannel) {
        val params = MessageListParams().apply {
            isReverse = false
        }
        val coachMessageCollection = MessageCollectionCreateParams(
            groupChannel, params
        ).apply {
            // Long.MAX_VALUE is a timestamp later than any message, so the collection starts at
            // the newest end of the channel.
            startingPoint = Long.MAX_VALUE
            messageCollectionHandler = object : MessageCollectionHandler {
                override fun onMessagesAdded(
                    context: MessageContext,
                    channel: GroupChannel,
                    messages: List<BaseMessage>
                ) {
                    // Reload the message list once a message is sent or queued.
                    when (context.messagesSendingStatus) {
                        SendingStatus.SUCCEEDED -> {
                            getMessages(groupChannel.url)
                        }
                        SendingStatus.PENDING -> {
                            getMessages(groupChannel.url)
                        }
                        else -> { }
                    }
                }

                override fun onMessagesUpdated(
                    context: MessageContext,
                    channel: GroupChannel,
                    messages: List<BaseMessage>
                ) {
                    // Updates trigger a reload only once a message has finished sending, for
                    // example a pending message that turns SUCCEEDED. FAILED or CANCELED updates
                    // leave the list as it is.
                    when (context.messagesSendingStatus) {
                        SendingStatus.SUCCEEDED -> {
                            getMessages(channel.url)
                        }
                        else -> { }
                    }
                }

                override fun onMessagesDeleted(
                    context: MessageContext,
                    channel: GroupChannel,
                    messages: List<BaseMessage>
                ) {
                    // Deletions, channel changes and gap detection cause no reload. The shown list
                    // then changes only on the next added message, a succeeded update, or an
                    // explicit getMessages call.
                    when (context.messagesSendingStatus) {
                        else -> { }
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
        val collection = SendbirdChat.createMessageCollection(coachMessageCollection)
        messageCollections.add(collection)
        initializeMsgCollection(collection)
    }

    /**
     * Every collection is disposed before the list is cleared, so their handlers stop delivering
     * events once the ViewModel is gone.
     */
    override fun onCleared() {
        messageCollections.forEach { it.dispose() }
        messageCollections.clear()
        super.onCleared()
    }


    fun initializeMsgCollection(collection: MessageCollection) {
        // With CACHE_AND_REPLACE_BY_API the SDK reports cached messages and then server ones. Both
        // callbacks are empty, so the displayed list comes only from getMessages.
        collection.initialize(MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API, object : MessageCollectionInitHandler {
            override fun onCacheResult(cachedMessages: List<BaseMessage>?, e: SendbirdException?) {
            }

            override fun onApiResult(apiMessages: List<BaseMessage>?, e: SendbirdException?) {
            }
        })
    }
}
