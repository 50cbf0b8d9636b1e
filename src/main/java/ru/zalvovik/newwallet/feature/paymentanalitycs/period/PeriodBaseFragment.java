/*
 * Gives the payment analytics period fragment its dependency wiring. On attach it wraps the host
 * context in a Hilt context wrapper, then injects itself once through the PeriodFragmentComponent,
 * which comes from a FragmentComponentManager built on first use. getContext and the layout
 * inflater both hand out that wrapper, and view models come through Hilt's fragment factory.
 * Subclasses must be PaymentAnalyticsPeriodFragment, because inject casts this to that type.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.period;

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

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

public abstract class PeriodBaseFragment<VM extends BaseViewModel2<?>, S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManagerHolder {
    /**
     * Created once in initContext and reused on later attaches; onAttach(Activity) rejects
     * reattachment to a different activity.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContext = false;

    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager that
     * another thread has set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when an activity hosts the
     * fragment, so both overrides can run for one attach. This flag makes only the first of them
     * inject.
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
        // Passes on the first attach, when there is no wrapper yet, or on reattachment to the same
        // activity. Otherwise it throws IllegalStateException with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContext();
        inject();
    }


    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper, so later getContext calls use the flag value
            // read at first attach.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock lets only one of several racing callers run
                // createComponentManager.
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
        // Hilt's fragment factory is layered over the default factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper around it, so views inflated for this fragment
        // get a context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public void inject() {
        if (!injected) {
            injected = true;
            ((PeriodFragmentComponent) generatedComponent()).inject(
                    (PaymentAnalyticsPeriodFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
