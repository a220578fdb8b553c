/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() always returns one shared
 * instance, and get() boxes the constant true returned by provide.
 */
package com.jallatro.mobile.swingai.selectclub.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectClubViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and class
  // initialization makes that single creation thread-safe.
  private static final class InstanceHolder {
    private static final SelectClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectClubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
