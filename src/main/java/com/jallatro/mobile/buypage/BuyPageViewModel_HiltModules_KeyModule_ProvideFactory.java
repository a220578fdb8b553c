/*
 * Supplies KeyModule's constant true as a Boolean through one shared factory instance.
 */
package com.jallatro.mobile.buypage;

import dagger.internal.Factory;

public final class BuyPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BuyPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuyPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE only when create() first touches this class, and
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BuyPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
