/*
 * Serves the true from KeyModule.provide as a Dagger Factory of Boolean. Because the factory holds
 * nothing, create always returns the one instance kept in InstanceHolder, and get boxes the
 * result.
 */
package com.jallatro.mobile.ballflight.viewmodel;

import dagger.internal.Factory;

public final class FreeQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FreeQuizViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FreeQuizViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FreeQuizViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeQuizViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
