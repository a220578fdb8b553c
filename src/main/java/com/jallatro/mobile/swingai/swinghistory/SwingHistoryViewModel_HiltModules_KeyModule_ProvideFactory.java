/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean; get() and the static provide() both
 * forward to it, so both yield true.
 */
package com.jallatro.mobile.swingai.swinghistory;

import dagger.internal.Factory;

public final class SwingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwingHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and class
   * initialisation runs only once, even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final SwingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
