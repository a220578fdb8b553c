/*
 * Assembles ProTipsViewModel from four providers: a file downloader, a cache manager, the use case
 * that fetches pro tips and the event-sending use case. The get method resolves each provider once
 * per call, in that order, and passes the results to newInstance. The newInstance method calls the
 * constructor with the same argument order. The static create method builds a factory from the
 * four providers.
 */
package com.jallatro.mobile.swingai.protips;

import com.jallatro.mobile.common.cachemanager.CacheManager;
import com.jallatro.mobile.common.filedownloader.FileDownloader;
import com.jallatro.mobile.events.SendEventUseCase;
import com.jallatro.mobile.usecase.getprotips.GetProTipsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProTipsViewModel_Factory implements Factory<ProTipsViewModel> {
  /**
   * Set once in the constructor and final, so the factory always uses the providers it was created
   * with.
   */
  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<GetProTipsUseCase> getProTipsUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public ProTipsViewModel_Factory(Provider<FileDownloader> fileDownloaderProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<GetProTipsUseCase> getProTipsUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.getProTipsUseCaseProvider = getProTipsUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public ProTipsViewModel get() {
    // No result is kept between calls, so two get calls yield two view models. They share
    // dependencies only if the underlying providers return the same objects.
    return newInstance(fileDownloaderProvider.get(), cacheManagerProvider.get(), getProTipsUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  public static ProTipsViewModel_Factory create(
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<GetProTipsUseCase> getProTipsUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new ProTipsViewModel_Factory(fileDownloaderProvider, cacheManagerProvider, getProTipsUseCaseProvider, sendEventUseCaseProvider);
  }

  public static ProTipsViewModel newInstance(FileDownloader fileDownloader,
      CacheManager cacheManager, GetProTipsUseCase getProTipsUseCase,
      SendEventUseCase sendEventUseCase) {
    return new ProTipsViewModel(fileDownloader, cacheManager, getProTipsUseCase, sendEventUseCase);
  }
}
