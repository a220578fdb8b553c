/*
 * Exposes the KeyModule flag for ContactUsViewModel as a Dagger Factory of Boolean. get boxes the
 * result of provide, which forwards to KeyModule.provide and always gives true. create returns one
 * shared, stateless instance.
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
public final class ContactUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactUsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built the first time create reads it, and JVM class initialization makes this
  // thread-safe.
  private static final class InstanceHolder {
    private static final ContactUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
