/*
 * Supplies KeyModule's boolean as a Dagger Factory, delegating to KeyModule.provide so the value
 * is defined in one place.
 */
package com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScratchClubFullScreenChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same stateless instance.
  public static ScratchClubFullScreenChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScratchClubFullScreenChartViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is created the first time create touches this holder class, and JVM class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final ScratchClubFullScreenChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScratchClubFullScreenChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
