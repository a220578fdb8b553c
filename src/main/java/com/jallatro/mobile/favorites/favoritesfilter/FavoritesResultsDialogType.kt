/*
 * Names the three filters that a selection dialog can be opened for.
 */
package com.jallatro.mobile.favorites.favoritesfilter

enum class FavoritesResultsDialogType {
    INSTRUCTOR,
    COURSE_TYPE,
    PURCHASED_OPTION
}
