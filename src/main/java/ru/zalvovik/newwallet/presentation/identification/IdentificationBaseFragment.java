/*
 * Hilt injection base for the identification fragment. It wraps the fragment context, lazily
 * creates a single component manager and injects once on attach. onAttach builds the context
 * wrapper before injecting, and getContext and the layout inflater then hand out wrapped contexts,
 * so views and view models see the injected graph. inject casts this to IdentificationFragment, so
 * only that subclass can use this base.
 */
package ru.zalvovik.newwallet.presentation.identification;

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

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

public abstract class IdentificationBaseFragment<VM extends BaseViewModel2<?>, S extends UiState>
    extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag stops the second call from injecting again.
   */
  public boolean injected = false;

  /**
   * Read once when the wrapper is created; when set, getContext keeps returning the wrapper after
   * the fragment's own context becomes null.
   */
  public boolean disableGetContextFix = false;

  /**
   * Null until the first attach, then created once and reused for the fragment's lifetime.
   */
  public ContextWrapper contextWrapper;

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is reused across attachments, so a new attach must come from the same activity;
    // otherwise the state check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper; later calls keep it, which is why
    // onAttach(Activity) checks the activity first.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The outer read skips locking once the manager exists; the inner read under the lock stops
    // two threads from both creating one.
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

  // Injects the fragment's dependencies only once
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an injection that throws is not retried on a
      // later attach.
      injected = true;
      ((IdentificationInjector) generatedComponent())
          .inject((IdentificationFragment) UnsafeCasts.unsafeCast(this));
    }
  }


  @Override
  public Context getContext() {
    // When detached, this returns null unless the fix is disabled; in that case it falls through
    // and returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the default factory, so view models can receive
    // injected dependencies.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware context so inflated views can reach the
    // injected graph.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call also creates the component manager through componentManager().
    return componentManager().generatedComponent();
  }
}
