/*
 * Defines the local favorites cache: replace the stored set from search results, observe it as
 * LiveData, or clear it.
 */
package com.jallatro.mobile.data.search.datasource

import androidx.lifecycle.LiveData

import com.jallatro.mobile.data.search.api.response.SearchResults
import com.jallatro.mobile.data.search.datasource.entities.FavoriteEntity

interface SearchLocalStore {
    fun storeFavorites(favorites: List<SearchResults>)
    fun getLiveFavorites(): LiveData<List<FavoriteEntity>>
    fun deleteFavorites()
}
