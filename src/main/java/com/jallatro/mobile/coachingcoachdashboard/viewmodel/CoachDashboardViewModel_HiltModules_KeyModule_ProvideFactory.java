/*
 * Presents the CoachDashboardViewModel KeyModule flag as a Factory of Boolean. Both get() and
 * provide return KeyModule.provide(), which yields true, and create gives back the one shared
 * factory.
 */
package com.jallatro.mobile.coachingcoachdashboard.viewmodel;

import dagger.internal.Factory;

public final class CoachDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first reads it, and it reuses that object
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final CoachDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
