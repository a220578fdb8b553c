/*
 * Adds FreeQuizViewModel to Hilt's view-model maps under a lazy class key. BindsModule maps the
 * key to the injected instance typed as ViewModel, and KeyModule maps the same key to true.
 * Private constructors keep either holder from being instantiated.
 */
package com.jallatro.mobile.ballflight.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FreeQuizViewModel_HiltModules {
  private FreeQuizViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FreeQuizViewModel.class)
    public abstract ViewModel binds(FreeQuizViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FreeQuizViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
