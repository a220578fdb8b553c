package com.jallatro.mobile.db.util

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Stores a list of strings as one JSON array text column.
 */
class StringConverters {
    private val moshi = Moshi.Builder().build()

    /**
     * The parameterized type keeps the element type, so a JSON array reads back as a List of
     * String instead of a raw list.
     */
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java)
    )

    /**
     * An empty list is stored as an empty JSON array, not as an empty column.
     */
    @TypeConverter
    fun fromList(list: List<String>): String = listAdapter.toJson(list)

    /**
     * A null or empty column reads back as an empty list.
     */
    @TypeConverter
    fun toList(string: String?): List<String> =
        if (string.isNullOrEmpty()) emptyList() else listAdapter.fromJson(string) ?: emptyList()
}
