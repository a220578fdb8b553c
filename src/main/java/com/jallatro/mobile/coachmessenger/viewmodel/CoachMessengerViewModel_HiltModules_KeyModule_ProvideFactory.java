/*
 * Supplies the Boolean that KeyModule.provide() returns, wrapped as a Dagger Factory. The factory
 * keeps no state, so create() hands out one shared instance.
 */
package com.jallatro.mobile.coachmessenger.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoachMessengerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoachMessengerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoachMessengerViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create() is first called, and JVM class
  // initialisation makes that single creation thread-safe.
  private static final class InstanceHolder {
    private static final CoachMessengerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachMessengerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
