/*
 * Lets Room keep a list of ScorecardRecord in a single text column by turning it into a JSON array
 * with Moshi and parsing it back.
 */
package com.jallatro.mobile.data.scratchclub.datasource.utils

import androidx.room.TypeConverter
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ScoreTrackerConverters {


    /**
     * Adding the reflective Kotlin factory last lets Moshi's built-in adapters take precedence.
     */
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    private val scorecardRecordAdapter: JsonAdapter<List<ScorecardRecord>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ScorecardRecord::class.java))

    @TypeConverter
    fun scorecardToString(module: List<ScorecardRecord>): String {
        return scorecardRecordAdapter.toJson(module)
    }

    @TypeConverter
    fun stringToScorecardRecord(string: String): List<ScorecardRecord> {
        // A JSON null parses to null and makes the !! throw, and malformed text makes fromJson
        // throw.
        return scorecardRecordAdapter.fromJson(string)!!
    }

}
