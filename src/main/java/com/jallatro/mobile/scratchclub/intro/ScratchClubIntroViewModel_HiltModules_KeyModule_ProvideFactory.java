/*
 * Dagger factory that supplies the KeyModule flag for ScratchClubIntroViewModel, boxing the true
 * value from KeyModule.provide. Every caller shares one stateless instance.
 */
package com.jallatro.mobile.scratchclub.intro;

import dagger.internal.Factory;

public final class ScratchClubIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScratchClubIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScratchClubIntroViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ScratchClubIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScratchClubIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
