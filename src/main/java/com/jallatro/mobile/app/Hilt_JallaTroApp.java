/*
 * Base of JallaTroApp that holds the app-wide component manager. generatedComponent() forwards to
 * that manager. hiltInternalInject() casts the component to JallaTroApp_GeneratedInjector and
 * injects the application's fields, and onCreate runs it before Application.onCreate.
 */
package com.jallatro.mobile.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of JallaTroApp: it owns the singleton component and injects the application's
 * fields in onCreate, before the subclass's own onCreate body runs.
 */
public abstract class Hilt_JallaTroApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier hands this application to ApplicationContextModule, so bindings that need the
   * application context resolve to this instance. The component is built only when the manager
   * invokes the supplier, not when this field is initialized.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerJallaTroApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_JallaTroApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag prevents a second injection when hiltInternalInject runs again, for example when a
    // subclass calls it directly.
    if (!injected) {
      injected = true;
      ((JallaTroApp_GeneratedInjector) generatedComponent()).injectJallaTroApp(UnsafeCasts.<JallaTroApp>unsafeCast(this));
    }
  }
}
