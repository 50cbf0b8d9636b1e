/*
 * Base fragment that wires Hilt injection into a Compose screen. On attach it builds a context
 * wrapper tied to the fragment's component, then injects the fragment once through the
 * ScreenInjector that the component provides. The component manager is created lazily and shared
 * by injection, generatedComponent, and the layout inflater and context this class hands out. Over
 * its life a fragment may attach to only one activity.
 */
package ru.zalvovik.features.cardlimits.impl.presentation;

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

public abstract class HiltBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper, and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is first created; while it is false,
     * getContext returns null whenever the fragment has no base context.
     */
    public boolean getContextFixEnabled = false;
    /**
     * Volatile, so the double-checked locking in getComponentManager sees a fully built manager
     * without taking the lock on every read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Turns true before inject is called, so later attaches and re-entrant calls skip injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does no same-activity check; the injected flag
        // stops a second injection when both overloads run for one attach.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        boolean attachedToSameActivity;
        if (wrapper != null) {
            // A repeat attach passes only when FragmentComponentManager.findActivity(wrapper) is this same activity. The first
            // attach, with no wrapper yet, always passes.
            if (FragmentComponentManager.findActivity(wrapper) == activity) {
                attachedToSameActivity = true;
            } else {
                attachedToSameActivity = false;
            }
        } else {
            attachedToSameActivity = true;
        }

        // Fails with this message when the fragment is attached again to a different activity, for
        // example a fragment kept across activity recreation.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null: with the flag false the caller gets null, and
        // with it true the existing wrapper is still returned.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory handles injected view models, and the superclass factory is
        // passed along as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked: the outer test skips the lock once the manager is set, and the inner
        // test stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * getComponentManager calls this hook at most once per fragment, and only under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper tied to this fragment, so views inflated through it
        // get a context that reaches the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if (!injected) {
            // Set first, so a second call during inject sees true and returns; the component must
            // implement ScreenInjector and this object must be a CardLimitsFragment, or the casts
            // fail.
            injected = true;
            ((ScreenInjector) generatedComponent()).inject((CardLimitsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call builds the component manager, and later calls reuse it.
        return this.getComponentManager().generatedComponent();
    }
}
