/*
 * Registers SwingFixAIIntroViewModel in two Dagger map multibindings keyed lazily by its class:
 * KeyModule adds a true marker under that key, and BindsModule maps the same key to the view model
 * as a ViewModel.
 */
package com.jallatro.mobile.swingai.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SwingFixAIIntroViewModel_HiltModules {
  private SwingFixAIIntroViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SwingFixAIIntroViewModel.class)
    public static boolean provide() {
       // The value is the constant true, so the entry only records that the key exists.
       return true ;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SwingFixAIIntroViewModel.class)
    public abstract ViewModel binds(SwingFixAIIntroViewModel vm);
  }
}
