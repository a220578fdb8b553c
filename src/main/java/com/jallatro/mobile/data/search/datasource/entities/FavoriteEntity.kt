/*
 * Room row for one cached favorite, built from a search result and ordered by updateAt.
 */
package com.jallatro.mobile.data.search.datasource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.jallatro.mobile.data.lessons.response.VideoResponse
import com.jallatro.mobile.data.search.api.response.SearchResultCourse

/**
 * Leaving id at 0 lets Room assign a fresh key, and the course and video columns are stored as
 * JSON through SearchConverters.
 */
@Entity(tableName = "favorites")
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val thumbnail: String,
    val hasAccess: Boolean,
    val course: SearchResultCourse,
    val instructor: String,
    val filters: List<String>,
    val video: VideoResponse,
    val updateAt: Long,
)
