/*
 * Room entity for a cached course, tagged with the section it was listed under. The file also
 * holds flags derived from the course's filters and product link, and a mapping from API response
 * items to entities.
 */
package com.jallatro.mobile.data.courses.datasource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jallatro.mobile.data.courses.api.response.SingleCourseData
import com.jallatro.mobile.data.courses.repository.impl.CoursesRepositoryImpl

@Entity(tableName = "courses_table")
data class Course(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val sectionName: String,
    val sectionType: String,
    val remoteId: String,
    val name: String,
    val hasAccess: Boolean,
    val description: String,
    val image: String,
    val url: String?,
    val progress: String,
    val filters: List<String>,
    val hasCpPopUp: Boolean,
    val coverVideo: String,
    val oneClickUrl: String,
    val nameForDeeplink: String,
    val physicalProductUrl: String
)

/**
 * Unlocked status depends only on an exact "purchased:true" entry in filters, not on hasAccess.
 */
val Course.isUnlocked: Boolean get() = this.filters.contains("purchased:true")
val Course.isLocked: Boolean get() = !this.isUnlocked
val Course.isChampionPassCourse: Boolean get() = this.filters.contains("isChampionPassCourse:true")
/**
 * toCourseEntity stores an empty string when no product is known, which makes this flag false.
 */
val Course.isPhysicalProduct: Boolean get() = physicalProductUrl.isNotEmpty()

fun List<SingleCourseData>.toCourseEntity(
    sectionName: String,
    sectionType: String,
    isScratchClub: Boolean
): List<Course> {
    // nameForDeeplink swaps hyphens for spaces and trims, so "a-b " becomes "a b".
    // physicalProductUrl is built only for ids found in the physicalProducts lookup, from the
    // entry's second component, and is an empty string otherwise. When isScratchClub is set, each
    // "-sc" is removed from that component first, so "kit-sc" becomes "kit".
    return map {
        Course(
            sectionName = sectionName,
            sectionType = sectionType,
            remoteId = it.id.toString(),
            name = it.name,
            hasAccess = it.hasAccess,
            description = it.desc,
            image = it.image,
            url = it.url,
            progress = it.progress.toString(),

            filters = it.filters,
            hasCpPopUp = it.hasCpPopUp,
            coverVideo = it.coverVideo,
            oneClickUrl = it.oneClickUrl,

            nameForDeeplink = it.name.replace("-", " ").trim(),
            physicalProductUrl = CoursesRepositoryImpl.physicalProducts[it.id]?.let {
                "https://shop.example/" +
                        (if (isScratchClub) it.second.replace("-sc","") else it.second) +
                        "?utm_medium=androidapp?"
            } ?: ""
        )
    }
}
