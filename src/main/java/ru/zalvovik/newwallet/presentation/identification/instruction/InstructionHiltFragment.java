/*
 * Base view fragment that hooks Hilt dependency injection into attach and context lookups.
 * Attaching builds a context wrapper for this fragment on first need, then performs one injection
 * through the component cast to InstructionSheetInjector. The component manager is created lazily
 * under a lock and shared by generatedComponent and inject. The view-model factory and the layout
 * inflater are wrapped by Hilt so they use the same fragment-bound context.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction;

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

/**
 * A fragment with {@link dagger.hilt.android.AndroidEntryPoint} support.
 */
public abstract class InstructionHiltFragment<
        VM extends BaseViewModel2<?>,
        S extends UiState>
        extends BaseViewFragment<VM, S>
        implements GeneratedComponentManager<Object> {

    /**
     * Built by the first ensureContext and never replaced afterwards; null before the first attach
     * or getContext.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so a thread passing the unlocked check in getComponentManager sees a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Captured once from the host context when the wrapper is made; when true, getContext still
     * returns the wrapper after detach.
     */
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Default constructor.
     */
    public InstructionHiltFragment() {
        disableGetContextFix = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Raises IllegalStateException if the existing wrapper's activity differs from the one now
        // attaching.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the fix is on, a fragment with no host context gives null, not the old wrapper.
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
        // The cloned inflater uses a context wrapped around this fragment, so inflated views carry
        // it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @return the Hilt component generated for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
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
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so repeated attaches or a failed injection never run it
            // twice. The cast throws ClassCastException when this is not an InstructionFragment.
            injected = true;
            ((InstructionSheetInjector) generatedComponent()).inject(
                    ((InstructionFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
}
