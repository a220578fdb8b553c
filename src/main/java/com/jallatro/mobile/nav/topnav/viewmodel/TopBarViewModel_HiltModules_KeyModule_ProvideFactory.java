/*
 * Exposes the KeyModule flag to Dagger as a Factory of Boolean, where get and the static provide
 * both return the result of KeyModule.provide, which is true.
 */
package com.jallatro.mobile.nav.topnav.viewmodel;

import dagger.internal.Factory;

public final class TopBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates the one stateless instance on first use, and create returns
    // that same instance every time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopBarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TopBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
