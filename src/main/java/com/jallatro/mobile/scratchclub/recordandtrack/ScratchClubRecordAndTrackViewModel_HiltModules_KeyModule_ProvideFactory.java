/*
 * Hands KeyModule's marker to Dagger through a Factory<Boolean>, with one shared stateless
 * instance returned from create.
 */
package com.jallatro.mobile.scratchclub.recordandtrack;

import dagger.internal.Factory;

public final class ScratchClubRecordAndTrackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive boolean from provide into a boxed Boolean for the Factory interface.
    return provide();
  }

  public static ScratchClubRecordAndTrackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScratchClubRecordAndTrackViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once on first access, so create always returns the same object.
   */
  private static final class InstanceHolder {
    private static final ScratchClubRecordAndTrackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScratchClubRecordAndTrackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
