/*
 * Dagger factory for the accelerator-training KeyModule flag. It returns the true value from
 * KeyModule.provide through one shared instance.
 */
package com.jallatro.mobile.scratchclub.practice.acceleratortraining;

import dagger.internal.Factory;

public final class ScratchClubAcceleratorTrainingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScratchClubAcceleratorTrainingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScratchClubAcceleratorTrainingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization creates INSTANCE once, on the first create call, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ScratchClubAcceleratorTrainingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScratchClubAcceleratorTrainingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
