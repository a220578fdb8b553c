/*
 * Wraps KeyModule's constant true as a Factory<Boolean>. get() and provide() both delegate to
 * ScratchClubViewModel_HiltModules.KeyModule.provide().
 */
package com.jallatro.mobile.scratchclub;

import dagger.internal.Factory;

public final class ScratchClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScratchClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built when InstanceHolder is first initialized. The factory
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScratchClubViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScratchClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScratchClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
