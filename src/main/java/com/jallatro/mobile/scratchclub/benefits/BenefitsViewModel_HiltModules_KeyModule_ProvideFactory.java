/*
 * Wraps BenefitsViewModel KeyModule's constant true as a Factory<Boolean>. get() and provide()
 * both delegate to BenefitsViewModel_HiltModules.KeyModule.provide().
 */
package com.jallatro.mobile.scratchclub.benefits;

import dagger.internal.Factory;

public final class BenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first initialized. The factory
    // has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BenefitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
