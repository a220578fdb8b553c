/*
 * Keeps daily record stats only in DailyRecordStatPrefs, with no in-memory list, so every save,
 * count and take goes through that storage. saveStats upserts a stat in any state but DISABLED.
 * isSendable gates uploads on stored candidates and time since the last successful send. A
 * successful onStatsSent removes the sent stats and stamps the send time, and switching to
 * DISABLED wipes the storage.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import androidx.annotation.VisibleForTesting

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DailyRecordStat
import com.sendbird.android.internal.stats.DailyRecordStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class DailyStatRepository(private val context: Context) : StatRepository {
    @VisibleForTesting
    internal val dailyRecordStatPrefs: DailyRecordStatPrefs by lazy { DailyRecordStatPrefs(context) }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DailyStatRepository::saveStats(stat: $stat) state: $state")

        // Other stat types are refused and reported as not saved, leaving storage untouched.
        if (stat !is DailyRecordStat) {
            Logger.dev(">> DailyStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        // Collecting states and PENDING store the stat the same way; only DISABLED refuses it.
        when (state) {
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY -> dailyRecordStatPrefs.upsert(stat)
            StatCollectorManager.State.PENDING -> dailyRecordStatPrefs.upsert(stat)
            StatCollectorManager.State.DISABLED -> return false
        }

        return true
    }

    override fun clearStats() = dailyRecordStatPrefs.clearAll()

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        // fromAuth plays no part here. Times are in milliseconds: with minIntervalSec 60, a last
        // send 30000 ms ago gives false and 60000 ms or more gives true.
        val minInterval = statConfig.minIntervalSec * 1000
        val count = dailyRecordStatPrefs.uploadCandidateStatCount
        // With no upload candidates nothing is sendable, however old the last send.
        if (count <= 0) return false

        val lastSentAt = dailyRecordStatPrefs.getLastSentAt()
        val interval = getDeviceTimestamp() - lastSentAt
        Logger.d("isSendable() interval: $interval, count: $count")

        if (interval >= minInterval) {
            return true
        }

        return false
    }

    override fun take(count: Int): List<BaseStat> {
        return dailyRecordStatPrefs.getUploadCandidateStats().take(count)
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        // On failure the stats stay stored and the send time is kept, so a later take offers them
        // again.
        if (e == null) {
            dailyRecordStatPrefs.updateLastSentAt()
            dailyRecordStatPrefs.remove(stats)
        }
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        dailyRecordStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> DailyStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY -> {
                // do nothing
            }

            StatCollectorManager.State.PENDING -> {
                // do nothing
            }

            StatCollectorManager.State.DISABLED -> clearStats()
        }
    }
}
