package com.jallatro.mobile.favorites.favoritesfilter

/**
 * One course type of the favorites filter, a key/value pair from the courses' filters.
 */
internal data class FavoritesCourseTypeOption(
    val value: Map.Entry<String, String>
)
