/*
 * Contributes CoachingBenefitsViewModel to two class-keyed maps. BindsModule maps the class to the
 * injected instance as a ViewModel, and KeyModule maps the same class to true so its key is
 * listed.
 */
package com.jallatro.mobile.coachingbenefits.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachingBenefitsViewModel_HiltModules {
  private CoachingBenefitsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachingBenefitsViewModel.class)
    public abstract ViewModel binds(CoachingBenefitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is a constant; only the map key matters for lookup.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CoachingBenefitsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
