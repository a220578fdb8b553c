/*
 * Buffers default stats in two in-memory lists mirrored to DefaultStatPrefs. Stats saved while
 * ENABLED or COLLECT_ONLY go to cachedDefaultStats, which take and isSendable read. Stats saved
 * while PENDING wait in pendingDefaultStats, along with those loaded from prefs at construction. A
 * switch to ENABLED or COLLECT_ONLY re-saves them into the cache. After a successful upload,
 * onStatsSent drops the sent front of the cache and rewrites prefs with the rest, and DISABLED
 * clears both memory and prefs.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import androidx.annotation.VisibleForTesting

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DefaultStat
import com.sendbird.android.internal.stats.DefaultStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.getDeviceTimestamp
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

internal class DefaultStatRepository(context: Context) : StatRepository {
    @VisibleForTesting
    internal val cachedDefaultStats: MutableList<DefaultStat> = mutableListOf()
    @VisibleForTesting
    internal val pendingDefaultStats: MutableList<DefaultStat> = mutableListOf()
    @VisibleForTesting
    internal val defaultStatPrefs: DefaultStatPrefs by lazy { DefaultStatPrefs(context) }

    /**
     * Loading runs as a background task so the constructor does not read storage. Loaded stats
     * join the pending list, not the cache, so they become sendable only after onStatStatusChanged
     * moves them.
     */
    init {
        LineTimeLogger.add("sc0")
        NamedExecutors.submitOnce("dsc-int") {
            // From this point, always get defaultStats from memory, not from prefs.
            val loadedStats = defaultStatPrefs.getStats()
            synchronized(pendingDefaultStats) {
                pendingDefaultStats.addAll(loadedStats)
            }
        }
        LineTimeLogger.add("sc1")
    }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        if (stat !is DefaultStat) {
            Logger.dev(">> DefaultStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        when (state) {
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY -> {
                // Each list is locked on itself because init and onStatStatusChanged touch the
                // lists from executor tasks. The prefs write follows so the stat survives a
                // restart.
                synchronized(cachedDefaultStats) {
                    cachedDefaultStats.add(stat)
                }
                defaultStatPrefs.appendStat(stat)
            }
            StatCollectorManager.State.PENDING -> {
                synchronized(pendingDefaultStats) {
                    pendingDefaultStats.add(stat)
                }
                defaultStatPrefs.appendStat(stat)
            }
            StatCollectorManager.State.DISABLED -> return false
        }

        return true
    }

    override fun clearStats() {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.clear()
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.clear()
        }
        defaultStatPrefs.clearAll()
    }

    override fun take(count: Int): List<BaseStat> {
        synchronized(cachedDefaultStats) {
            return cachedDefaultStats.take(count)
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        if (e == null) {
            // take hands out the front of the cache, so the sent stats are taken to be its first
            // stats.size entries: 25 cached and 20 sent leaves the last 5. If more are reported
            // than cached, subList throws and the cache empties.
            val newDefaultStats = synchronized(cachedDefaultStats) {
                try {
                    cachedDefaultStats.subList(stats.size, cachedDefaultStats.size).toList()
                } catch (e: Exception) {
                    emptyList()
                }.apply {
                    cachedDefaultStats.clear()
                    cachedDefaultStats.addAll(this)
                }
            }

            // Prefs are rewritten wholesale to match memory. On failure nothing changes, and the
            // same stats are taken again next time.
            defaultStatPrefs.updateLastSentAt()
            defaultStatPrefs.clearStats()
            defaultStatPrefs.setStats(newDefaultStats)
        }
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedDefaultStats.size

        val lowerThreshold = statConfig.lowerThreshold

        Logger.dev("++ DefaultStatRepository appendStatAsJson. count: $count lowerThreshold=$lowerThreshold, fromAuth=$fromAuth")
        // With lowerThreshold 10, a count of 10 stays false and 11 goes on to the checks below.
        if (count <= lowerThreshold) return false

        if (fromAuth) {
            // From auth: send only when minInterval has passed since the last send.
            val lastSentAt = defaultStatPrefs.getLastSentAt()
            val minInterval = statConfig.minIntervalSec * 1000
            // Less than minIntervalSec*1000 ms since the last send, e.g. 30000 of 60000, blocks
            // the send.
            if (getDeviceTimestamp() - lastSentAt < minInterval) return false
        } else {
            // Otherwise: send when count equals minStatCount or is a multiple of 20.
            val minStatCount = statConfig.minStatCount
            if (minStatCount < 0) return false
            // With minStatCount 15, counts of 15 or 40 pass and 33 does not. A negative
            // minStatCount blocks every non-auth send.
            if (count != minStatCount && count.mod(20) != 0) return false
        }

        return true
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> DefaultStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY -> {
                NamedExecutors.submitOnce("dsc-cp") {
                    // Each pending stat goes back through saveStats with the new state, which adds
                    // it to the cache and appends it to prefs.
                    pendingDefaultStats.copyAndClear().forEach { stat ->
                        saveStats(state, stat)
                    }
                }
            }

            StatCollectorManager.State.PENDING -> {
                // do nothing
            }

            StatCollectorManager.State.DISABLED -> clearStats()
        }
    }

    /**
     * All three stores are filtered so a disallowed type is neither taken from memory nor reloaded
     * from prefs later.
     */
    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.removeAll { !allowedStatTypes.contains(it.statType) }
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.removeAll { !allowedStatTypes.contains(it.statType) }
        }
        defaultStatPrefs.clearDisallowedStats(allowedStatTypes)
    }
}
