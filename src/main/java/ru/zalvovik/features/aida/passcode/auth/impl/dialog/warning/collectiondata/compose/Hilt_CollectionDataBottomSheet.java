/*
 * Connects the data-collection bottom sheet to Hilt. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflater with it, and routes
 * default view-model creation through Hilt's factory. On attach it builds the context wrapper
 * first and then injects once. Injection casts the component to CollectionDataInjector and this
 * fragment to CollectionDataWarningComposeBottomSheetFragment, so a subclass of any other type
 * fails with ClassCastException on attach.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.dialog.warning.collectiondata.compose;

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

public abstract class Hilt_CollectionDataBottomSheet<VM extends BaseViewModel3<?>, S extends UiEffect> extends StatefulComposeBottomSheetDialogFragment<VM, S> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on a volatile field: the unlocked check skips the lock once the
        // manager is set, and the locked recheck keeps two threads that both saw null from
        // building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    public ContextWrapper contextWrapper;
    public boolean contextAvailable = false;

    @Override
    public Context getContext() {
        // Before attach there is no superclass context and no wrapper, so null is returned. After
        // detach null is returned as well, unless contextAvailable was set, in which case the old
        // wrapper is still returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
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
        ContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity, that is,
        // when the same fragment instance is attached to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-aware wrapper lets views inflated for this sheet
        // reach Hilt's fragment component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag is set before injecting, so a repeat call does nothing, such as the other
        // onAttach overload during the same attach. A failed injection is not retried.
        if (!injected) {
            injected = true;
            ((CollectionDataInjector) generatedComponent()).inject((CollectionDataWarningComposeBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
