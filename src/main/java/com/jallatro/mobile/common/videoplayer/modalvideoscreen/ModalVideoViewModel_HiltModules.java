/*
 * Registers ModalVideoViewModel in two Dagger maps keyed by its class: BindsModule adds the
 * instance as a ViewModel, and KeyModule adds a boolean under the same key.
 */
package com.jallatro.mobile.common.videoplayer.modalvideoscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModalVideoViewModel_HiltModules {
  /**
   * The private constructor stops instances of the holder; only its nested modules are used.
   */
  private ModalVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModalVideoViewModel.class)
    public abstract ViewModel binds(ModalVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModalVideoViewModel.class)
    public static boolean provide() {
       // The value is always true.
       return true;
    }
  }
}
