/*
 * Base for the promo bottom sheet fragment. On attach it wraps the host context through
 * FragmentComponentManager, builds the fragment component lazily, and injects the fragment through
 * PromoFragmentInjector at most once. getContext and the layout inflater both hand out wrappers
 * tied to that component.
 */
package ru.zalvovik.features.autorefill.impl.promo.presentation;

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

import ru.zalvovik.core.ui.compose.bottomsheet.StatefulComposeBottomSheetDialogFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class PromoBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends StatefulComposeBottomSheetDialogFragment<VM, S> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first initContext call, then reused; the onAttach(Activity) check compares
   * against this stored wrapper.
   */
  public ContextWrapper componentContext;

  public boolean disableContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Repeat calls are harmless because initContext acts only while componentContext is null and
    // injectFragment only while injected is false, so both onAttach overloads may run.
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if an earlier attach wrapped a different activity's context,
    // since the wrapper and the injected flag are never reset.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without the context fix disabled, a fragment with no base context reports none
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Create the {@link FragmentComponentManager} for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectFragment() {
    // The generated component must implement PromoFragmentInjector and this instance must be a
    // PromoAutoRefillBottomSheetFragment, otherwise the casts throw ClassCastException.
    if (!injected) {
      injected = true;
      ((PromoFragmentInjector) generatedComponent()).inject(UnsafeCasts.<PromoAutoRefillBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a fresh component wrapper, so views inflated here resolve
    // through the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
