/*
 * Filter screen state: the three selected labels, plus the dialog to show, or null when there is
 * none.
 */
package com.jallatro.mobile.searchresultsfilter

data class SearchResultsFilterViewState(
    val selectedInstructor: String = "All",
    val selectedCourseTypeOption: String = "All",
    val selectedPurchasedOption: String = "All",
    val dialogData: SearchResultsDialogData? = null,
)
