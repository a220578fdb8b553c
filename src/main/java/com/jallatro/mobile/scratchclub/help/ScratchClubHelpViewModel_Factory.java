/*
 * Builds ScratchClubHelpViewModel without dependencies: every get() or newInstance() call returns
 * a new view model, and create() always returns the single factory kept in InstanceHolder.
 */
package com.jallatro.mobile.scratchclub.help;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScratchClubHelpViewModel_Factory implements Factory<ScratchClubHelpViewModel> {
  @Override
  public ScratchClubHelpViewModel get() {
    return newInstance();
  }

  public static ScratchClubHelpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScratchClubHelpViewModel newInstance() {
    return new ScratchClubHelpViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, once per class loader.
     */
    private static final ScratchClubHelpViewModel_Factory INSTANCE = new ScratchClubHelpViewModel_Factory();
  }
}
