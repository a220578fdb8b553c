/*
 * Adds MessengerVideoplayerViewModel to two maps keyed by its class. BindsModule supplies the
 * instance as a ViewModel value, and KeyModule supplies a true flag under the same key so the key
 * marks the class as present.
 */
package com.jallatro.mobile.coachingVideoplayer.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessengerVideoplayerViewModel_HiltModules {
  private MessengerVideoplayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the instance Dagger builds through the factory becomes the map value, with
     * no extra code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessengerVideoplayerViewModel.class)
    public abstract ViewModel binds(MessengerVideoplayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessengerVideoplayerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
