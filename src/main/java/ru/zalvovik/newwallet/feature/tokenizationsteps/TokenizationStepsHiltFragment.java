/*
 * Hilt base for the tokenization steps info bottom sheet. It attaches a dependency component to
 * the sheet and injects the concrete TokenizationStepsInfoBottomSheet. Attaching builds the
 * context wrapper once and then injects, and the component manager is created on first demand. Its
 * generated component is cast to TokenizationStepsInjector. getContext, the layout inflater and
 * the default ViewModel factory are routed through the same wrapper or component, so all of them
 * work with the same component.
 */
package ru.zalvovik.newwallet.feature.tokenizationsteps;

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

import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;
import ru.zalvovik.core.ui.presentation.bottomsheet.StateBottomSheetFragment;

public abstract class TokenizationStepsHiltFragment<VM extends BaseViewModel2<?>, S extends UiState> extends StateBottomSheetFragment<VM, S> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked locking in getComponentManager hands other threads a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean contextCheckDisabled = false;

  public final Object lock = new Object();

  /**
   * Set before injection runs, so repeated onAttach passes inject at most once; if injection
   * throws, it is not retried.
   */
  public boolean injected = false;

  @Override
  public void onAttach(final Context context) {
    // The framework's onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so the two steps below may run twice; the wrapper null check and the injected flag
    // make the repeat a no-op.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when an existing wrapper belongs to another activity; the first
    // attach passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The first null test skips the lock once the manager exists; the second, under the lock,
    // keeps racing threads from creating two managers.
    if (componentManager == null) {
      synchronized(lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component manager if it is needed further down the class hierarchy
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Throws ClassCastException unless this object is a TokenizationStepsInfoBottomSheet and the
      // component implements TokenizationStepsInjector.
      injected = true;
      ((TokenizationStepsInjector) generatedComponent()).inject((TokenizationStepsInfoBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // contextCheckDisabled only turns true together with the wrapper, so a detached sheet returns
    // null or its earlier wrapper.
    if (super.getContext() == null && !contextCheckDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper built from it and this fragment, so views inflated
    // through it get that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
