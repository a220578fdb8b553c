/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. The factory holds no state, so create
 * returns one instance kept in a nested holder class, which class loading builds on first use; get
 * boxes the true returned by the module.
 */
package com.jallatro.mobile.addscore;

import dagger.internal.Factory;

public final class AddScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddScoreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddScoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
