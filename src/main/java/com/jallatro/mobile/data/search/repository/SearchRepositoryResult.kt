/*
 * Repository outcomes: a loading marker, SearchResults on success, or a nullable failure message.
 */
package com.jallatro.mobile.data.search.repository

import com.jallatro.mobile.data.search.api.response.SearchResults

sealed class SearchRepositoryResult {
    object Loading : SearchRepositoryResult()
    data class Success(val courses: List<SearchResults>) : SearchRepositoryResult()
    data class Failed(val message: String?) : SearchRepositoryResult()
}
