/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. Every create() call returns the same
 * instance from a nested holder class, and get() forwards to provide, boxing its constant true.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwingAnalysisVideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Takes no arguments because provide has no dependencies, so one instance can serve every
  // caller.
  public static SwingAnalysisVideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwingAnalysisVideoPlayerScreenViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE only when create() first reads this class, and class initialization
  // guarantees that happens only once, even across threads.
  private static final class InstanceHolder {
    private static final SwingAnalysisVideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwingAnalysisVideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
