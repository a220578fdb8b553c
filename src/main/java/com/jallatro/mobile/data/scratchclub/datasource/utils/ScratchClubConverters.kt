/*
 * Lets Room keep lists of DrillRecord and CourseModule as JSON text columns. Each element type
 * gets its own Moshi adapter, used by a pair of TypeConverters that write the list to a string and
 * read it back.
 */
package com.jallatro.mobile.data.scratchclub.datasource.utils

import androidx.room.TypeConverter
import com.jallatro.mobile.data.scratchclub.api.CourseModule
import com.jallatro.mobile.data.scratchclub.api.DrillRecord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ScratchClubConverters {
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /**
     * The parameterized type built from MutableList and DrillRecord tells Moshi the element class,
     * which a plain class literal would lose to erasure.
     */
    private val drillRecordAdapter: JsonAdapter<List<DrillRecord>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                DrillRecord::class.java))

    private val courseModuleAdapter: JsonAdapter<List<CourseModule>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CourseModule::class.java))

    @TypeConverter
    fun drillRecordToString(module: List<DrillRecord>): String {
        return drillRecordAdapter.toJson(module)
    }

    @TypeConverter
    fun stringToDrillRecord(string: String): List<DrillRecord> {
        // The text is expected to be a JSON array written by drillRecordToString, and a JSON null
        // makes the !! throw.
        return drillRecordAdapter.fromJson(string)!!
    }

    @TypeConverter
    fun courseModuleToString(module: List<CourseModule>): String {
        return courseModuleAdapter.toJson(module)
    }

    @TypeConverter
    fun stringToCourseModule(string: String): List<CourseModule> {
        // This works like stringToDrillRecord: malformed text or a JSON null throws instead of
        // returning an empty list.
        return courseModuleAdapter.fromJson(string)!!
    }
}
