package ru.zalvovik.newwallet.presentation.identification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

/**
 * inject casts to IdentificationFragment, so that is the only subclass this base can inject.
 */
public abstract class IdentificationBaseFragment<VM extends BaseViewModel2, S extends UiState>
    extends BaseViewFragment<VM, S> implements b {
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager.
   */
  public volatile f componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag keeps injection to a single run.
   */
  public boolean injected = false;

  public boolean disableGetContextFix = false;

  public ContextWrapper contextWrapper;

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Only checked once a wrapper exists. Re-attaching to a different activity fails with the
    // given message.
    c.c(wrapper == null || f.d(wrapper) == activity,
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
    // The wrapper and flag are created on first attach and reused by every later call.
    if (contextWrapper == null) {
      contextWrapper = f.b(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.a.a(super.getContext());
    }
  }

  /**
   * Double-checked locking. The second check inside the lock stops two threads from each creating
   * a manager.
   */
  public final f componentManager() {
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

  // Injects the fragment's dependencies only once
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a throwing injection is not retried.
      injected = true;
      ((IdentificationInjector) t())
          .inject((IdentificationFragment) d.a(this));
    }
  }


  @Override
  public Context getContext() {
    // While detached, no context is reported unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a.b(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapped context rather than the plain one.
    return cloneInContext.cloneInContext(f.c(cloneInContext, this));
  }

  @Override
  public final Object t() {
    // The component comes from the lazily created manager.
    return componentManager().t();
  }
}
