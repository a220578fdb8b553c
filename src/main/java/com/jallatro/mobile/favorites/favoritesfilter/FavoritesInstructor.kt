/*
 * Holds one instructor as a single string key and value pair.
 */
package com.jallatro.mobile.favorites.favoritesfilter

internal data class FavoritesInstructor(
    val value: Map.Entry<String, String>
)
