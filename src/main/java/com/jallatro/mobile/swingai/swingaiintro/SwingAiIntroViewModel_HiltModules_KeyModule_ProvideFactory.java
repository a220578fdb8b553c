/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean. A single instance is shared through a
 * lazily loaded holder class, and get() boxes provide's constant true.
 */
package com.jallatro.mobile.swingai.swingaiintro;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwingAiIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwingAiIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwingAiIntroViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created the first time create() reads it, when the JVM initializes this nested
  // class, and never again after that.
  private static final class InstanceHolder {
    private static final SwingAiIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwingAiIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
