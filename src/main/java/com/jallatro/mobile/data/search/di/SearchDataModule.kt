/*
 * Dagger bindings that hand out the repository and local store interfaces as their Impl classes.
 */
package com.jallatro.mobile.data.search.di

import com.jallatro.mobile.data.search.datasource.SearchLocalStore
import com.jallatro.mobile.data.search.datasource.impl.SearchLocalStoreImpl
import com.jallatro.mobile.data.search.repository.SearchRepository
import com.jallatro.mobile.data.search.repository.impl.SearchRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SearchDataModule {

    @Binds
    @Singleton
    abstract fun bindSearchRepository(impl: SearchRepositoryImpl): SearchRepository

    /**
     * Singleton scope means every injector of SearchLocalStore shares one instance and its single
     * SearchDao.
     */
    @Binds
    @Singleton
    abstract fun bindsSearchLocalStore(impl: SearchLocalStoreImpl): SearchLocalStore
}
