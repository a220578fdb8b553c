/*
 * Room type converters that turn course and video objects into JSON text for storage and back,
 * using Moshi adapters built once per converter instance.
 */
package com.jallatro.mobile.data.search.datasource.utils

import androidx.room.TypeConverter

import com.jallatro.mobile.data.lessons.response.VideoResponse
import com.jallatro.mobile.data.search.api.response.SearchResultCourse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class SearchConverters {
    /**
     * KotlinJsonAdapterFactory is added last so built-in adapters win, with reflection handling
     * the remaining Kotlin classes.
     */
    private val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    private val searchResultAdapter: JsonAdapter<SearchResultCourse> = moshi.adapter(SearchResultCourse::class.java)
    private val videoAdapter: JsonAdapter<VideoResponse> = moshi.adapter(VideoResponse::class.java)

    @TypeConverter
    fun searchResultToString(searchResult: SearchResultCourse): String = searchResultAdapter.toJson(searchResult)

    @TypeConverter
    fun stringToSearchResult(string: String): SearchResultCourse = searchResultAdapter.fromJson(string)!!

    @TypeConverter
    fun videoResponseToString(video: VideoResponse): String = videoAdapter.toJson(video)

    @TypeConverter
    fun stringToVideoResponse(string: String): VideoResponse = videoAdapter.fromJson(string)!!
}
