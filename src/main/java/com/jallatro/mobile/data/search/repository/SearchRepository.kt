/*
 * Suspend contract for loading search results and favorites as SearchRepositoryResult.
 */
package com.jallatro.mobile.data.search.repository

interface SearchRepository {

    suspend fun getSearchResult(searchTerm: String): SearchRepositoryResult
    suspend fun getFavoritesResult(): SearchRepositoryResult

}
