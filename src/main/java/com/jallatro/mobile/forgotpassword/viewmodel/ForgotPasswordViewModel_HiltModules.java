/*
 * Registers ForgotPasswordViewModel with Hilt's view model map bindings. BindsModule maps its
 * class key to the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.jallatro.mobile.forgotpassword.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the map entry records only that ForgotPasswordViewModel has a
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
