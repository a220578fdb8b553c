/*
 * Records, in a private preferences file, which course IDs have had watched and completed events
 * sent and which video IDs reached a ten-second watch. Each group is one string set. Getters
 * return it as a list in no defined order. Add methods read the set, add one ID and write the
 * whole set back with apply(). Duplicates collapse, and no method removes IDs.
 */
package com.jallatro.mobile.lessons.datasource

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CourseViewStatusPreferences @Inject constructor(@ApplicationContext context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("course_view_status", Context.MODE_PRIVATE)

    /**
     * Course-level event tracking methods
     */
    fun getWatchedEventSentCourses(): List<String> {
        // A missing key yields the empty default, and the elvis gives an empty list on null;
        // toList copies, so callers never hold the stored set.
        return sharedPreferences.getStringSet(WATCHED_EVENT_SENT_COURSES, emptySet())?.toList() ?: emptyList()
    }

    fun addWatchedEventSentCourse(courseId: String) {
        // toMutableSet builds a new set, so the instance returned by getStringSet is never
        // modified and a fresh instance is written; adding "c1" to {"c1"} changes nothing but
        // still writes.
        val current = getWatchedEventSentCourses().toMutableSet()
        current.add(courseId)
        sharedPreferences.edit()
            .putStringSet(WATCHED_EVENT_SENT_COURSES, current)
            .apply()
    }

    fun getCompletedEventSentCourses(): List<String> {
        return sharedPreferences.getStringSet(COMPLETED_EVENT_SENT_COURSES, emptySet())?.toList() ?: emptyList()
    }

    fun addCompletedEventSentCourse(courseId: String) {
        // Same copy, add and write-back steps as addWatchedEventSentCourse.
        val current = getCompletedEventSentCourses().toMutableSet()
        current.add(courseId)
        sharedPreferences.edit()
            .putStringSet(COMPLETED_EVENT_SENT_COURSES, current)
            .apply()
    }

    /**
     * Video-level 10-second watch event methods
     */
    fun getTenSecondWatchedVideos(): List<String> {
        return sharedPreferences.getStringSet(TEN_SECOND_WATCHED_VIDEOS, emptySet())?.toList() ?: emptyList()
    }

    fun addTenSecondWatchedVideo(videoId: String) {
        val current = getTenSecondWatchedVideos().toMutableSet()
        current.add(videoId)
        sharedPreferences.edit()
            .putStringSet(TEN_SECOND_WATCHED_VIDEOS, current)
            .apply()
    }

    /**
     * Each call loads and copies the whole stored set before searching it.
     */
    fun hasVideoBeenTenSecondWatched(videoId: String): Boolean {
        return getTenSecondWatchedVideos().contains(videoId)
    }

    companion object {
        // Course-level keys
        private const val WATCHED_EVENT_SENT_COURSES = "watched_event_sent_courses"
        private const val COMPLETED_EVENT_SENT_COURSES = "completed_event_sent_courses"
        
        // Video-level keys
        private const val TEN_SECOND_WATCHED_VIDEOS = "ten_second_watched_videos"
    }
}
