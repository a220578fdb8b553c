/*
 * Exposes the KeyModule flag for CongratulationsViewModel as a Dagger Factory of Boolean. get
 * autoboxes provide, which forwards to KeyModule.provide and so always yields true. create hands
 * out one shared instance, because the factory holds no fields.
 */
package com.jallatro.mobile.congratulations.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CongratulationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CongratulationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CongratulationsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created on first use of create, with class initialization making it
  // thread-safe.
  private static final class InstanceHolder {
    private static final CongratulationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CongratulationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
