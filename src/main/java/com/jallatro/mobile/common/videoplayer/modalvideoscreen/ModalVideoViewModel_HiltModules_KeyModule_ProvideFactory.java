/*
 * Supplies the KeyModule flag for ModalVideoViewModel as a Dagger Factory. get boxes the result of
 * provide, which forwards to KeyModule.provide and so is always true. create returns one shared
 * instance, since the factory keeps no state.
 */
package com.jallatro.mobile.common.videoplayer.modalvideoscreen;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ModalVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModalVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModalVideoViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE lazily and thread-safely the first time create touches this holder.
  private static final class InstanceHolder {
    private static final ModalVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModalVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
