/*
 * Registers BenefitsViewModel with Hilt. BindsModule binds the class key to the ViewModel in the
 * multibound map, and KeyModule adds a true entry under the same key marking it as injectable.
 * Neither module can be instantiated.
 */
package com.jallatro.mobile.scratchclub.benefits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BenefitsViewModel_HiltModules {
  private BenefitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BenefitsViewModel.class)
    public abstract ViewModel binds(BenefitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BenefitsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
