/*
 * Wraps the true flag from the CoachingBenefitsViewModel KeyModule in a Factory of Boolean. Both
 * get() and the static provide forward to KeyModule.provide, and create returns a single instance
 * held in InstanceHolder.
 */
package com.jallatro.mobile.coachingbenefits.viewmodel;

import dagger.internal.Factory;

public final class CoachingBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachingBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachingBenefitsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, on first access from create, so exactly one factory object
   * exists.
   */
  private static final class InstanceHolder {
    private static final CoachingBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachingBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
