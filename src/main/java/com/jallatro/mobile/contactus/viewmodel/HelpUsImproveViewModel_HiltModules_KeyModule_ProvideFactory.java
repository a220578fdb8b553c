/*
 * Exposes the KeyModule flag for HelpUsImproveViewModel as a Dagger Factory of Boolean. get boxes
 * provide, which forwards to KeyModule.provide and so always returns true. create hands back a
 * single shared instance, since the factory has no state.
 */
package com.jallatro.mobile.contactus.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelpUsImproveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpUsImproveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HelpUsImproveViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created lazily and thread-safely when create first loads this holder.
  private static final class InstanceHolder {
    private static final HelpUsImproveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpUsImproveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
