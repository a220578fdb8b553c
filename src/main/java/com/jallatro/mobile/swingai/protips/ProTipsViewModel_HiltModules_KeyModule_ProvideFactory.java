/*
 * Wraps KeyModule.provide, which always returns true, in a stateless Factory<Boolean>. The single
 * instance lives in InstanceHolder, so the JVM creates it only when create is first called.
 */
package com.jallatro.mobile.swingai.protips;

import dagger.internal.Factory;

public final class ProTipsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProTipsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProTipsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProTipsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProTipsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
