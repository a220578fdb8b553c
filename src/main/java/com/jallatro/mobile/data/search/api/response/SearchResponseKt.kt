/*
 * Maps a search result onto a FavoriteEntity, copying fields directly and turning the ISO instant
 * text in updateAt into epoch milliseconds.
 */
@file:JvmName("SearchResponseKt")

package com.jallatro.mobile.data.search.api.response

import com.jallatro.mobile.data.search.datasource.entities.FavoriteEntity
import java.time.Instant
import java.time.format.DateTimeFormatter

fun SearchResults.asFavoriteEntity() = FavoriteEntity(
    id = ID,
    name = name,
    thumbnail = thumbnail.toString(),
    hasAccess = has_access,
    course = course,
    instructor = instructor,
    filters = filters,
    video = video,
    // "0" or an unparsable timestamp maps to 0
    updateAt = try {
        if (updateAt != "0")
            // Text not in ISO_INSTANT form makes parse throw, which the catch turns into 0.
            Instant.from(DateTimeFormatter.ISO_INSTANT.parse(updateAt))
                .toEpochMilli()
        else 0L
    }catch (e:Exception){
        0L
    }
)
