/*
 * Follows a score-tracker answer from JSON through the entity kept in Room and back to
 * ScorecardTrackerData. Before the tracker is rebuilt, the scorecards go through
 * ScoreTrackerConverters' string form and back, as a Room column would hold them. The check
 * therefore covers both the JSON mapping and the converter round trip.
 */
package com.jallatro.mobile.data.scratchclub

import com.jallatro.mobile.data.scratchclub.api.response.ScoreTrackerResponse
import com.jallatro.mobile.data.scratchclub.datasource.entities.asEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.datasource.utils.ScoreTrackerConverters
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

/** The score-tracker answer, read as Retrofit reads it, kept in Room's column and read back. */
class ScoreTrackerStorageTest {
    private val json = """
        {"code":"ok","message":"","data":{"status":200,"data":[
          {"record_id":11,"course":"Old Links","record_date":"2024-05-01","createdAt":100,"score":82,
           "putting":"31","mental_game":"4","driving":"7","ball_striking":"9","hole":18},
          {"record_id":12,"course":"Pines","record_date":"2024-05-08","createdAt":200,"score":43,"hole":9,
           "tee":{"slope":113.0,"courseRating":72.0}}
        ]}}
    """

    @Test
    fun theStoredTrackerReadsBackNewestFirst() {
        val response = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
            .adapter(ScoreTrackerResponse::class.java).fromJson(json)!!
        val converters = ScoreTrackerConverters()
        // Only the scorecards list passes through the column form; the rest of the entity is
        // copied as mapped.
        val column = converters.scorecardToString(response.data.asEntity().scorecards)
        val stored = response.data.asEntity().copy(scorecards = converters.stringToScorecardRecord(column))

        val tracker = stored.asScorecardTrackerData()
        assertEquals(200, tracker.status)
        // Record 12 has the later date, so it comes first once read back.
        assertEquals(listOf(12, 11), tracker.data.map { it.recordId })
        // Record 11 keeps its course name through the string round trip.
        assertEquals("Old Links", tracker.data[1].course)
        // Record 12 is a nine-hole 43, counted double as 86; with rating 72 and slope 113, its
        // handicap is (86 − 72) × 113 / 113 = 14.
        assertEquals(86, tracker.data[0].scoreFinal)
        assertEquals(14f, tracker.data[0].handicap, 0.001f)
    }
}
