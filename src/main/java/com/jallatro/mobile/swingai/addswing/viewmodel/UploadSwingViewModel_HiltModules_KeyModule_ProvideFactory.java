/*
 * Supplies the KeyModule flag for UploadSwingViewModel as a boxed Boolean. Every call delegates to
 * KeyModule.provide(), which returns true.
 */
package com.jallatro.mobile.swingai.addswing.viewmodel;

import dagger.internal.Factory;

public final class UploadSwingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadSwingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadSwingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared instance until create() first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final UploadSwingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadSwingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
