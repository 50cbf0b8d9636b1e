/*
 * Hooks the contact picker fragment into Hilt. On attach it builds a Hilt context wrapper once and
 * injects the fragment once through the PhonePickerInjector component, which is created lazily and
 * shared through generatedComponent. getContext and onGetLayoutInflater then hand that wrapper, or
 * one built the same way, to anything that asks for a context.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

public abstract class PhonePickerBaseFragment<VM extends BaseViewModel2<S>, S extends UiState> extends BaseViewFragment<VM, S>
        implements GeneratedComponentManager<Object> {

    /**
     * Built once from the real host context and kept after detach; a non-null value also tells
     * onAttach(Activity) that an earlier attach happened.
     */
    public ContextWrapper baseContext;

    /**
     * Set from the Hilt flag at first context setup; when true, getContext keeps returning the
     * wrapper even while the real context is null.
     */
    public boolean disableGetContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so each instance is injected at most once, even though
     * onAttach(Context) also runs onAttach(Activity) when an activity hosts the fragment.
     */
    public boolean injected = false;

    protected PhonePickerBaseFragment() {
        disableGetContext = false;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = baseContext;
        // A retained fragment reattached to another activity would keep a wrapper around the old
        // one, so this fails fast instead.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
                        + "");
        initContext();
        injectOnce();
    }

    private void initContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    public final FragmentComponentManager getComponentManager() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock keeps two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    /**
     * The component from generatedComponent() must implement PhonePickerInjector, and this instance must be a
     * ContactPickerFragment, or the cast fails.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((PhonePickerInjector) this.generatedComponent()).inject(((ContactPickerFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // With no real context and the flag unset, this returns null like a plain fragment, even
        // if a wrapper was built earlier.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return baseContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


}
