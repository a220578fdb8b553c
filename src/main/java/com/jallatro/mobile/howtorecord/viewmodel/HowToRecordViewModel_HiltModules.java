/*
 * Registers HowToRecordViewModel with Dagger under its class key in two maps. BindsModule maps the
 * class to the view model itself, and KeyModule maps it to true, so the key alone records that the
 * class is bound.
 */
package com.jallatro.mobile.howtorecord.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HowToRecordViewModel_HiltModules {
  private HowToRecordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HowToRecordViewModel.class)
    public abstract ViewModel binds(HowToRecordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HowToRecordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
