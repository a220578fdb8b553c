/*
 * Creates MessengerVideoplayerViewModel, whose constructor takes no arguments, so the factory
 * keeps no state. get() returns a new view model on every call through newInstance, while create
 * always returns the same shared factory.
 */
package com.jallatro.mobile.coachingVideoplayer.viewmodel;

import dagger.internal.Factory;

public final class MessengerVideoplayerViewModel_Factory implements Factory<MessengerVideoplayerViewModel> {
  @Override
  public MessengerVideoplayerViewModel get() {
    return newInstance();
  }

  public static MessengerVideoplayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessengerVideoplayerViewModel newInstance() {
    return new MessengerVideoplayerViewModel();
  }

  private static final class InstanceHolder {
    private static final MessengerVideoplayerViewModel_Factory INSTANCE = new MessengerVideoplayerViewModel_Factory();
  }
}
