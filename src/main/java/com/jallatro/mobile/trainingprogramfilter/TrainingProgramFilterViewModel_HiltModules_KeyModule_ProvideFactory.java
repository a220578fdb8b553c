/*
 * Supplies the true flag from KeyModule.provide as a Boolean through one shared factory. create
 * hands out that instance, and get delegates to provide.
 */
package com.jallatro.mobile.trainingprogramfilter;

import dagger.internal.Factory;

public final class TrainingProgramFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrainingProgramFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainingProgramFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TrainingProgramFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingProgramFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
