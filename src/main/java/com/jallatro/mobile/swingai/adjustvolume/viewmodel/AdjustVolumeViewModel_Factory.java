/*
 * Builds AdjustVolumeViewModel objects for Dagger by taking an AudioManager from the held provider
 * on each get call and passing it to the constructor; create wraps a provider, and newInstance
 * builds from an AudioManager already in hand.
 */
package com.jallatro.mobile.swingai.adjustvolume.viewmodel;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustVolumeViewModel_Factory implements Factory<AdjustVolumeViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  public AdjustVolumeViewModel_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AdjustVolumeViewModel get() {
    // The provider is asked again on every call, so whether view models share one AudioManager
    // depends on that provider's scope.
    return newInstance(audioManagerProvider.get());
  }

  public static AdjustVolumeViewModel_Factory create(
      Provider<AudioManager> audioManagerProvider) {
    return new AdjustVolumeViewModel_Factory(audioManagerProvider);
  }

  public static AdjustVolumeViewModel newInstance(AudioManager audioManager) {
    return new AdjustVolumeViewModel(audioManager);
  }
}
