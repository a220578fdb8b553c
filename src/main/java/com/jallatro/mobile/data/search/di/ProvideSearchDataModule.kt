/*
 * Dagger module that has Retrofit generate the SearchService implementation, scoped as a singleton
 * so one instance is shared.
 */
package com.jallatro.mobile.data.search.di

import com.jallatro.mobile.data.search.api.SearchService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ProvideSearchDataModule {

    @Provides
    @Singleton
    fun providedSearchService(
        retrofit: Retrofit,
    ): SearchService =
        retrofit.create(SearchService::class.java)
}
