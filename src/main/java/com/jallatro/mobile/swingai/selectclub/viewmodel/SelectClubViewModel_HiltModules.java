/*
 * Registers SelectClubViewModel in Hilt's view-model maps through two Dagger modules that share
 * one class key. BindsModule maps the key to the view model as a ViewModel, and KeyModule maps the
 * same key to true in a Boolean map. The outer class and both modules have private constructors
 * and are never instantiated.
 */
package com.jallatro.mobile.swingai.selectclub.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectClubViewModel_HiltModules {
  private SelectClubViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Abstract binding: Dagger fills this map entry with the SelectClubViewModel built by its own
    // factory, exposed under the ViewModel type.
    @Binds
    @IntoMap
    @LazyClassKey(SelectClubViewModel.class)
    public abstract ViewModel binds(SelectClubViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The value is the constant true, so this entry only records that the class key is present.
    @Provides
    @IntoMap
    @LazyClassKey(SelectClubViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
