/*
 * Supplies MockOnboardingService objects for injection; every get or newInstance call builds a
 * fresh one with the no-argument constructor.
 */
package com.jallatro.mobile.data.onboarding.api.mock;

import dagger.internal.Factory;

public final class MockOnboardingService_Factory implements Factory<MockOnboardingService> {
  @Override
  public MockOnboardingService get() {
    return newInstance();
  }

  public static MockOnboardingService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockOnboardingService newInstance() {
    return new MockOnboardingService();
  }

  /**
   * The JVM initializes this holder on the first call to create, so the single shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final MockOnboardingService_Factory INSTANCE = new MockOnboardingService_Factory();
  }
}
