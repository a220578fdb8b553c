/*
 * Supplies a singleton FileDownloaderService built from one Retrofit instance held in the
 * companion object, with no converters or custom client set.
 */
package com.jallatro.mobile.common.filedownloader.di

import com.jallatro.mobile.common.filedownloader.FileDownloaderService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal class ProvideFileDownloaderModule {
    @Provides
    @Singleton
    @SuppressWarnings("FunctionMaxLength")
    fun provideDownloaderService(): FileDownloaderService = downloaderRetrofit.create(FileDownloaderService::class.java)

    companion object {
        // Retrofit's builder refuses to build without a base URL; download calls pass their own
        // URL.
        private const val DUMMY_BASE_URL = "https://dummyurl"
        private val downloaderRetrofit = Retrofit.Builder()
            .baseUrl(DUMMY_BASE_URL)
            .build()
    }
}
