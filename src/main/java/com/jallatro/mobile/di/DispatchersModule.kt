/*
 * Binds CoroutineDispatcher to Dispatchers.IO; every injection receives that same shared
 * dispatcher.
 */
package com.jallatro.mobile.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class DispatchersModule {

    @Provides
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
