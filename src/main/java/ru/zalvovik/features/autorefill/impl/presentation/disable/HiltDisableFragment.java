package ru.zalvovik.features.autorefill.impl.presentation.disable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1;

import dagger.hilt.android.flags.a;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment;

/**
 * Base for the disable dialog: swaps in Hilt's context, layout inflater and view-model factory,
 * and injects members once on attach.
 */
public abstract class HiltDisableFragment extends BaseComposeDialogFragment
    implements b {
  public ContextWrapper hiltContext;

  public boolean contextInjectedFlag = false;

  /**
   * volatile so a thread that skips the lock still sees a fully built manager.
   */
  public volatile f componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // inject() is guarded by a flag, so calling it from both attach overloads injects only once.
    ensureContext(); inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Always true on the first attach, while hiltContext is still null; later attaches must match
    // f.d(hiltContext).
    final boolean contextSame = hiltContext == null || f.d(hiltContext) == activity;
    c.c(contextSame, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext(); inject();
  }

  private void ensureContext(){
    // Built once and never cleared, so hiltContext stays bound to the first attach.
    if (hiltContext == null) {
      hiltContext = f.b(super.getContext(), this);
      contextInjectedFlag = a.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no base context and the flag unset, this returns null rather than
    // building hiltContext from a null context.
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
      // Set before injecting, so a nested call does nothing, and a failed injection is not
      // retried.
      injected = true;
      ((DisableFragmentInjector) t()).inject(d.a(this));
    }
  }
}
