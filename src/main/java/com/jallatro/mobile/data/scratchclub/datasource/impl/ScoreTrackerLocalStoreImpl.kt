/*
 * Saves one score tracker record by clearing the table through the DAO and then inserting it. The
 * record can be read back once, giving null when nothing is stored, or as LiveData, and it can be
 * deleted.
 */
package com.jallatro.mobile.data.scratchclub.datasource.impl

import androidx.lifecycle.LiveData
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScoreTrackerDao
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity
import com.jallatro.mobile.db.AppDatabase
import javax.inject.Inject

class ScoreTrackerLocalStoreImpl @Inject constructor(db: AppDatabase) : ScoreTrackerLocalStore {

    private val scoreTrackerDao: ScoreTrackerDao = db.ScoreTrackerDao()

    override fun storeScoreTracker(scoreTracker: ScoreTrackerEntity) {
        // Clearing first makes the new record the only row this method leaves behind, rather than
        // one added beside older rows.
        scoreTrackerDao.deleteAll()
        scoreTrackerDao.insert(scoreTracker)
    }

    /**
     * The result is nullable, so callers must handle the case where nothing is stored, for example
     * after deleteScoreTracker.
     */
    override fun getScoreTracker(): ScoreTrackerEntity? {
        return scoreTrackerDao.getScoreTracker()
    }

    override fun getLiveScoreTracker(): LiveData<ScoreTrackerEntity> {
        return scoreTrackerDao.getLiveScoreTracker()
    }

    override fun deleteScoreTracker() {
        scoreTrackerDao.deleteAll()
    }
}
