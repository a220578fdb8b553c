/*
 * Contract for storing, reading and deleting a locally cached score-tracker entity, read either
 * once or as observable LiveData.
 */
package com.jallatro.mobile.data.scratchclub.datasource

import androidx.lifecycle.LiveData
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity

interface ScoreTrackerLocalStore {
    fun storeScoreTracker(scoreTracker: ScoreTrackerEntity)
    fun getLiveScoreTracker(): LiveData<ScoreTrackerEntity>
    /**
     * Nullable, so callers must handle the case where nothing is stored yet.
     */
    fun getScoreTracker(): ScoreTrackerEntity?
    fun deleteScoreTracker()
}
