/*
 * Buffers realtime stats in two in-memory lists mirrored to RealtimeStatPrefs. Stats saved while
 * ENABLED or COLLECT_ONLY go to cachedStats, the list take and isSendable read. PENDING stats,
 * plus those loaded from prefs at construction, wait in pendingStats until a switch to ENABLED or
 * COLLECT_ONLY re-saves them into the cache. A successful onStatsSent drops the sent front of the
 * cache and rewrites prefs with the remainder.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import androidx.annotation.VisibleForTesting

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.RealtimeStat
import com.sendbird.android.internal.stats.RealtimeStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.getDeviceTimestamp
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

internal class RealtimeStatRepository(private val context: Context) : StatRepository {
    @VisibleForTesting
    internal val cachedStats: MutableList<RealtimeStat> = mutableListOf()
    @VisibleForTesting
    internal val pendingStats: MutableList<RealtimeStat> = mutableListOf()
    @VisibleForTesting
    internal val statsPrefs: RealtimeStatPrefs by lazy { RealtimeStatPrefs(context) }

    init {
        LineTimeLogger.add("rt-sc0")
        // The background load puts earlier-session stats into pendingStats, so none are sendable
        // until onStatStatusChanged moves them to the cache.
        NamedExecutors.submitOnce("rtsc-int") {
            // From this point, always get stats from memory, not from prefs.
            val savedStats = statsPrefs.getStats()
            synchronized(pendingStats) {
                pendingStats.addAll(savedStats)
            }
        }
        LineTimeLogger.add("rt-sc1")
    }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        if (stat !is RealtimeStat) {
            Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) invalid stat type")
            return false
        }

        when (state) {
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY -> {
                // Only cachedStats feeds take; PENDING stats wait in pendingStats. Both branches
                // also append to prefs so stats survive a restart.
                synchronized(cachedStats) {
                    cachedStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
            StatCollectorManager.State.PENDING -> {
                synchronized(pendingStats) {
                    pendingStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
            StatCollectorManager.State.DISABLED -> return false
        }

        return true
    }

    override fun clearStats() {
        synchronized(cachedStats) {
            cachedStats.clear()
        }
        synchronized(pendingStats) {
            pendingStats.clear()
        }
        statsPrefs.clearAll()
    }

    override fun take(count: Int): List<BaseStat> {
        synchronized(cachedStats) {
            return cachedStats.take(count)
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        if (e == null) {
            // take returns the front of cachedStats, so the first stats.size entries are the ones
            // sent: 12 cached and 10 sent keeps 2. A count larger than the cache makes subList
            // throw, leaving the cache empty.
            val newStats = synchronized(cachedStats) {
                try {
                    cachedStats.subList(stats.size, cachedStats.size).toList()
                } catch (e: Exception) {
                    emptyList()
                }.apply {
                    cachedStats.clear()
                    cachedStats.addAll(this)
                }
            }

            // Prefs are replaced to match memory. On failure everything stays for the next take.
            statsPrefs.updateLastSentAt()
            statsPrefs.clearStats()
            statsPrefs.setStats(newStats)
        }
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedStats.size

        val minStatCount = statConfig.minStatCount
        val lowerThreshold = statConfig.lowerThreshold
        Logger.dev("++ RealtimeStatCollector appendStatAsJson. count: $count, minStatCount: $minStatCount, lowerThreshold=$lowerThreshold")
        // Unlike the default repository, reaching minStatCount alone is enough, without an exact
        // match or a multiple of 20.
        if (count <= lowerThreshold) return false

        val isCountSendable = count >= minStatCount
        val lastSentAt = statsPrefs.getLastSentAt()
        // Past this point the count is short of minStatCount. With no recorded send (lastSentAt <=
        // 0) this returns false rather than checking time.
        if (isCountSendable || lastSentAt <= 0) return isCountSendable

        val minInterval = statConfig.minIntervalSec * 1000
        val interval = getDeviceTimestamp() - lastSentAt
        Logger.dev("interval: $interval, minInterval: $minInterval")

        // With minStatCount 100, 30 cached above lowerThreshold, and minIntervalSec 60, a last
        // send 90000 ms ago gives true and 30000 ms gives false.
        if (interval >= minInterval) return true

        return isCountSendable
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> RealtimeStatCollector::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY -> {
                // Each pending stat is re-saved under the new state, moving it into cachedStats
                // and appending it to prefs.
                NamedExecutors.submitOnce("dsc-cp") {
                    pendingStats.copyAndClear().forEach { stat ->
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
     * Filters cache, pending list and prefs alike, so a disallowed type cannot come back on the
     * next load.
     */
    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedStats) {
            cachedStats.removeAll { !allowedStatTypes.contains(it.statType) }
        }
        synchronized(pendingStats) {
            pendingStats.removeAll { !allowedStatTypes.contains(it.statType) }
        }
        statsPrefs.clearDisallowedStats(allowedStatTypes)
    }
}
