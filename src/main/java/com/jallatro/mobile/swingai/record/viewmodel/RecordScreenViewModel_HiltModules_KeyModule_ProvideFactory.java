/*
 * Adapts the static KeyModule.provide result, always true, to Dagger's Factory<Boolean> interface.
 * The create method returns one lazily built shared instance from InstanceHolder, and get
 * delegates to provide, whose value is autoboxed.
 */
package com.jallatro.mobile.swingai.record.viewmodel;

import dagger.internal.Factory;

public final class RecordScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecordScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecordScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecordScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
