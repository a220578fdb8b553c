/*
 * Two data-free events that the filter screen emits, both aimed at search results.
 */
package com.jallatro.mobile.searchresultsfilter

sealed class SearchResultsFilterViewEffect {
    object NavigateToSearchResult : SearchResultsFilterViewEffect()
    object ResetToSearchResult : SearchResultsFilterViewEffect()
}
