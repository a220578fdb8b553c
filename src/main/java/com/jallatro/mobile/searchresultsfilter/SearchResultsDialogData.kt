/*
 * Describes one selection dialog: its kind, its choice strings and the preselected string.
 */
package com.jallatro.mobile.searchresultsfilter

data class SearchResultsDialogData(
    val type: SearchResultsDialogType,
    val items: List<String>,
    val preselectedItem: String,
)
