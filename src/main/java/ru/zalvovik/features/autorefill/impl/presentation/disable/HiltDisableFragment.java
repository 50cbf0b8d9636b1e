/*
 * Connects a Compose dialog fragment to Hilt. Either onAttach overload runs the superclass first,
 * then wraps the host context once and injects members once through the generated component cast
 * to DisableFragmentInjector. getContext and onGetLayoutInflater hand out FragmentComponentManager
 * wrappers, and the default ViewModel factory is Hilt's fragment factory layered over the
 * superclass one.
 */
package ru.zalvovik.features.autorefill.impl.presentation.disable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment;

public abstract class HiltDisableFragment extends BaseComposeDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Created on first attach and kept for the fragment's lifetime, so a re-attach reuses the same
   * wrapper.
   */
  public ContextWrapper hiltContext;

  public boolean contextInjectedFlag = false;

  /**
   * Volatile so the double-checked null test in getComponentManager never sees a half-built
   * manager from another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both overloads run for one attach, the second ensureContext and inject calls do nothing.
    ensureContext(); inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Always true on the first attach, while hiltContext is still null; later attaches must match
    // FragmentComponentManager.findActivity(hiltContext).
    final boolean contextSame = hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity;
    Preconditions.checkState(contextSame, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext(); inject();
  }

  private void ensureContext(){
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no superclass context, null is returned unless the flag from ensureContext is set;
    // otherwise the Hilt wrapper is returned.
    if (super.getContext() == null && !contextInjectedFlag) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself rather than reusing hiltContext, so each call makes a new wrapper.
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
      // The flag is set before the injector runs, so an injection that throws is not retried on a
      // later attach. The cast assumes the component implements DisableFragmentInjector and that
      // this object is a DisableAutoRefillDialog.
      injected = true;
      ((DisableFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
