/*
 * Serves KeyModule's true flag as a Dagger Factory of Boolean. Both get() and the static provide
 * delegate to KeyModule.provide, and create returns one shared, stateless instance.
 */
package com.jallatro.mobile.coaching.viewmodel;

import dagger.internal.Factory;

public final class CoachingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The INSTANCE field is initialised only when this nested class is first used, which is the
   * first call to create.
   */
  private static final class InstanceHolder {
    private static final CoachingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
