/*
 * One-off navigation events from search results; neither object carries any data.
 */
package com.jallatro.mobile.searchresults.vieweffect

sealed class SearchResultViewEffect {
    object NavigateToFilterScreen : SearchResultViewEffect()
    object NavigateToSearchResult : SearchResultViewEffect()
}
