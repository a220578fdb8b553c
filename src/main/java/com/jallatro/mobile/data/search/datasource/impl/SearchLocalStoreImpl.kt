/*
 * Implements the favorites store on top of the SearchDao from AppDatabase. Each store replaces the
 * whole table, so it mirrors the latest list passed in.
 */
package com.jallatro.mobile.data.search.datasource.impl

import androidx.lifecycle.LiveData

import com.jallatro.mobile.data.search.api.response.SearchResults
import com.jallatro.mobile.data.search.api.response.asFavoriteEntity
import com.jallatro.mobile.data.search.datasource.SearchLocalStore
import com.jallatro.mobile.data.search.datasource.dao.SearchDao
import com.jallatro.mobile.data.search.datasource.entities.FavoriteEntity
import com.jallatro.mobile.db.AppDatabase

import javax.inject.Inject

class SearchLocalStoreImpl @Inject constructor(db: AppDatabase) : SearchLocalStore {
    private val searchDao: SearchDao = db.SearchDao()

    override fun storeFavorites(favorites: List<SearchResults>) {
        // Clearing first drops favorites absent from the new list, so an empty list leaves the
        // table empty.
        searchDao.deleteAll()
        favorites.forEach {
            searchDao.insert(it.asFavoriteEntity())
        }
    }

    override fun getLiveFavorites(): LiveData<List<FavoriteEntity>> = searchDao.getLiveFavorites()

    override fun deleteFavorites() {
        searchDao.deleteAll()
    }
}
