/*
 * Exposes UpdatePasswordFromMailViewModel_HiltModules.KeyModule.provide, which returns true, as a
 * Factory of Boolean. Every create call returns the same instance from a nested holder.
 */
package com.jallatro.mobile.updatepasswordfrommail;

import dagger.internal.Factory;

public final class UpdatePasswordFromMailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide so it fits Factory<Boolean>.
    return provide();
  }

  public static UpdatePasswordFromMailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdatePasswordFromMailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpdatePasswordFromMailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatePasswordFromMailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
