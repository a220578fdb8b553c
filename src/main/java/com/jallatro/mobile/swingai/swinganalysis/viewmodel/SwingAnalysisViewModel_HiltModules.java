/*
 * Registers SwingAnalysisViewModel in Hilt's view-model multibindings through two Dagger modules
 * that share one class key. BindsModule maps that key to the view model under the ViewModel type,
 * and KeyModule maps the same key to true. Private constructors prevent any of the three classes
 * from being instantiated.
 */
package com.jallatro.mobile.swingai.swinganalysis.viewmodel;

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
public final class SwingAnalysisViewModel_HiltModules {
  private SwingAnalysisViewModel_HiltModules() {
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

    // Abstract binding whose implementation Dagger supplies: the map value is the
    // SwingAnalysisViewModel built by its factory.
    @Binds
    @IntoMap
    @LazyClassKey(SwingAnalysisViewModel.class)
    public abstract ViewModel binds(SwingAnalysisViewModel vm);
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

    // The value is constant; the entry exists only to mark the class key as present.
    @Provides
    @IntoMap
    @LazyClassKey(SwingAnalysisViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
