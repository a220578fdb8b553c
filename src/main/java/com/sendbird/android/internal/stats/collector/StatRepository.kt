/*
 * Storage contract behind the stat collector. It saves stats, hands out batches, drops disallowed
 * types, decides whether a flush may start, and learns each batch's send outcome.
 */
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType

internal interface StatRepository {
    /**
     * Returns at most count stats for a single request.
     */
    fun take(count: Int): List<BaseStat>

    fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean

    fun clearStats()

    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)

    fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig)

    fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?)

    fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean
}
