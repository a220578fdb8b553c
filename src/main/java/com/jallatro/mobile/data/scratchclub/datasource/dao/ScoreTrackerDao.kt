/*
 * Room access to the ScoreTracker table: one-row reads as LiveData or as a direct nullable fetch,
 * replace-on-conflict inserts, and a full clear.
 */
package com.jallatro.mobile.data.scratchclub.datasource.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity

@Dao
interface ScoreTrackerDao {

    /**
     * With LIMIT 1 and no ORDER BY, this returns whichever row SQLite yields first, and the
     * LiveData re-emits whenever the table changes.
     */
    @Query("SELECT * FROM ScoreTracker LIMIT 1")
    fun getLiveScoreTracker(): LiveData<ScoreTrackerEntity>

    @Query("SELECT * FROM ScoreTracker LIMIT 1")
    fun getScoreTracker(): ScoreTrackerEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scoreTrackerEntity: ScoreTrackerEntity)

    @Query("DELETE FROM ScoreTracker")
    fun deleteAll()
}
