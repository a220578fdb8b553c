/*
 * Serves the KeyModule marker as a Dagger Factory of Boolean: get and provide both forward to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.jallatro.mobile.swingai.adjustvolume.viewmodel;

import dagger.internal.Factory;

public final class AdjustVolumeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdjustVolumeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdjustVolumeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first use, so the single instance is created lazily and
     * only once.
     */
    private static final AdjustVolumeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdjustVolumeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
