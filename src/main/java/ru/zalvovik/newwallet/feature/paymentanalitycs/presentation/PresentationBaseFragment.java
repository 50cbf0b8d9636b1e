/*
 * Wires Hilt into the payment analytics Compose fragment. On attach it wraps the host context,
 * then injects the fragment once through the PresentationFragmentComponent held by a
 * FragmentComponentManager built on first use. getContext and onGetLayoutInflater both hand out
 * Hilt wrappers bound to this fragment, and view models come from Hilt's fragment factory layered
 * over the default one. The concrete subclass must be PaymentAnalyticsFragment, because inject
 * casts this to it.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class PresentationBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContext and never replaced; onAttach(Activity) refuses reattachment to a
     * different activity.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContext = false;

    /**
     * Volatile, which lets componentManager read it without the lock once another thread has set
     * it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * In AndroidX, onAttach(Context) also invokes onAttach(Activity) when an activity hosts the
     * fragment. This flag stops the second override from injecting again.
     */
    public boolean injected = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Example: the first attach has no wrapper and passes. A later attach whose activity
        // differs from the wrapper's activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContext();
        inject();
    }


    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first made, so the value from the first attach sticks.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under componentLock, so two threads arriving together still produce a
                // single manager.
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


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    // Stays null before attach unless the Hilt getContext fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a Hilt wrapper around the inflater, tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public void inject() {
        if (!injected) {
            // The flag flips before the component call, so if injection throws it is not attempted
            // again on a later attach.
            injected = true;
            ((PresentationFragmentComponent) generatedComponent()).inject(
                    (PaymentAnalyticsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
