/*
 * Registers UploadSwingViewModel in Dagger's class-keyed ViewModel map. BindsModule adds the
 * instance as a ViewModel entry, and KeyModule adds a true flag under the same class key.
 */
package com.jallatro.mobile.swingai.addswing.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadSwingViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private UploadSwingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UploadSwingViewModel.class)
    public abstract ViewModel binds(UploadSwingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UploadSwingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
