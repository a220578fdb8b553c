/*
 * Supplies private-mode SharedPreferences from the application context. One method opens the
 * user-settings file, and two open the same last-viewed-course file.
 */
package com.jallatro.mobile.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class UserSettingsModule {
    @Provides
    fun providesUserSettingsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(
            USER_SETTINGS_SHARED_PREFERENCES,
            Context.MODE_PRIVATE
        )

    /**
     * This method and the one below request the same file name, so Android returns one shared
     * preferences object and writes through either are seen by both.
     */
    @Provides
    fun providesLastViewedCourseNameSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences(
                LAST_VIEWED_COURSE_PREFERENCES,
            Context.MODE_PRIVATE)


    @Provides
    fun providesLastViewedCoursesSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(LAST_VIEWED_COURSE_PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        private const val USER_SETTINGS_SHARED_PREFERENCES = "user-settings-shared-preferences"

        // These key names are public for callers, while both file names stay private.
        const val LAST_VIEWED_COURSE_NAME = "last_viewed_course_name"
        const val LAST_VIEWED_COURSE_NAMES = "last_viewed_course_names"

        private const val LAST_VIEWED_COURSE_PREFERENCES = "last_viewed_course_preferences"
    }
}
