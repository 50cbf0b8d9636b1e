/*
 * Base application class that gets the app-wide Hilt component on demand and injects the App
 * subclass at the start of onCreate. The component manager holds a supplier that builds
 * WalletComponents with this application as its context module. Both generatedComponent and
 * injectIfNeeded go through that manager, and injectIfNeeded casts the result to AppInjector.
 */
package ru.zalvovik.wallet.core;

import android.app.Application;

public abstract class Hilt_App extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * ApplicationComponentManager runs the supplier only on the first component request and then
   * returns the cached component.
   */
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
          return WalletComponents.builder()
              .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_App.this))
              .build();
        }
      });

  @Override
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  // Set once the application has been injected, so injection runs only once.
  public boolean injected = false;
  public void injectIfNeeded() {
    // The flag is set before inject runs, so any second call, even one made during injection, does
    // nothing.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject(((App) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so the fields are set by the time
    // Application.onCreate runs.
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
