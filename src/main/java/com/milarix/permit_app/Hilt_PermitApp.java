/*
 * Application base that owns the app-wide singleton Dagger component and injects PermitApp's
 * fields from it at startup. The manager calls the supplier to build the component when it is
 * first asked for one, binding this Application as the context.
 */
package com.milarix.permit_app;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Written by hand in the shape of the Hilt_PermitApp that Hilt generates for @HiltAndroidApp: it creates the component. */
public abstract class Hilt_PermitApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPermitApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PermitApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() { return componentManager; }

  @Override
  public final Object generatedComponent() { return componentManager().generatedComponent(); }

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before super.onCreate, so fields are set before the application's own startup
    // continues.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a repeated call from injecting a second time.
    if (!injected) {
      injected = true;
      ((PermitApp_GeneratedInjector) generatedComponent()).injectPermitApp(UnsafeCasts.<PermitApp>unsafeCast(this));
    }
  }
}
