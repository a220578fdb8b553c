/*
 * Supplies one app-wide ScratchclubService by having the injected Retrofit instance generate an
 * implementation of that interface.
 */
package com.jallatro.mobile.data.scratchclub.di

import com.jallatro.mobile.data.scratchclub.api.ScratchclubService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProvideScratchClubDataModule {
    @Provides
    @Singleton
    fun provideScratchClubService(retrofit: Retrofit): ScratchclubService = retrofit.create(ScratchclubService::class.java)
}
