/*
 * Adds SwingAnalysisVideoPlayerScreenViewModel to Hilt's view-model maps through two Dagger
 * modules that use the same class key. BindsModule binds the view model into the map of ViewModel
 * values, and KeyModule binds true into the Boolean map for that key. Both maps must carry this
 * key for the entries to line up. Private constructors keep all three classes from being
 * instantiated.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel;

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
public final class SwingAnalysisVideoPlayerScreenViewModel_HiltModules {
  private SwingAnalysisVideoPlayerScreenViewModel_HiltModules() {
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

    // Abstract binding: Dagger supplies the SwingAnalysisVideoPlayerScreenViewModel from its
    // factory as this map entry, under the ViewModel type.
    @Binds
    @IntoMap
    @LazyClassKey(SwingAnalysisVideoPlayerScreenViewModel.class)
    public abstract ViewModel binds(SwingAnalysisVideoPlayerScreenViewModel vm);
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

    // Always true; the Boolean entry records only that this class key is present.
    @Provides
    @IntoMap
    @LazyClassKey(SwingAnalysisVideoPlayerScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
