/*
 * Adds Hilt component handling to the bookmakers list fragment. On attach it wraps the host
 * context, then injects dependencies once through BookmakerListFragmentInjector. getContext and
 * onGetLayoutInflater hand out contexts made by FragmentComponentManager.createContextWrapper, and
 * the view-model factory is wrapped by DefaultViewModelFactories. The component manager is created
 * lazily under a lock and is shared by generatedComponent and inject. inject casts this to
 * BookmakersListFragment, so only that subclass can use this base.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation;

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

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class BookmakerListBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper; getContext returns it from then on.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set only at the same time as contextWrapper. When true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextFallbackAllowed = false;
    /**
     * volatile so that the unlocked null check in getComponentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one call even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach there is no wrapper yet, so the condition holds. A later attach must
        // bring the activity matched by findActivity for the existing wrapper.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Does anything only while contextWrapper is null; later calls keep the first wrapper even if
     * the base context has changed.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallbackAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, super's context is null and the flag is false, so null is
        // returned. After a detach with the flag true, the existing wrapper is returned instead.
        if (super.getContext() == null && !this.contextFallbackAllowed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed along with this fragment, so it is wrapped rather than
        // dropped.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the lock is taken only while the field is null, and the second check
     * stops a thread that lost the race from creating a second manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that getComponentManager calls at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a context from createContextWrapper, so inflation goes through a context
        // derived from this fragment rather than the base one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The flag is set before injectFragment runs, so a failed injection is not retried on a later
     * attach. The component must implement BookmakerListFragmentInjector or the cast throws.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BookmakerListFragmentInjector) generatedComponent()).injectFragment((BookmakersListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
