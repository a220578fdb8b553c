package com.jallatro.mobile.updatepasswordfrommail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link UpdatePasswordFromMailViewModel} in the view model maps.
 */
public final class UpdatePasswordFromMailViewModel_HiltModules {
  private UpdatePasswordFromMailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under its class key so it can be looked up
     * when needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpdatePasswordFromMailViewModel.class)
    public abstract ViewModel binds(UpdatePasswordFromMailViewModel vm);
  }

  /**
   * Adds the same class key to a boolean map that only lists the view models available for
   * injection.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks the view model class as present in the key set.
    @Provides
    @IntoMap
    @LazyClassKey(UpdatePasswordFromMailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
