/*
 * Builds FixSwingViewModel, which needs no dependencies: get() and newInstance() each create a new
 * view model, while create() hands out one shared factory.
 */
package com.jallatro.mobile.fixswing.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FixSwingViewModel_Factory implements Factory<FixSwingViewModel> {
  @Override
  public FixSwingViewModel get() {
    return newInstance();
  }

  public static FixSwingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FixSwingViewModel newInstance() {
    return new FixSwingViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of the holder creates this factory lazily and only once.
     */
    private static final FixSwingViewModel_Factory INSTANCE = new FixSwingViewModel_Factory();
  }
}
