/*
 * Adapts DispatchersModule.provideIODispatcher to Dagger's Factory. It needs no provider because
 * the module method takes no arguments, so get() only forwards the stored module to the static
 * method.
 */
package com.jallatro.mobile.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchersModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatchersModule module;

  public DispatchersModule_ProvideIODispatcherFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  public static DispatchersModule_ProvideIODispatcherFactory create(DispatchersModule module) {
    return new DispatchersModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIODispatcher(DispatchersModule instance) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
