/*
 * Uses the same attach-time injection setup as Hilt_QrScannerDialogBase, but casts the component
 * to QrScannerDialogInjector and fills a CameraPermissionDeniedDialog. On attach the context
 * wrapper is made once, then members are injected once. The lazily locked component manager backs
 * both injection and generatedComponent, and the inflater is recloned over a fragment-bound
 * wrapper.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs;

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

import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment;

public abstract class Hilt_QrScannerDialogBaseA extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Used with double-checked locking in componentManager; volatile publishes the manager safely
     * to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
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
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach must reach the same activity as the first; otherwise Preconditions
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Later calls do nothing, so the wrapper and the fix flag keep the values from the first
        // attach.
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // A fragment that was never attached returns null here; a detached one returns null unless
        // the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through this dialog can receive Hilt
        // bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if(!this.injected) {
            // Marked before the call so overlapping onAttach calls inject only once; a subclass
            // other than CameraPermissionDeniedDialog fails with ClassCastException.
            this.injected = true;
            ((QrScannerDialogInjector) generatedComponent()).injectQrScannerDialog((CameraPermissionDeniedDialog) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapper tied to this fragment, so injected views can
        // reach fragment-level bindings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
