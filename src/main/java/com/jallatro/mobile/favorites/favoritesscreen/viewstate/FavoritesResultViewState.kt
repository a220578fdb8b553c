/*
 * Holds what the favorites results screen shows: the favorites count as text, the search results,
 * whether a filter applies, and video playback state.
 */
package com.jallatro.mobile.favorites.favoritesscreen.viewstate

import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.data.search.api.response.SearchResults

data class FavoritesResultViewState(
    var favoritesCount: String = "0",
    var searchResults: List<SearchResults>? = null,
    val hasFilter: Boolean = false,
    var playingVideo: Boolean = false,
    val videoPlayerState: VideoPlayerViewState = VideoPlayerViewState()
)
