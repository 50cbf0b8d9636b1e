package ru.zalvovik.wallet.core;

import android.app.Application;

public abstract class Hilt_App extends Application implements dagger.hilt.internal.b {
  /**
   * The supplier builds WalletComponents with this application as its context module.
   */
  public final dagger.hilt.android.internal.managers.d componentManager =
      new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e() {
        @Override
        public Object get() {
          return WalletComponents.builder()
              .applicationContextModule(new dagger.hilt.android.internal.modules.a(Hilt_App.this))
              .build();
        }
      });

  public final dagger.hilt.android.internal.managers.d getComponentManager() {
    return componentManager;
  }

  // Set once the application has been injected, so injection runs only once.
  public boolean injected = false;
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AppInjector) t()).inject(((App) dagger.hilt.internal.d.a(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are set before Application.onCreate
    // runs.
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final Object t() {
    return getComponentManager().t();
  }
}
