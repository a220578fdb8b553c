/*
 * Builds SwingAnalysisVideoPlayerScreenViewModel instances for Dagger from three providers: a
 * FileDownloader, a CacheManager and the SavedStateHandle. create() and the constructor only store
 * the providers. Each get() resolves them in constructor order and passes the results to
 * newInstance, which calls the view model constructor. No provider is read until get() runs, so
 * the factory can be built before its dependencies can be resolved.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.jallatro.mobile.common.cachemanager.CacheManager;
import com.jallatro.mobile.common.filedownloader.FileDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwingAnalysisVideoPlayerScreenViewModel_Factory implements Factory<SwingAnalysisVideoPlayerScreenViewModel> {
  // Holds the source of the file downloader; it is called again on every get(), so each view model
  // receives whatever the provider returns at that point.
  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SwingAnalysisVideoPlayerScreenViewModel_Factory(
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Resolves the downloader, then the cache manager, then the saved-state handle, and builds a new
  // view model on every call; a provider failure propagates and no view model is created.
  @Override
  public SwingAnalysisVideoPlayerScreenViewModel get() {
    return newInstance(fileDownloaderProvider.get(), cacheManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static SwingAnalysisVideoPlayerScreenViewModel_Factory create(
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SwingAnalysisVideoPlayerScreenViewModel_Factory(fileDownloaderProvider, cacheManagerProvider, savedStateHandleProvider);
  }

  // Builds the view model directly from dependencies already in hand, with the same parameter
  // order as the constructor.
  public static SwingAnalysisVideoPlayerScreenViewModel newInstance(FileDownloader fileDownloader,
      CacheManager cacheManager, SavedStateHandle savedStateHandle) {
    return new SwingAnalysisVideoPlayerScreenViewModel(fileDownloader, cacheManager, savedStateHandle);
  }
}
