package ru.zalvovik.features.autorefill.impl.presentation.limits;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1;

import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

 /**
  * Same attach, context and one-time injection logic as HiltDisableFragment, for
  * BaseComposeFragment screens, injecting through LimitsFragmentInjector.
  */
 public abstract class HiltViewModelFragment<V extends BaseViewModel3, S extends UiEffect> extends BaseComposeFragment<V, S>
        implements b {
  public ContextWrapper hiltContext;

  public boolean contextInjectedFlag = false;

  public volatile f componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext(); inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach; later attaches must match f.d(hiltContext).
    final boolean contextSame = hiltContext == null || f.d(hiltContext) == activity;
    c.c(contextSame, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext(); inject();
  }

  private void ensureContext(){
    if (hiltContext == null) {
      hiltContext = f.b(super.getContext(), this);
      contextInjectedFlag = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless the flag read when hiltContext was built is set.
    if (super.getContext() == null && !contextInjectedFlag) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f.c(inflater, this));
  }

  @Override
  public l1.c getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object t() {
    return getComponentManager().t();
  }

  // Lazily created under a lock so that only one component manager exists per fragment.
  public final f getComponentManager() {
    // volatile plus the lock yields one manager even when first calls race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f createComponentManager() {
    return new f(this);
  }

  // Members are injected only once per fragment instance.
  public void inject() {
    if (!injected) {
      // The flag is set first, so a nested or repeated call skips injection, and a failed
      // injection is not retried.
      injected = true;
      ((LimitsFragmentInjector) t()).inject(d.a(this));
    }
  }
}
