/*
 * Dagger factory for the KeyModule boolean entry: get delegates to KeyModule.provide, so it always
 * yields true, and create hands out one shared instance.
 */
package com.jallatro.mobile.userpreferences.viewmodel;

import dagger.internal.Factory;

public final class UserPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first access from create, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final UserPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
