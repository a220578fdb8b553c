/*
 * Exposes KeyModule's boolean marker to Dagger as a Factory<Boolean>, sharing one stateless
 * instance for every create call.
 */
package com.jallatro.mobile.scratchclub.practice.drilldetails;

import dagger.internal.Factory;

public final class ScratchClubPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide is autoboxed to fit the Factory<Boolean> return type.
    return provide();
  }

  public static ScratchClubPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScratchClubPracticeDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access from create, so every call gets the same
   * object.
   */
  private static final class InstanceHolder {
    private static final ScratchClubPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScratchClubPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
