/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for LessonsViewModel's key, so both get() and
 * the static provide() return its constant true. create() returns one instance, which the nested
 * holder class builds on first use.
 */
package com.jallatro.mobile.lessons.viewmodel;

import dagger.internal.Factory;

public final class LessonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LessonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LessonsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LessonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
