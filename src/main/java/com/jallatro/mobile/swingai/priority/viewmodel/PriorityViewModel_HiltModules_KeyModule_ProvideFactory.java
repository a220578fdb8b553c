/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>. The create method returns one
 * shared instance held in a nested class, which the JVM builds on first use, and get boxes the
 * result of provide.
 */
package com.jallatro.mobile.swingai.priority.viewmodel;

import dagger.internal.Factory;

public final class PriorityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PriorityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PriorityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PriorityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriorityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
