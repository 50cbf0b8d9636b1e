/*
 * Adds Hilt member injection and a Hilt-aware context to a fragment built on BaseViewFragment. On
 * attach, it wraps the host context once and then injects the fragment through the generated
 * component. The component manager behind that component is created lazily under a lock.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt wrappers,
 * so views and view models reach the fragment's component. The cast in injectOnce needs the
 * runtime instance to be a ServicePointsFragment.
 */
package ru.zalvovik.newwallet.presentation.identification.servicepoints;

public abstract class ServicePointsBaseFragment<VM extends ru.zalvovik.core.ui.presentation.BaseViewModel2<?>, S extends ru.zalvovik.core.ui.presentation.UiState> extends ru.zalvovik.core.ui.presentation.BaseViewFragment<VM, S> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Written under componentManagerLock but read without it; volatile lets the unlocked first check
   * in getComponentManager see a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public android.content.ContextWrapper contextWrapper;

  /**
   * Copied from Hilt's flag when the wrapper is built; when true, getContext keeps handing out the
   * wrapper even after the host context is gone.
   */
  public boolean fallbackContextEnabled = false;

  public final Object componentManagerLock = new Object();

  /**
   * Makes a second onAttach call skip injection.
   */
  public boolean injected = false;

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;

    // A first attach passes because no wrapper exists yet; a later attach must come from the same
    // activity the wrapper was built on.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper, so later calls keep the context from the first
    // attach.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void injectOnce() {
    if (!injected) {
      // The flag is set before inject runs, so if inject throws, the fragment still counts as
      // injected and is not retried.
      injected = true;
      ((ServicePointsInjector) generatedComponent()).inject((ServicePointsFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.content.Context getContext() {
    // Before attach, or after detach with the fallback off, this returns null like a plain
    // fragment; otherwise it returns the wrapper, building it if needed.
    if (super.getContext() == null && !fallbackContextEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build the fragment's view models, and falls back to
    // the wrapped factory for others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the inflater's own context, so views it creates
    // reach the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
