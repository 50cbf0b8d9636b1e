/*
 * Base Compose fragment that performs its own Hilt injection. On attach it wraps the host context,
 * then injects once through a component held by a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out Hilt's wrapper rather than the plain host context,
 * and the default ViewModel factory goes through Hilt's fragment factory. The injected flag and
 * the double-checked componentManager limit injection and manager creation to one per instance.
 */
package ru.zalvovik.features.web.impl.game;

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

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/*
Базовый фрагмент веб-игры с внедрением зависимостей через Hilt.
*/
public abstract class BaseHiltFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {

    // Контекст фрагмента, обёрнутый Hilt.
    public ContextWrapper contextWrapper;

    // Lazy component holder.
    public volatile FragmentComponentManager componentManager;

    /**
     * Stores isFragmentGetContextFixDisabled from the first wrap. When true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextFixEnabled = false;

    /**
     * Lock for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so any later onAttach call skips injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if an existing wrapper belongs to a different activity, which happens when the
        // same fragment instance is attached to a new host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    /**
     * The body runs only while contextWrapper is null, so the first wrapper and the first flag
     * read are kept for the rest of the fragment's life.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless the flag is set. Otherwise it ensures the
        // wrapper exists and returns it.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double check, make sure we only call createComponentManager once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called only from componentManager(), under componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the context returned by createContextWrapper instead of the host
        // inflater's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Inject the Fragment when it is attached to the {@link Activity}
     */
    public void injectOnce() {
        // The flag flips before inject is called, so a failed inject is not attempted again on a
        // later attach.
        if (!injected) {
            injected = true;
            ((WebGameFragmentInjector) generatedComponent()).inject((WebGameFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Generated component used to inject the Fragment.
     */
    @Override
    public final Object generatedComponent() {
        // The first call here creates the manager through componentManager().
        return componentManager().generatedComponent();
    }
}
