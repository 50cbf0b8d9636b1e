/*
 * Base fragment that provides Hilt injection for the change-email screen. On attach it builds a
 * context wrapper once, then injects the fragment once through the component from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, and view
 * models come from Hilt's fragment factory wrapped around the default one.
 */
package ru.zalvovik.features.changeemail.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class BaseHiltFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {
  /**
   * The context wrapper created from this fragment; it is returned by {@link #getContext()}.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the base context is gone.
   */
  public boolean contextAvailable = false;

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so it runs once, although both onAttach overloads may call it.
   */
  public boolean injected = false;

  public BaseHiltFragment() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; a retained fragment
    // re-attached elsewhere fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
    );

    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper; later attaches reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Context getContext() {
    // Null before attach, and after detach unless the fix flag keeps the context available.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    // getContext can run before onAttach has built the wrapper, so it is created here on demand.
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Get the ComponentManager associated with this fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager used by this class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this inflater see a wrapper tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so a reentrant call skips; the component must implement
      // ChangeEmailInjector and this must be a ChangeEmailFragment, or a ClassCastException
      // follows.
      injected = true;
      ((ChangeEmailInjector) generatedComponent()).inject(((ChangeEmailFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
