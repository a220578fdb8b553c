/*
 * Buffers stats in a StatRepository and sends them in batches on a single-thread scheduled
 * executor. Callers add stats with appendStats, then call tryToSendStats, which claims the
 * isFlushing flag and schedules one task after a delay. That task takes batches from the
 * repository, passes each batch to onStatFlushed, and reports the result to the repository and to
 * the optional callbacks. Switching to DISABLED cancels scheduled tasks and releases the flag.
 * destroy shuts the executor down and clears the stored stats.
 */
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.CancelableScheduledExecutorService
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.isEnabled
import com.sendbird.android.internal.utils.scheduleIfEnabled
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * When repeat is false, each flush sends at most one batch. When it is true, the task keeps taking
 * batches as long as each send returns Response.Success.
 */
internal class StatCollectorContractImpl(
    override val repository: StatRepository,
    private var onStatFlushed: (List<BaseStat>) -> Response<JsonObject>,
    private val repeat: Boolean = false,
) : StatCollectorContract {

    private val dispatcher = CancelableScheduledExecutorService.newSingleThreadScheduledExecutor("sc-sw")
    /**
     * This flag is true from the moment a flush is claimed until its task finishes. It is also
     * released when the dispatcher is disabled or the state becomes DISABLED, so flushes never
     * overlap.
     */
    private val isFlushing = AtomicBoolean(false)
    override var onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)? = null
    override var onAfterStatFlushed: ((SendbirdException?) -> Unit)? = null

    override fun appendStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        return repository.saveStats(state, stat)
    }

    override fun destroy() {
        Logger.dev("destroy")
        dispatcher.shutdownNow()
        clearAll()
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {

        Logger.dev(">> DefaultStatCollector::onStatStatusChanged() stats: $state")

        when (state) {
            StatCollectorManager.State.DISABLED -> {
                // A task cancelled before it starts never reaches its finally block, so the flag
                // has to be reset here or every later flush would be refused.
                dispatcher.cancelAll(true)
                isFlushing.set(false)
            }
            else -> {}
        }

        repository.onStatStatusChanged(state, statConfig)
    }

    override fun clearAll() {
        repository.clearStats()
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        repository.clearDisallowedStats(allowedStatTypes)
    }

    override fun tryToSendStats(
        statConfig: StatConfig,
        allowedStatTypes: Set<StatType>,
        fromAuth: Boolean,
        delayMs: Long?,
    ) {
        // only one flush may be scheduled at a time
        synchronized(this) {
            val sendable = repository.isSendable(statConfig, fromAuth)
            Logger.dev(">> DefaultStatCollector::trySendStats(), isFlushing: ${isFlushing.get()}, isSendable: $sendable")

            // getAndSet both tests and claims the flag in one atomic step. If the repository says
            // the stats are not sendable, the flag is left untouched.
            if (!sendable || isFlushing.getAndSet(true)) {
                return
            }
        }

        // A caller's delayMs, including 0, is used as it is. Otherwise the delay is a whole number
        // of seconds: for requestDelayRangeSec 3, a value from 0 to 3 is picked, such as 2, which
        // gives 2000 ms.
        val randomDelayMs = delayMs ?: ((0..statConfig.requestDelayRangeSec).random() * 1000)
        Logger.dev("sendStats() sendWorker: ${dispatcher.isEnabled()}, randomDelayMs: $randomDelayMs")
        // If the dispatcher is not enabled, the task would not run, so the flushing flag is
        // released here to keep later flushes possible.
        if (!dispatcher.isEnabled()) {
            isFlushing.set(false)
            return
        }
        dispatcher.scheduleIfEnabled({
            try {
                // clear stats of disallowed types before sending stats
                repository.clearDisallowedStats(allowedStatTypes)

                val lowerThreshold = statConfig.lowerThreshold
                // stop sending stats if there are no more stats to send
                while (true) {
                    val stats = repository.take(statConfig.maxStatCountPerRequest)
                    Logger.dev("sendStats() in worker. stats: ${stats.size}")

                    // With lowerThreshold 10, a batch of 7 ends the loop, so a batch smaller than
                    // the threshold is never sent.
                    if (stats.isEmpty() || stats.size < lowerThreshold) {
                        Logger.dev("sendStats() in worker. no more sendable stats.")
                        break
                    }

                    // notify stats send callbacks
                    onBeforeStatsFlushed?.invoke(stats)
                    val result = onStatFlushed(stats)
                    // Only a successful response lets the loop go on to the next batch, and only
                    // when repeat is true.
                    val staySendable = result is Response.Success

                    // The repository gets the batch together with result.failure, so it learns
                    // whether the send failed and with which exception.
                    repository.onStatsSent(stats, result.failure)
                    onAfterStatFlushed?.invoke(result.failure)
                    if (!staySendable || !repeat) break
                }
            } catch (t: Throwable) {
                // Any throwable, including one thrown by a callback, is logged and not rethrown.
                // The finally block still releases the flag.
                Logger.dev(t)
            } finally {
                isFlushing.set(false)
            }
        }, randomDelayMs, TimeUnit.MILLISECONDS)
    }
}
