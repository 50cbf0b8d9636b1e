/*
 * Gives a Compose fragment Hilt injection: each onAttach overload builds a context wrapper once,
 * then injects through the generated component. The component comes from a
 * FragmentComponentManager created lazily under a lock, and generatedComponent delegates to it.
 * getContext returns the wrapper, and onGetLayoutInflater clones the inflater with a fresh
 * wrapper, so lookups from both reach this fragment's component.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class HiltBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {
   /**
    * Null until the first attach, or the first getContext call that has a context; kept
    * afterwards.
    */
   public ContextWrapper contextWrapper;
   /**
    * Volatile so the unlocked read in getComponentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean fragmentGetContextFixEnabled = false;
   public final Object componentManagerLock;
   /**
    * Flipped before injecting, so a second onAttach, or a retry after a failed inject, does
    * nothing.
    */
   public boolean injected;

   public HiltBaseFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // An existing wrapper must come from this same activity; attaching to a different one fails
      // the check with the message below.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Uses super.getContext so the overridden getContext is not reentered; the fix flag is
         // read at the same time and never updated afterwards.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixEnabled = !FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // While detached, this returns null if the context fix is enabled or no wrapper exists yet.
      // With the fix off, it returns the wrapper that was built earlier.
      if (super.getContext() == null && (this.contextWrapper == null || this.fragmentGetContextFixEnabled)) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps super's default factory, which still serves view models that Hilt
      // does not provide.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The second check under the lock stops two racing threads from each creating a
            // manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get a wrapper tied to this fragment rather than the bare inflater
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Injects the fragment's dependencies only once.
   public void inject() {
      if (!this.injected) {
         // The casts require the generated component to implement SbpSettingsFragmentComponent and
         // this object to be an SbpSettingsFragment; otherwise a ClassCastException is thrown.
         this.injected = true;
         ((SbpSettingsFragmentComponent) this.generatedComponent()).inject((SbpSettingsFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
