/*
 * Supplies the KeyModule flag for AddSwingViewModel as a boxed Boolean. Every call delegates to
 * KeyModule.provide(), which returns true.
 */
package com.jallatro.mobile.swingai.addswing.viewmodel;

import dagger.internal.Factory;

public final class AddSwingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddSwingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddSwingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared instance until create() first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddSwingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSwingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
