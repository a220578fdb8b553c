/*
 * Registers CoachDashboardViewModel under its class in two maps. BindsModule supplies the instance
 * as a ViewModel value, and KeyModule supplies a true flag under the same key to mark the class as
 * available.
 */
package com.jallatro.mobile.coachingcoachdashboard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoachDashboardViewModel_HiltModules {
  private CoachDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type is what Dagger injects, and the ViewModel return type is the map's value
     * type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoachDashboardViewModel.class)
    public abstract ViewModel binds(CoachDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
