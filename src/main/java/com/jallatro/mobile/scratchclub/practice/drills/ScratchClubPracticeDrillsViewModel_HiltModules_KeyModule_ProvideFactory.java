/*
 * Wraps KeyModule's marker in a Factory<Boolean> for Dagger, using one shared instance because the
 * factory keeps no state.
 */
package com.jallatro.mobile.scratchclub.practice.drills;

import dagger.internal.Factory;

public final class ScratchClubPracticeDrillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide into the Boolean that Factory requires.
    return provide();
  }

  public static ScratchClubPracticeDrillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScratchClubPracticeDrillsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, on first use by create, so INSTANCE is a single shared object.
   */
  private static final class InstanceHolder {
    private static final ScratchClubPracticeDrillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScratchClubPracticeDrillsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
