/*
 * Describes one selection dialog: its kind, its choices and the preselected choice.
 */
package com.jallatro.mobile.favorites.favoritesfilter

data class FavoritesResultsDialogData(
    val type: FavoritesResultsDialogType,
    val items: List<String>,
    val preselectedItem: String
)
