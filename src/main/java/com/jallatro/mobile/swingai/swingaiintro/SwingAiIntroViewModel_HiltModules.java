/*
 * Adds SwingAiIntroViewModel to Hilt's view-model maps through two Dagger modules keyed by the
 * same class. BindsModule supplies the view model itself as a ViewModel, and KeyModule supplies
 * the marker value true. The private constructors keep the holder classes from being created.
 */
package com.jallatro.mobile.swingai.swingaiintro;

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
public final class SwingAiIntroViewModel_HiltModules {
  private SwingAiIntroViewModel_HiltModules() {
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

    // Dagger implements this binding itself, reusing the SwingAiIntroViewModel from its factory as
    // the map value for this class key.
    @Binds
    @IntoMap
    @LazyClassKey(SwingAiIntroViewModel.class)
    public abstract ViewModel binds(SwingAiIntroViewModel vm);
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

    // Always returns true; the value only marks that SwingAiIntroViewModel has an entry in the key
    // map.
    @Provides
    @IntoMap
    @LazyClassKey(SwingAiIntroViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
