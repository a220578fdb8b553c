/*
 * Exposes the KeyModule flag for MessengerVideoplayerViewModel as a Factory of Boolean. The get()
 * method and the static provide both return KeyModule.provide(), which is always true.
 */
package com.jallatro.mobile.coachingVideoplayer.viewmodel;

import dagger.internal.Factory;

public final class MessengerVideoplayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessengerVideoplayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessengerVideoplayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single factory is built the first time create touches this class, and the
   * same object is returned afterwards.
   */
  private static final class InstanceHolder {
    private static final MessengerVideoplayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessengerVideoplayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
