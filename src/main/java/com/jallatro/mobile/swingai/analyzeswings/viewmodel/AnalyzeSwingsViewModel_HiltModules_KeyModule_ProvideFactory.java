/*
 * Serves the KeyModule marker as a Dagger Factory of Boolean: get and provide both forward to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.jallatro.mobile.swingai.analyzeswings.viewmodel;

import dagger.internal.Factory;

public final class AnalyzeSwingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalyzeSwingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalyzeSwingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first use, so the single instance is created lazily and
     * only once.
     */
    private static final AnalyzeSwingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalyzeSwingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
