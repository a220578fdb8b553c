/*
 * Lets Room store a list of Module as a single JSON string column and read it back, using a
 * reflective Kotlin Moshi adapter built once for each converter instance.
 */
package com.jallatro.mobile.data.lessons.utils

import androidx.room.TypeConverter
import com.jallatro.mobile.data.lessons.datasource.entities.Module
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

class LessonConverters {
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    private val moduleAdapter: JsonAdapter<List<Module>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Module::class.java)
    )

    @TypeConverter
    fun moduleToString(module: List<Module>): String {
        return moduleAdapter.toJson(module)
    }

    @Throws(IOException::class)
    @TypeConverter
    fun stringToModule(string: String): List<Module> {
        // The !! throws if the stored text is the JSON literal null; malformed text makes fromJson
        // throw.
        return moduleAdapter.fromJson(string)!!
    }
}
