/*
 * Room row holding the score tracker's scorecards; an id of 0 lets Room generate the key on
 * insert.
 */
package com.jallatro.mobile.data.scratchclub.datasource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord

@Entity(tableName = "ScoreTracker")
data class ScoreTrackerEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val scorecards: List<ScorecardRecord>
)
