/*
 * Holds the filter screen's three selected labels and an optional dialog description.
 */
package com.jallatro.mobile.favorites.favoritesfilter

data class FavoritesResultsFilterViewState(
    val selectedInstructor: String = "All",
    val selectedCourseTypeOption: String = "All",
    val selectedPurchasedOption: String = "All",
    val dialogData: FavoritesResultsDialogData? = null
)
