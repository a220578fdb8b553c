/*
 * Snapshot of the search results screen: the term, the results, the filter flag, the loading flag
 * and the video playback state.
 */
package com.jallatro.mobile.searchresults.viewstate

import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.data.search.api.response.SearchResults

/**
 * The results default to null rather than an empty list; the var fields can be changed in place,
 * while the val fields change only through copy.
 */
data class SearchResultViewState(
    val searchTerm: String = "",
    var searchResults: List<SearchResults>? = null,
    val hasFilter: Boolean = false,
    var playingVideo: Boolean = false,
    val videoPlayerState: VideoPlayerViewState = VideoPlayerViewState(),
    var loading: Boolean = false,
)
