/*
 * Retrofit endpoints returning the same SearchResponse shape: a text search passed as the q query
 * parameter, and the user's favorites list.
 */
package com.jallatro.mobile.data.search.api

import com.jallatro.mobile.data.search.api.response.SearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    @GET("/wp-json/pgm/v1/search")
    suspend fun getSearchResult(
        @Query("q") searchString: String
    ) : Response<SearchResponse>

    @GET("/wp-json/pgm/v1/user/favorites")
    suspend fun getFavoritesResult() : Response<SearchResponse>

}
