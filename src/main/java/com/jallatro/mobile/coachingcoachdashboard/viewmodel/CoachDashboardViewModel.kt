package com.jallatro.mobile.coachingcoachdashboard.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.coachingcoachdashboard.vieweffect.CoachDashboardViewEffect
import com.jallatro.mobile.coachingcoachdashboard.viewstate.ChannelInfo
import com.jallatro.mobile.coachingcoachdashboard.viewstate.CoachDashboardViewState
import com.jallatro.mobile.coachingcoachdashboard.viewstate.DueStatus
import com.jallatro.mobile.coachingsendbird.LiveChatHandler
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState
import com.jallatro.mobile.data.coachingmessenger.api.request.VIPChannelRequest
import com.jallatro.mobile.data.coachingmessenger.api.response.VIPChannel
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingUserInfoRepositoryResult
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase
import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCase
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CoachDashboardViewModel @Inject constructor(
    private val observeGetCoachingMessengerInfoUseCase: GetCoachingMessengerInfoUseCase,
    private val observeGetAccountDetailUseCase: GetAccountDetailUseCase
    ) :
    BaseViewModel<CoachDashboardViewState, CoachDashboardViewEffect>() {

    private val initialViewState: CoachDashboardViewState = CoachDashboardViewState()

    /**
     * The visible state starts with empty strings and lists, so the screen can draw before any
     * data arrives.
     */
    private val _coachDashboardViewStateFlow: MutableStateFlow<CoachDashboardViewState> =
        MutableStateFlow(
            CoachDashboardViewState(
                currentMessage = StyledTextFieldViewState(
                    text = "",
                ),
                emailAddress = "",
                channelList = emptyList(),
                oneWeekChannels = arrayListOf(),
                oneMonthChannels = arrayListOf(),
                sixMonthsChannels = arrayListOf(),
                oneYearPlusChannels = arrayListOf(),
            )
        )

    val coachDashboardViewStateFlow: StateFlow<CoachDashboardViewState> =
        _coachDashboardViewStateFlow.asStateFlow()

    override fun getInitialViewState(): CoachDashboardViewState {
        return initialViewState
    }

    /**
     * These hour values set the due-soon and overdue cut-offs used by the sorting code.
     */
    var dueSoonFlag = 48
    var overdueFlag = 72

    /**
     * These totals feed the overdue, due-soon and unread badges and only ever increase.
     */
    var overDueCountToAdd = 0
    var unreadCountToAdd = 0
    var dueSoonCountToAdd = 0

    val todayList = arrayListOf<ChannelInfo>()
    val oneWeekList = arrayListOf<ChannelInfo>()
    val oneMonthList = arrayListOf<ChannelInfo>()
    val sixMonthList = arrayListOf<ChannelInfo>()
    val oneYearList = arrayListOf<ChannelInfo>()
    val oneYearPlusList = arrayListOf<ChannelInfo>()

    val todayListChannel = arrayListOf<ChannelInfo>()
    val oneWeekListChannel = arrayListOf<ChannelInfo>()
    val oneMonthListChannel = arrayListOf<ChannelInfo>()
    val sixMonthListChannel = arrayListOf<ChannelInfo>()
    val oneYearListChannel = arrayListOf<ChannelInfo>()
    val oneYearPlusListChannel = arrayListOf<ChannelInfo>()

    /**
     * Filled by getChannels and sent as one VIP request once the last channel has been sorted.
     */
    val usersToCheckVip = arrayListOf<String>()
    val userChannelsToCheckVip = mutableMapOf<String, String>()

    val unreadListToday = arrayListOf<ChannelInfo>()
    val unreadListYesterday = arrayListOf<ChannelInfo>()

    val dueSoonList = arrayListOf<ChannelInfo>()
    val oneWeekListOverdue = arrayListOf<ChannelInfo>()
    val oneMonthListOverdue = arrayListOf<ChannelInfo>()
    val sixMonthListOverdue = arrayListOf<ChannelInfo>()
    val oneYearListOverdue = arrayListOf<ChannelInfo>()
    val oneYearPlusListOverdue = arrayListOf<ChannelInfo>()

    /**
     * The two launches run independently. Within the first one, the unassigned-channel flow must
     * finish before the user lookup is collected, so assigned channels load only after that flow
     * completes.
     */
    init {
        viewModelScope.launch {
            //handle coaching messenger info and get channels
            observeGetCoachingMessengerInfoUseCase.invokeGetUser().mapNotNull { (it as? CoachingUserInfoRepositoryResult.Success)?.data?.unassignedChannels }.onEach { unassignedChannels ->
                _coachDashboardViewStateFlow.value = _coachDashboardViewStateFlow.value.copy(unassignedChannels = unassignedChannels)
                unassignedChannels.forEachIndexed { index, channel ->
                    organizeUnassignedByDate(channel, index == unassignedChannels.lastIndex)
                }
            }.collect()

            observeGetCoachingMessengerInfoUseCase.invokeGetUser().collect { userInfo ->
                if (userInfo is CoachingUserInfoRepositoryResult.Success) {
                    // userId is stored before getChannels runs, because the sorting code compares
                    // each sender against this value to decide overdue or read.
                    _coachDashboardViewStateFlow.value =
                        _coachDashboardViewStateFlow.value.copy(userId = userInfo.data.userId ?: "")
                    getChannels(userInfo.data.userId ?: "")
                }
            }

        }
        viewModelScope.launch {
            observeGetAccountDetailUseCase()
                .onEach { accountDetail ->
                    _coachDashboardViewStateFlow.value =
                        _coachDashboardViewStateFlow.value.copy(emailAddress = accountDetail.user.email)
                }
                .collect()
        }

    }

    fun onChannelCLick(channelUrl: String, profilePicture: String, chatName: String) {
        // The picture URL is percent-encoded in UTF-8 so that it can travel as a single navigation
        // argument without its slashes and query characters splitting the route.
        val encodedPictureLink = URLEncoder.encode(profilePicture, StandardCharsets.UTF_8.toString())

        nextEffect(
            CoachDashboardViewEffect.NavigateToChannelMessenger(
                channelUrl,
                encodedPictureLink,
                chatName
            )
        )
    }

    fun onUnassignedChannelCLick(channelUrl: String, profilePicture: String, chatName: String) {
        viewModelScope.launch {
            // Navigation happens for each value the claim flow emits. If it emits nothing, the
            // coach stays on the dashboard.
            observeGetCoachingMessengerInfoUseCase.invokeClaimChannel(channelUrl).collect {
                onChannelCLick(channelUrl, profilePicture, chatName)
            }
        }
    }

    /**
     * Editing the search text also clears any error shown on the search field.
     */
    fun onMessageSearchChanged(text: String) {
        _coachDashboardViewStateFlow.value = _coachDashboardViewStateFlow.value.copy(
            messageSearch = _coachDashboardViewStateFlow.value.messageSearch.copy(
                showError = false,
                text = text
            )
        )
    }

    fun sendMessageFromTextField(text: String, channelURL: String) {
        // The send runs inside the lookup callback and is skipped if no channel is returned. The
        // text field is cleared right away, without waiting for the send.
        LiveChatHandler.retrieveGroupChannel(channelURL) { groupChannel ->
            groupChannel?.let { LiveChatHandler.sendMessage(it, text) }
        }
        _coachDashboardViewStateFlow.value = _coachDashboardViewStateFlow.value.copy(
            currentMessage = _coachDashboardViewStateFlow.value.currentMessage.copy(
                showError = false,
                text = ""
            )
        )
    }

    fun sendMessageVM(text: String, channelURL: String) {
        // This sends the message like sendMessageFromTextField but leaves the text field state
        // untouched.
        LiveChatHandler.retrieveGroupChannel(channelURL) { groupChannel ->
            groupChannel?.let { LiveChatHandler.sendMessage(it, text) }
        }
    }

    fun sendFile(video: Uri, channelURL: String) {
        // The file is sent only if the channel lookup returns a channel.
        LiveChatHandler.retrieveGroupChannel(channelURL) { groupChannel ->
            groupChannel?.let { LiveChatHandler.sendFileMessage(it, video) }
        }
    }

    fun getMessages(channelURL: String) {
        // Blank URLs are skipped. For any other URL, the callback skips a missing channel and
        // otherwise loads the first page of messages into the state.
        if (channelURL.isNotBlank()) {
            LiveChatHandler.retrieveGroupChannel(channelURL) { channel ->
                channel?.let {
                    LiveChatHandler.getInitialGroupChannelMessages(it) { messages ->
                        _coachDashboardViewStateFlow.value =
                            _coachDashboardViewStateFlow.value.copy(messages = messages)
                    }
                }
            }
        }

    }

    @Throws(UnsupportedEncodingException::class)
    fun onVideoClick(videoUrl: String) {
        // The video URL is encoded in the same way so that it survives as one navigation argument.
        val encodedPictureLink = URLEncoder.encode(videoUrl, StandardCharsets.UTF_8.toString())
        nextEffect(
            CoachDashboardViewEffect.NavigateToVideoplayer(
                encodedPictureLink
            )
        )
    }

    suspend fun getGroupChannel(channelURL: String): GroupChannel? {
        if (channelURL.isNotBlank()) {
            // The lookup answers through its callback, so this waits for it.
            return suspendCoroutine { continuation ->
                LiveChatHandler.retrieveGroupChannel(channelURL) { continuation.resume(it) }
            }
        }
        return null
    }

    /**
     * The argument passed here is the user id from init, despite the parameter name.
     */
    fun getChannels(channelURL: String) {
        LiveChatHandler.retrieveGroupChannels(channelURL) { listToSet ->
            _coachDashboardViewStateFlow.value =
                _coachDashboardViewStateFlow.value.copy(channelList = listToSet)
            // The raw list is stored in the view state before this null check, so a null result
            // clears the channel list to null, not to empty.
            if (listToSet != null) {
                var i = 0
                val lastWithMessage = listToSet.indexOfLast { it.lastMessage != null }
                listToSet.forEach { channel ->
                    val unreadCount = channel.unreadMessageCount
                    val message = channel.lastMessage
                    // The chat partner is the first member whose userId contains "user". If no
                    // member matches, the name is empty and the channel adds no VIP lookup.
                    val chatName =
                        channel.members.find { it.userId.contains("user") }?.nickname ?: ""
                    channel.members.find { it.userId.contains("user") }?.userId?.let {
                        usersToCheckVip.add(it)
                        // Map entries are keyed by user id, so a user found in several channels
                        // keeps only the last channel URL.
                        userChannelsToCheckVip[it] = channel.url
                    }

                    // i counts channels visited, including those with no last message. isLast is
                    // true for the last channel in the list that has a message.
                    i += 1
                    if (message != null && lastWithMessage != i - 1) {
                        organizeMessageByDate(message, false, unreadCount, chatName)
                    } else if (message != null && lastWithMessage == i - 1) {
                        organizeMessageByDate(message, true, unreadCount, chatName)
                    }
                }
            }
        }

    }

    fun getMostRecentMessage(channelURL: String): BaseMessage? {
        if (channelURL.isNotBlank()) {
            LiveChatHandler.retrieveGroupChannel(channelURL) { channel ->
                //use group channel handler to grab most recent message
                channel?.lastMessage
            }
        }
        return null
    }

    fun organizeMessageByDate(
        message: BaseMessage,
        isLast: Boolean,
        unreadMessageCount: Int,
        usernameToSend: String,
    ) {
        //add to to the UI with the latest message and based on date time stamp
        val differenceBetweenMessage =
            BigInteger.valueOf(System.currentTimeMillis())
                .subtract(BigInteger.valueOf(message.createdAt))

        // Age thresholds are in milliseconds to match createdAt: one day is 24 × 60 × 60 × 1000 =
        // 86,400,000.
        val oneDay = BigInteger.valueOf(86400000)
        // The due-soon and overdue cut-offs come from dueSoonFlag and overdueFlag, converted from
        // hours to milliseconds.
        val dueSoon = BigInteger.valueOf(dueSoonFlag * 3600000L)
        val overdue = BigInteger.valueOf(overdueFlag * 3600000L)
        // One week is 7 × 86,400,000 = 604,800,000 ms, one month is taken as 30 days
        // (2,592,000,000 ms), six months as 180 days (15,552,000,000 ms) and a year as 365 days
        // (31,536,000,000 ms).
        val oneWeek = BigInteger.valueOf(604800000)
        val oneMonth = BigInteger.valueOf(2592000000)
        val sixMonth = BigInteger.valueOf(15552000000)
        val yearsAgo = BigInteger.valueOf(31536000000)


        // Branches are checked from youngest to oldest, and each one covers ages up to and
        // including its bound. A message exactly 86,400,000 ms old therefore lands in the today
        // bucket, not the one-week bucket.
        when {
            // Messages from the last day are only marked unread or read. They are never marked
            // overdue or due soon, whoever sent them.
            differenceBetweenMessage <= oneDay -> {
                if (message is FileMessage) {
                    if (unreadMessageCount > 0) {
                        unreadCountToAdd += 1
                        todayList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.UNREAD
                            )
                        )
                    } else {
                        todayList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ
                            )
                        )
                    }

                } else {
                    if (unreadMessageCount > 0) {
                        unreadCountToAdd += 1
                        todayList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.UNREAD
                            )
                        )
                    } else {
                        todayList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ
                            )
                        )
                    }
                }
            }

            // Messages here are more than one day old. The overdue test is checked before the
            // due-soon test, so a message past both cut-offs is marked overdue.
            differenceBetweenMessage <= oneWeek -> {


                //for files
                if (message is FileMessage) {

                    //check for Overdue first
                    if (differenceBetweenMessage >= overdue) {
                        // The status depends on who sent the last message. If it came from anyone
                        // other than the signed-in user, it counts as awaiting a reply. If the
                        // user sent it, it is shown as read.
                        if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = "",
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.OVERDUE

                                )
                            )
                            overDueCountToAdd += 1
                        } else {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = "",
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.READ

                                )
                            )
                        }
                    }
                    //check for due soon
                    else if (differenceBetweenMessage >= dueSoon) {
                        if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = "",
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.DUE_SOON

                                )
                            )
                            dueSoonCountToAdd += 1
                        } else {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = "",
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.READ

                                )
                            )
                        }

                    } else {
                        //check for unread message
                        //then read items following them
                        if (unreadMessageCount > 0) {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = "",
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.UNREAD

                                )
                            )
                            unreadCountToAdd += 1
                        } else {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = "",
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.READ

                                )
                            )
                        }
                    }

                }
                //for messages
                else {
                    //check for Overdue first
                    if (differenceBetweenMessage >= overdue) {
                        if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = message.message,
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.OVERDUE

                                )
                            )
                            overDueCountToAdd += 1
                        } else {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = message.message,
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.READ

                                )
                            )
                        }
                    }
                    //check for due soon
                    else if (differenceBetweenMessage >= dueSoon) {
                        if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = message.message,
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.DUE_SOON

                                )
                            )
                            dueSoonCountToAdd += 1
                        } else {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = message.message,
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.READ

                                )
                            )
                        }

                    } else {
                        //check for unread message
                        //then read items following them
                        if (unreadMessageCount > 0) {
                            unreadCountToAdd += 1
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = message.message,
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.UNREAD

                                )
                            )
                        } else {
                            oneWeekList.add(
                                ChannelInfo(
                                    name = usernameToSend,
                                    recentMessage = message.message,
                                    createdAt = message.createdAt,
                                    url = message.channelUrl,
                                    profilePic = message.sender?.plainProfileImageUrl,
                                    statusFlag = DueStatus.READ

                                )
                            )
                        }
                    }
                }
            }

            // From one week onward, every last message not sent by the signed-in user is overdue,
            // whatever its unread count.
            differenceBetweenMessage <= oneMonth -> {
                //for files
                if (message is FileMessage) {
                    if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                        oneMonthList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.OVERDUE

                            )
                        )
                        overDueCountToAdd += 1
                    } else {
                        oneMonthList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ

                            )
                        )
                    }
                }
                //for messages
                else {
                    if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                        overDueCountToAdd += 1
                        oneMonthList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.OVERDUE

                            )
                        )
                    } else {
                        oneMonthList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ

                            )
                        )
                    }
                }

            }

            differenceBetweenMessage <= sixMonth -> {
                //for files
                if (message is FileMessage) {
                    if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                        overDueCountToAdd += 1
                        sixMonthList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.OVERDUE

                            )
                        )
                    } else {
                        sixMonthList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ

                            )
                        )
                    }
                }
                //for messages
                else {
                    if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                        overDueCountToAdd += 1
                        sixMonthList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.OVERDUE

                            )
                        )
                    } else {
                        sixMonthList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ
                            )
                        )
                    }
                }
            }

            differenceBetweenMessage <= yearsAgo -> {
                //for files
                if (message is FileMessage) {
                    if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                        overDueCountToAdd += 1
                        oneYearList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.OVERDUE

                            )
                        )
                    } else {
                        oneYearList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ

                            )
                        )
                    }
                }
                //for messages
                else {
                    if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                        overDueCountToAdd += 1
                        oneYearList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.OVERDUE

                            )
                        )
                    } else {
                        oneYearList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ
                            )
                        )
                    }
                }
            }

            else -> {
                //for files
                if (message is FileMessage) {
                    if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                        overDueCountToAdd += 1
                        oneYearPlusList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.OVERDUE

                            )
                        )
                    } else {
                        oneYearPlusList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = "",
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ

                            )
                        )
                    }
                }
                //for messages
                else {
                    if (message.sender?.userId != _coachDashboardViewStateFlow.value.userId) {
                        overDueCountToAdd += 1
                        oneYearPlusList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.OVERDUE

                            )
                        )
                    } else {
                        oneYearPlusList.add(
                            ChannelInfo(
                                name = usernameToSend,
                                recentMessage = message.message,
                                createdAt = message.createdAt,
                                url = message.channelUrl,
                                profilePic = message.sender?.plainProfileImageUrl,
                                statusFlag = DueStatus.READ
                            )
                        )
                    }
                }
            }

        }

        // The counters and bucket lists are class fields that build up across every call. The view
        // state is published only when the caller flags the last channel, so the screen never
        // shows a half-sorted list.
        if (isLast) {

            _coachDashboardViewStateFlow.value =
                _coachDashboardViewStateFlow.value.copy(
                    overdueCount = overDueCountToAdd,
                    dueSoonCount = dueSoonCountToAdd,
                    unreadCount = unreadCountToAdd,
                    todayChannels = todayList,
                    oneWeekChannels = oneWeekList,
                    oneMonthChannels = oneMonthList,
                    sixMonthsChannels = sixMonthList,
                    oneYearChannels = oneYearList,
                    oneYearPlusChannels = oneYearPlusList
                )

            // VIP flags are requested only after the last channel, so that usersToCheckVip holds
            // every member gathered by getChannels.
            viewModelScope.launch {
                observeGetCoachingMessengerInfoUseCase.invokeGetVIPFlags(
                    VIPChannelRequest(usersToCheckVip)
                ).collect { vipFlags ->
                    _coachDashboardViewStateFlow.value =
                        _coachDashboardViewStateFlow.value.copy(vipFlags = vipFlags)
                }
            }
        }
    }

    fun organizeUnassignedByDate(
        message: VIPChannel,
        isLast: Boolean,
    ) {
        //add to to the UI with the latest message and based on date time stamp
        val currentTime = BigInteger.valueOf(System.currentTimeMillis())
        // VIPChannel.createdAt is in seconds, so it is multiplied by 1000 to match
        // currentTimeMillis. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
        val createdAtMillis = message.createdAt?.toLong()?.times(1000)
            ?.let { BigInteger.valueOf(it) }
        val differenceBetweenMessage = currentTime.subtract(createdAtMillis)

        val oneDay = BigInteger.valueOf(86400000)
        val oneWeek = BigInteger.valueOf(604800000)
        val oneMonth = BigInteger.valueOf(2592000000)
        val sixMonth = BigInteger.valueOf(15552000000)
        val yearsAgo = BigInteger.valueOf(31536000000)


        // Unassigned channels use the same buckets and inclusive bounds as organizeMessageByDate,
        // but get no due status or counters.
        when {
            differenceBetweenMessage <= oneDay -> {
                // nickname, createdAt and channelURL are forced non-null here. A VIPChannel
                // missing any of them throws while the list is being sorted.
                todayListChannel.add(
                    ChannelInfo(
                        name = message.user?.nickname!!,
                        recentMessage = "",
                        createdAt = createdAtMillis?.toLong()!!,
                        url = message.channelURL!!,
                        profilePic = message.user.profileURL,
                    )
                )
            }

            differenceBetweenMessage <= oneWeek -> {
                oneWeekListChannel.add(
                    ChannelInfo(
                        name = message.user?.nickname!!,
                        recentMessage = "",
                        createdAt = createdAtMillis?.toLong()!!,
                        url = message.channelURL!!,
                        profilePic = message.user.profileURL,
                    )
                )
            }

            differenceBetweenMessage <= oneMonth -> {
                oneMonthListChannel.add(
                    ChannelInfo(
                        name = message.user?.nickname!!,
                        recentMessage = "",
                        createdAt = createdAtMillis?.toLong()!!,
                        url = message.channelURL!!,
                        profilePic = message.user.profileURL,
                    )
                )
            }

            differenceBetweenMessage <= sixMonth -> {
                sixMonthListChannel.add(
                    ChannelInfo(
                        name = message.user?.nickname!!,
                        recentMessage = "",
                        createdAt = createdAtMillis?.toLong()!!,
                        url = message.channelURL!!,
                        profilePic = message.user.profileURL,
                    )
                )
            }

            differenceBetweenMessage <= yearsAgo -> {
                oneYearListChannel.add(
                    ChannelInfo(
                        name = message.user?.nickname!!,
                        recentMessage = "",
                        createdAt = createdAtMillis?.toLong()!!,
                        url = message.channelURL!!,
                        profilePic = message.user.profileURL,
                    )
                )
            }

            else -> {
                oneYearPlusListChannel.add(
                    ChannelInfo(
                        name = message.user?.nickname!!,
                        recentMessage = "",
                        createdAt = createdAtMillis?.toLong()!!,
                        url = message.channelURL!!,
                        profilePic = message.user.profileURL,
                    )
                )
            }

        }

        // As with assigned channels, the lists are published once, when the last item in the batch
        // has been sorted.
        if (isLast) {

            _coachDashboardViewStateFlow.value =
                _coachDashboardViewStateFlow.value.copy(
                    todayChannelsUnassigned = todayListChannel,
                    oneWeekChannelsUnassigned = oneWeekListChannel,
                    oneMonthChannelsUnassigned = oneMonthListChannel,
                    sixMonthsChannelsUnassigned = sixMonthListChannel,
                    oneYearChannelsUnassigned = oneYearListChannel,
                    oneYearPlusChannelsUnassigned = oneYearPlusListChannel
                )
        }
    }
}
