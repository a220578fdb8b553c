/*
 * Supplies the choices for the instructor, course type and purchase filters, and accepts new
 * instructor and course type lists. Every call suspends, so callers need a coroutine.
 */
package com.jallatro.mobile.favorites.favoritesfilter

internal interface FavoritesResultsFilterRepository {
    suspend fun getInstructors(): List<FavoritesInstructor>
    suspend fun getCourseTypeOptions(): List<FavoritesCourseTypeOption>
    suspend fun getPurchasedOptions(): List<FavoritesPurchasedOption>

    /**
     * Each setter takes a list and returns a list of the same element type.
     */
    suspend fun setInstructors(instructors: List<FavoritesInstructor>): List<FavoritesInstructor>
    suspend fun setCourseTypeOptions(courseOptions: List<FavoritesCourseTypeOption>): List<FavoritesCourseTypeOption>
}
