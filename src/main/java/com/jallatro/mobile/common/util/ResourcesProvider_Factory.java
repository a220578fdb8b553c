/*
 * Builds ResourcesProvider for Dagger from a single Context provider. get() reads the provider and
 * passes the Context to newInstance, which calls the constructor, and create() wraps a provider in
 * a new factory.
 */
package com.jallatro.mobile.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public ResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
