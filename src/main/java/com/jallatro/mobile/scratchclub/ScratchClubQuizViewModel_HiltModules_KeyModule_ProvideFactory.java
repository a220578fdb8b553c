/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. Both get() and provide() delegate to
 * ScratchClubQuizViewModel_HiltModules.KeyModule.provide().
 */
package com.jallatro.mobile.scratchclub;

import dagger.internal.Factory;

public final class ScratchClubQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScratchClubQuizViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance, which the JVM creates once when InstanceHolder is first
    // initialized. The factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScratchClubQuizViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScratchClubQuizViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScratchClubQuizViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
