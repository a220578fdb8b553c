/*
 * Binds FileDownloaderImpl as the one FileDownloader per Dagger component, so code that injects
 * the interface gets that shared implementation.
 */
package com.jallatro.mobile.common.filedownloader.di

import com.jallatro.mobile.common.filedownloader.FileDownloader
import com.jallatro.mobile.common.filedownloader.impl.FileDownloaderImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class BindFileDownloaderModule {
    @Binds
    @Singleton
    abstract fun bindFileDownloader(
        impl: FileDownloaderImpl,
    ): FileDownloader
}
