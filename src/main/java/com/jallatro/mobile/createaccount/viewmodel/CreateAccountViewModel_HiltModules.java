/*
 * Registers CreateAccountViewModel in two Dagger multibinding maps under the same lazy class key:
 * BindsModule adds the view model itself to a map of ViewModel, and KeyModule adds the value true
 * to a map of Boolean.
 */
package com.jallatro.mobile.createaccount.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateAccountViewModel_HiltModules {
  private CreateAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateAccountViewModel.class)
    public abstract ViewModel binds(CreateAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateAccountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
