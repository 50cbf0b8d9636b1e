/*
 * Connects a Compose fragment that owns a view model of type V and effects of type S to Hilt. Each
 * onAttach overload lets the superclass attach, then wraps the host context once and injects
 * members once through the generated component cast to LimitsFragmentInjector. The context
 * wrapper, the lazily built component manager and the injection flag are per-instance state shared
 * by getContext, onGetLayoutInflater and generatedComponent.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

 public abstract class HiltViewModelFragment<V extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<V, S>
        implements GeneratedComponentManager<Object> {
  /**
   * Built once on first attach and reused, which is what lets onAttach(Activity) compare a later
   * activity against it.
   */
  public ContextWrapper hiltContext;

  /**
   * Read only by getContext: true keeps the wrapper available when super.getContext() is null.
   */
  public boolean contextInjectedFlag = false;

  /**
   * Volatile so the unlocked first null check in getComponentManager only sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads may run for the same attach; the null check in ensureContext and the injected
    // flag make the second pass a no-op.
    ensureContext(); inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach; later attaches must match FragmentComponentManager.findActivity(hiltContext).
    final boolean contextSame = hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity;
    Preconditions.checkState(contextSame, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext(); inject();
  }

  private void ensureContext(){
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjectedFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjectedFlag) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is made on every call instead of reusing hiltContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily created under a lock so that only one component manager exists per fragment.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Members are injected only once per fragment instance.
  public void inject() {
    if (!injected) {
      // Set before injecting, so a failing injection is not attempted again; the cast requires
      // this object to be an AutoRefillLimitsFragment.
      injected = true;
      ((LimitsFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
