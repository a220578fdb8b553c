/*
 * Exposes KeyModule's constant boolean as a Dagger Factory by delegating to KeyModule.provide.
 */
package com.jallatro.mobile.scratchclub.scorecard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitScorecardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result into a Boolean to meet the Factory contract.
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubmitScorecardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubmitScorecardViewModel_HiltModules.KeyModule.provide();
  }

  // Holds a single shared instance, created on first use of create; class initialization makes
  // that creation thread-safe.
  private static final class InstanceHolder {
    private static final SubmitScorecardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitScorecardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
