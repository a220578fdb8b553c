/*
 * Registers BuyPageViewModel in two maps keyed by its class: one maps the key to the ViewModel
 * binding and the other maps it to a true flag.
 */
package com.jallatro.mobile.buypage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BuyPageViewModel_HiltModules {
  private BuyPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected BuyPageViewModel into the ViewModel map through an abstract binding, with
     * no method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BuyPageViewModel.class)
    public abstract ViewModel binds(BuyPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BuyPageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
