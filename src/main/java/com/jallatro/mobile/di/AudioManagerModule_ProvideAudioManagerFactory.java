/*
 * Adapts provideAudioManager to Dagger's Factory. Each get() reads a fresh Context from
 * contextProvider and calls the static provideAudioManager with the stored module. Nothing is
 * cached, so repeated get() calls repeat the system-service lookup.
 */
package com.jallatro.mobile.di;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioManagerModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AudioManagerModule module;

  private final Provider<Context> contextProvider;

  public AudioManagerModule_ProvideAudioManagerFactory(AudioManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static AudioManagerModule_ProvideAudioManagerFactory create(AudioManagerModule module, Provider<Context> contextProvider) {
    return new AudioManagerModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(AudioManagerModule instance, Context context) {
    // Checks the module's result for null and throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
