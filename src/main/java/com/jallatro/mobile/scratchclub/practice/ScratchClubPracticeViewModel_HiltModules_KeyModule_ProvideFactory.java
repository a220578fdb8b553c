/*
 * Dagger factory that returns the practice KeyModule flag, which KeyModule.provide sets to true.
 * One shared instance serves every caller.
 */
package com.jallatro.mobile.scratchclub.practice;

import dagger.internal.Factory;

public final class ScratchClubPracticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScratchClubPracticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScratchClubPracticeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScratchClubPracticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScratchClubPracticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
