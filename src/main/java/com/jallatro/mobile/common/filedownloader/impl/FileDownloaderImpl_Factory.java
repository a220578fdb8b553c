/*
 * Builds FileDownloaderImpl for Dagger from four providers: the download service, the cache
 * manager, an IO CoroutineDispatcher and a Context. get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor. create() is the static entry point that
 * wraps the four providers in a new factory. The factory holds only the providers, so it does no
 * work until get() is called.
 */
package com.jallatro.mobile.common.filedownloader.impl;

import android.content.Context;

import com.jallatro.mobile.common.cachemanager.CacheManager;
import com.jallatro.mobile.common.filedownloader.FileDownloaderService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileDownloaderImpl_Factory implements Factory<FileDownloaderImpl> {
  private final Provider<FileDownloaderService> fileDownloaderServiceProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  public FileDownloaderImpl_Factory(Provider<FileDownloaderService> fileDownloaderServiceProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.fileDownloaderServiceProvider = fileDownloaderServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDownloaderImpl get() {
    // Each call reads all four providers and builds a new FileDownloaderImpl, and the arguments
    // must stay in the same order as the constructor's parameters.
    return newInstance(fileDownloaderServiceProvider.get(), cacheManagerProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  public static FileDownloaderImpl_Factory create(
      Provider<FileDownloaderService> fileDownloaderServiceProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new FileDownloaderImpl_Factory(fileDownloaderServiceProvider, cacheManagerProvider, ioDispatcherProvider, contextProvider);
  }

  public static FileDownloaderImpl newInstance(FileDownloaderService fileDownloaderService,
      CacheManager cacheManager, CoroutineDispatcher ioDispatcher, Context context) {
    return new FileDownloaderImpl(fileDownloaderService, cacheManager, ioDispatcher, context);
  }
}
