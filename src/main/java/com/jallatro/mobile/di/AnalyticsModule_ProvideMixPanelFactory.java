/*
 * Adapts AnalyticsModule.provideMixPanel to Dagger's Factory interface. get() asks contextProvider
 * for a Context at call time, then hands it with the stored module to the static provideMixPanel.
 * Callers that already hold both arguments can call that static method directly.
 */
package com.jallatro.mobile.di;

import android.content.Context;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideMixPanelFactory implements Factory<MixpanelAPI> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideMixPanelFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return provideMixPanel(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideMixPanelFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideMixPanelFactory(module, contextProvider);
  }

  public static MixpanelAPI provideMixPanel(AnalyticsModule instance, Context context) {
    // A null from the module becomes a NullPointerException here, not an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideMixPanel(context));
  }
}
