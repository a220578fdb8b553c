/*
 * Dagger module binding CacheManager to CacheManagerImpl; @Singleton makes the component share one
 * instance.
 */
package com.jallatro.mobile.common.cachemanager.di

import com.jallatro.mobile.common.cachemanager.CacheManager
import com.jallatro.mobile.common.cachemanager.impl.CacheManagerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CacheManagerModule{
    @Singleton
    @Binds
    abstract fun bindCacheManager(cacheManagerImpl: CacheManagerImpl): CacheManager
}
