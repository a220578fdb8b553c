/*
 * Builds ModalVideoViewModel instances for Dagger: get asks the stored provider for a
 * SavedStateHandle on each call and hands it to newInstance, which runs the constructor. Both
 * create and the public constructor only wrap the provider, so no handle is fetched until get
 * runs.
 */
package com.jallatro.mobile.common.videoplayer.modalvideoscreen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ModalVideoViewModel_Factory implements Factory<ModalVideoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ModalVideoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ModalVideoViewModel get() {
    // Each call builds a new view model and calls the provider again.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ModalVideoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ModalVideoViewModel_Factory(savedStateHandleProvider);
  }

  public static ModalVideoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ModalVideoViewModel(savedStateHandle);
  }
}
