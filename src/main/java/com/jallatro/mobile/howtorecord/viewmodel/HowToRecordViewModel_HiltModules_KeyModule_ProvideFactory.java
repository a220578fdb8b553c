/*
 * Exposes KeyModule's constant true to Dagger as a Factory<Boolean>, with get() and provide() both
 * forwarding to KeyModule.provide(). create() returns one shared instance, built when the nested
 * holder class is first loaded.
 */
package com.jallatro.mobile.howtorecord.viewmodel;

import dagger.internal.Factory;

public final class HowToRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HowToRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HowToRecordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HowToRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowToRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
