/*
 * Declares two Dagger modules keyed by LessonsViewModel's class. BindsModule adds the view model
 * to a map of ViewModel instances, and KeyModule adds true to a separate map whose keys record
 * which classes have such a binding.
 */
package com.jallatro.mobile.lessons.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LessonsViewModel_HiltModules {
  private LessonsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LessonsViewModel.class)
    public abstract ViewModel binds(LessonsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LessonsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
