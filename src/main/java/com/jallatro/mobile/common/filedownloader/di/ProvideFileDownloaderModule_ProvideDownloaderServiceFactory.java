/*
 * Exposes ProvideFileDownloaderModule.provideDownloaderService() as a Dagger Factory. The factory
 * keeps the module instance it was given and, on every get(), calls the module method again
 * through the static helper.
 */
package com.jallatro.mobile.common.filedownloader.di;

import com.jallatro.mobile.common.filedownloader.FileDownloaderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideFileDownloaderModule_ProvideDownloaderServiceFactory implements Factory<FileDownloaderService> {
  private final ProvideFileDownloaderModule module;

  public ProvideFileDownloaderModule_ProvideDownloaderServiceFactory(
      ProvideFileDownloaderModule module) {
    this.module = module;
  }

  @Override
  public FileDownloaderService get() {
    return provideDownloaderService(module);
  }

  public static ProvideFileDownloaderModule_ProvideDownloaderServiceFactory create(
      ProvideFileDownloaderModule module) {
    return new ProvideFileDownloaderModule_ProvideDownloaderServiceFactory(module);
  }

  public static FileDownloaderService provideDownloaderService(
      ProvideFileDownloaderModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderService());
  }
}
