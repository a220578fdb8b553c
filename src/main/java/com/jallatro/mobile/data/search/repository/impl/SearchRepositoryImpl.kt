/*
 * Fetches search results or favorites from SearchService on the injected dispatcher, wraps each
 * call with makeCallWithTryCatch and maps its NetworkResponse to SearchRepositoryResult. On
 * success both methods unpack a SearchResponse, write its instructor and category entries into
 * shared static fields on MainActivity, and return its results. Favorites are also saved to
 * SearchLocalStore before they are returned. Neither method returns Loading.
 */
package com.jallatro.mobile.data.search.repository.impl

import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.data.search.api.SearchService
import com.jallatro.mobile.data.search.api.response.SearchResponse
import com.jallatro.mobile.data.search.datasource.SearchLocalStore
import com.jallatro.mobile.data.search.repository.SearchRepository
import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendViewAlertUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SearchRepositoryImpl @Inject constructor(
    private val api: SearchService,
    private val db: SearchLocalStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val sendViewAlertUseCase: SendViewAlertUseCase,
) : SearchRepository {

    override suspend fun getSearchResult(searchTerm: String) = withContext(ioDispatcher) {
        // The first lambda hands its argument to sendViewAlertUseCase, and the second makes the
        // network call.
        when (val response = makeCallWithTryCatch({ sendViewAlertUseCase.invoke(it) }, {
            api.getSearchResult(searchTerm)
        })) {
            is NetworkResponse.Success -> {
                // The cast throws if the success payload is not a SearchResponse.
                val responseData = response.data as SearchResponse
                val instructors = responseData.data.instructors.entries.toList()
                val category = responseData.data.category.entries.toList()
                // Each successful call overwrites these shared lists, so the most recently
                // completed search or favorites call sets their contents.
                MainActivity.globalSearchInstructors = instructors
                MainActivity.globalSearchCourses = category

                val searchResults = responseData.data.results.toList()
                SearchRepositoryResult.Success(searchResults)
            }
            is NetworkResponse.Error -> SearchRepositoryResult.Failed(response.e?.message)
        }
    }

    override suspend fun getFavoritesResult() = withContext(ioDispatcher) {
        when (val response = makeCallWithTryCatch({ sendViewAlertUseCase.invoke(it) }, {
            // Unlike getSearchResult, this passes false as the third argument to
            // makeCallWithTryCatch.
            api.getFavoritesResult()
        }, false)) {
            is NetworkResponse.Success -> {
                val responseData = response.data as SearchResponse
                val instructors = responseData.data.instructors.entries.toList()
                val category = responseData.data.category.entries.toList()
                MainActivity.globalSearchInstructors = instructors
                MainActivity.globalSearchCourses = category

                val favoritesResults = responseData.data.results.toList()
                // Favorites are stored before Success is built, and an exception thrown here is
                // not caught, so it escapes the call.
                db.storeFavorites(favoritesResults)
                SearchRepositoryResult.Success(favoritesResults)
            }
            is NetworkResponse.Error -> SearchRepositoryResult.Failed(response.e?.message)
        }
    }
}
