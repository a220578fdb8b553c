/*
 * Routes SDK statistics into three collectors keyed by config type, and decides through a shared
 * state whether flushed batches may be uploaded. Commands arriving in onEvent drive that state:
 * authenticating sets PENDING, login info picks ENABLED, COLLECT_ONLY or DISABLED and narrows the
 * allowed stat types, and logout disables. Each real state change is queued on the single worker
 * thread to every collector. append filters a stat, hands it to its collector on that worker and
 * may trigger a send. Collectors call back onStatFlushed, which uploads and counts consecutive
 * failures, falling back to COLLECT_ONLY after too many failures or on error code 403200.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.internal.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.stats.collector.DailyStatRepository
import com.sendbird.android.internal.stats.collector.DefaultStatRepository
import com.sendbird.android.internal.stats.collector.RealtimeStatRepository
import com.sendbird.android.internal.stats.collector.StatCollectorContract
import com.sendbird.android.internal.stats.collector.StatCollectorContractImpl
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.SDK_STATS_ATTRIBUTE_TABLE
import com.sendbird.android.internal.utils.isSDKStatsAllowed
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * By default every stat type listed anywhere in the attribute table is allowed;
 * initializeCollectorState later replaces the contents of this same set in place.
 */
internal class StatCollectorManager(
    context: Context,
    internal val allowedStatTypes: MutableSet<StatType> = SDK_STATS_ATTRIBUTE_TABLE.values.flatten().toMutableSet()
) : EventListener {
    /**
     * Appends, state notifications, disallowed-stat clearing and auth-triggered sends are queued
     * here, so they run one at a time in submission order.
     */
    private val worker = NamedExecutors.newSingleThreadExecutor("st-bw")
    /**
     * Created on first use, which is the first upload that needs the device id.
     */
    private val statPrefs: StatPrefs by lazy { StatPrefs(context) }

    /**
     * When set, its result is used as the upload response instead of sending the request through
     * the request queue.
     */
    internal var flushInterceptor: ((stats: List<BaseStat>) -> Response<JsonObject>)? = null

    @VisibleForTesting
    internal var retryCount: AtomicInteger = AtomicInteger(0)

    @VisibleForTesting
    internal var state: State = State.PENDING
        /**
         * Shares the instance monitor with onStatFlushed and setConfiguration. Collectors are
         * notified only on a real change, so assigning the current state again sends nothing.
         */
        @Synchronized
        set(value) {
            val isChanged = field != value
            field = value

            if (isChanged) {
                notifyStateChanged(value)
            }
        }

    private val collectors: Map<StatConfigType, StatCollectorContract> = mapOf(
        StatConfigType.DAILY to StatCollectorContractImpl(DailyStatRepository(context), ::onStatFlushed, true),
        StatConfigType.DEFAULT to StatCollectorContractImpl(DefaultStatRepository(context), ::onStatFlushed),
        StatConfigType.REALTIME to StatCollectorContractImpl(RealtimeStatRepository(context), ::onStatFlushed),
    )

    /**
     * DAILY overrides only dbExpirationTimerSec, to one day (86400 seconds); the other two use
     * plain defaults.
     */
    private val statConfigs: Map<StatConfigType, StatConfig> = mapOf(
        StatConfigType.DEFAULT to StatConfig(),
        StatConfigType.DAILY to StatConfig(
            dbExpirationTimerSec = TimeUnit.DAYS.toSeconds(1)
        ),
        StatConfigType.REALTIME to StatConfig()
    )

    /**
     * The state check comes before the retry check, so a non-ENABLED manager never touches
     * retryCount. The limit is strict: with retryCount at 20 the upload is still tried, and at 21
     * the state flips to COLLECT_ONLY and nothing is sent.
     */
    @Synchronized
    internal fun onStatFlushed(stats: List<BaseStat>): Response<JsonObject> {
        Logger.d(">> onStatFlushed() stats: ${stats.size}, retryCount: $retryCount")
        return when {
            // Note: If the state is not enabled, the stat is not uploaded.
            state != State.ENABLED -> {
                Response.Failure(SendbirdException("The upload request failed due to the state is not enabled", 800220))
            }
            // Note: If the number of retries is greater than the max retry count, it will not be uploaded.
            retryCount.get() > 20 -> {
                state = State.COLLECT_ONLY
                Response.Failure(SendbirdException("The upload request failed due to the retry count being exceeded.", 800270))
            }
            else -> {
                // Convert to JSON array for API upload
                val deviceId = statPrefs.getDeviceId()

                val jsonStats = stats.map { it.toJson() }
                val request = UploadStatsRequest(deviceId, jsonStats)

                // get() blocks the calling thread until the queued request completes.
                val response = flushInterceptor?.invoke(stats)
                    ?: SendbirdChat.sendbirdChatMain.requestQueue.send(request).get()

                if (response is Response.Failure) {
                    // A 403200 failure both stops uploading and counts as a retry.
                    if (response.e.code == 403200) {
                        state = State.COLLECT_ONLY
                    }
                    retryCount.incrementAndGet()
                } else {
                    // Any success resets the counter, so it counts consecutive failures only.
                    retryCount.set(0)
                }

                response
            }
        }
    }

    private fun notifyStateChanged(state: State) {
        // Because this is queued, collectors see the new state only after stats appended earlier
        // have been handled.
        worker.submitIfEnabled {
            collectors.forEach { (type, statCollector) ->
                statCollector.onStatStatusChanged(state, getStatConfigOrDefault(type))
            }
        }
    }

    /**
     * Returns null and queues nothing when the stat's type is not in allowedStatTypes.
     */
    internal fun append(stat: BaseStat): Future<Unit>? {
        Logger.dev("append(stat: $stat) state: $state")
        if (stat.type !in allowedStatTypes) return null

        return worker.submitIfEnabled {
            collectors[stat.type.statConfigType]?.let { statCollector ->
                if (statCollector.appendStats(state, stat)) {
                    // A true result from appendStats starts an immediate send (no delay, not from
                    // auth), which sendStatsIfPossible still skips unless the state is ENABLED.
                    sendStatsIfPossible(getStatConfigOrDefault(stat.type.statConfigType), statCollector, fromAuth = false, delayMs = 0L)
                }
            }
        }
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        when (command) {
            is AuthenticatingCommand -> {
                state = State.PENDING
            }
            is AuthenticatedCommand -> {
                // Only API-authenticated commands carry login info to apply here. Every
                // authenticated command then queues a send attempt. LogiEventCommand.Succeeded
                // applies login info but queues no send.
                if (command is AuthenticatedByApiCommand) {
                    initializeCollectorState(command.loginInfo)
                }
                onAuthenticated()
            }
            is LogiEventCommand.Succeeded -> {
                initializeCollectorState(command.loginInfo)
            }
            is LogoutCommand -> {
                state = State.DISABLED
            }
        }
        // Called for every command, including ones no branch matched.
        completionHandler()
    }

    @VisibleForTesting
    internal fun onAuthenticated() {
        worker.submitIfEnabled {
            // Checked again on the worker, since the state may have changed after this task was
            // queued.
            if (state != State.ENABLED) return@submitIfEnabled

            collectors.forEach { (type, statCollector) ->
                val statConfig = getStatConfigOrDefault(type)
                sendStatsIfPossible(statConfig, statCollector)
            }
        }
    }

    /**
     * The defaults (fromAuth true, no delay) are the ones used by the send after authentication.
     */
    private fun sendStatsIfPossible(statConfig: StatConfig, statCollector: StatCollectorContract, fromAuth: Boolean = true, delayMs: Long? = null) {
        Logger.d(">> sendStatsIfPossible() state: $state, statConfig: $statConfig, delayMs: $delayMs")
        if (state != State.ENABLED) return

        statCollector.tryToSendStats(statConfig, allowedStatTypes, fromAuth, delayMs)
    }

    /**
     * Runs on the calling thread, not the worker.
     */
    internal fun clearAll() {
        collectors.forEach { (_, statCollector) ->
            statCollector.clearAll()
        }
    }

    internal fun destroy() {
        Logger.dev("destroy")
        // shutdownNow drops tasks still queued, so pending appends and notifications are lost
        // before the collectors are destroyed.
        worker.shutdownNow()
        collectors.forEach { (_, statCollector) ->
            statCollector.destroy()
        }
    }

    @VisibleForTesting
    internal fun initializeCollectorState(loginInfo: LoginInfo) {
        with(loginInfo.appInfo) {
            // For example, allowed attributes with uploads permitted give ENABLED; allowed
            // attributes without uploads give COLLECT_ONLY; otherwise DISABLED. Setting it queues
            // the state notification before the clearing task below.
            state = if (isSDKStatsAllowed(attributesInUse)) {
                if (allowSdkStatsUpload) State.ENABLED else State.COLLECT_ONLY
            } else {
                State.DISABLED
            }

            retryCount.set(0)

            // Note: Only the stat types mapped from the app's attributes in use are allowed.
            allowedStatTypes.clear()
            // Attributes in use that have no table key are ignored; if none match, the set becomes
            // empty and append drops every stat.
            allowedStatTypes.addAll(
                attributesInUse
                    .intersect(SDK_STATS_ATTRIBUTE_TABLE.keys)
                    .mapNotNull { SDK_STATS_ATTRIBUTE_TABLE[it] }
                    .flatten()
            )
        }
        // Only the key is destructured. Types missing from the login info keep their current
        // config, and the others are merged into the existing entry.
        statConfigs.forEach { (statConfigType) ->
            val statConfig = loginInfo.statConfigs[statConfigType.value] ?: return@forEach
            getStatConfig(statConfigType)?.mergeFromApi(statConfig)
        }

        // Queued after the state notification, so collectors learn the new state before disallowed
        // stats are removed.
        worker.submitIfEnabled {
            collectors.forEach { (_, statCollector) ->
                statCollector.clearDisallowedStats(allowedStatTypes)
            }
        }
    }

    private fun getStatConfigOrDefault(type: StatConfigType): StatConfig {
        return statConfigs[type] ?: StatConfig()
    }

    @Synchronized
    internal fun setConfiguration(
        statConfigType: StatConfigType,
        statConfig: StatConfig,
        onBeforeStatsFlushed: ((stats: List<BaseStat>) -> Unit)? = null,
        onAfterStatFlushed: ((e: SendbirdException?) -> Unit)? = null,
    ) {
        // Both callbacks are passed through as given, including null.
        collectors[statConfigType]?.also {
            it.setOnBeforeStatsFlushed(onBeforeStatsFlushed)
            it.setOnAfterStatFlushed(onAfterStatFlushed)
        }
        getStatConfig(statConfigType)?.mergeForTest(statConfig)
    }

    internal fun getStatCollector(statConfigType: StatConfigType): StatCollectorContract? {
        return collectors[statConfigType]
    }

    internal fun getStatConfig(statConfigType: StatConfigType): StatConfig? {
        return statConfigs[statConfigType]
    }

    @VisibleForTesting
    internal enum class State {
        PENDING,
        ENABLED,
        DISABLED,
        COLLECT_ONLY
    }
}
