/*
 * Enters AddScoreViewModel into two multibound maps under a lazily resolved class key. BindsModule
 * maps that key to the injected view model typed as ViewModel, and KeyModule maps the same key to
 * true.
 */
package com.jallatro.mobile.addscore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddScoreViewModel_HiltModules {
  private AddScoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddScoreViewModel.class)
    public abstract ViewModel binds(AddScoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddScoreViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
