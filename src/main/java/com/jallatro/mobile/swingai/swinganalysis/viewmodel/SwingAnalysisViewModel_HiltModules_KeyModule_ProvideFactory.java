/*
 * Adapts KeyModule.provide() to a Dagger Factory of Boolean. create() hands back one shared
 * instance from a nested holder class, and get() returns provide's constant true boxed as a
 * Boolean.
 */
package com.jallatro.mobile.swingai.swinganalysis.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwingAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwingAnalysisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwingAnalysisViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE on the first create() call when it initializes this
  // class, and that initialization is thread-safe.
  private static final class InstanceHolder {
    private static final SwingAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwingAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
