/*
 * Base bottom sheet that connects Hilt dependency injection to the fragment lifecycle. On attach
 * it lazily builds a context wrapper bound to this fragment and then injects once, casting the
 * component to EsiaSheetInjector. The component manager is created on first use under a lock and
 * is shared by generatedComponent and inject. The view-model factory and the layout inflater also
 * go through Hilt, so views and view models see the wrapped context.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;
import ru.zalvovik.core.ui.presentation.bottomsheet.StateBottomSheetFragment;

public abstract class EsiaHiltBottomSheet<
        VM extends BaseViewModel2<?>,
        S extends UiState>
        extends StateBottomSheetFragment<VM, S>
        implements GeneratedComponentManager<Object> {

    /**
     * Created by the first ensureContext call and kept for the life of this instance; it stays
     * null until the first attach or getContext.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked null check in getComponentManager sees a reference that was fully
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Read from the host context only once, when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public EsiaHiltBottomSheet() {
        disableGetContextFix = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, so a
        // reused instance cannot carry a context from its previous host.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedActivity == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager
                    .createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Unless the fix is disabled, a detached fragment reports no context instead of the old
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a context wrapped for this fragment, so views inflated here
        // carry that context.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @return the Hilt component generated for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null)  {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is stored in this object. Override this if returning a custom
     * component manager.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a repeated onAttach, or an injection that
            // throws, never injects again. The cast throws ClassCastException unless this is an
            // EsiaDigitalProfileMistakesSheet.
            injected = true;
            ((EsiaSheetInjector) generatedComponent()).inject(
                    ((EsiaDigitalProfileMistakesSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }
}
