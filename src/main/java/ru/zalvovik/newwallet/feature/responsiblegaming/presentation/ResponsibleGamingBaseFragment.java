/*
 * Gives Hilt-injected responsible-gaming fragments their context wrapping, lazy component creation
 * and one-time member injection. Each onAttach overload builds the ContextWrapper once, then calls
 * injectOnce. injectOnce casts the generated component to ResponsibleGamingInjector and injects
 * this instance as a ResponsibleGamingFragment, so the concrete subclass must be that type.
 * getContext and onGetLayoutInflater return the Hilt wrapper instead of the raw context, and view
 * models get Hilt's fragment factory by default. The component manager is built lazily under a
 * lock and reused afterwards.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation;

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

public abstract class ResponsibleGamingBaseFragment<VM extends BaseViewModel2<?>, S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {
   /**
    * Hilt wrapper around the attached context; ensureContextWrapper creates it once and every
    * later call reuses it.
    */
   public ContextWrapper contextWrapper;
   /**
    * Taken from the Hilt flag when the wrapper is created; when true, getContext keeps returning
    * the wrapper after super.getContext() goes null.
    */
   public boolean contextFallback;
   /**
    * Volatile so that the lock-free null check in componentManager() sees a fully constructed
    * manager from another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Guards injectOnce so that a repeated attach does not inject a second time.
    */
   public boolean injected;

   public ResponsibleGamingBaseFragment() {
      this.contextFallback = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectOnce();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper from a previous attach must resolve to this same activity; a different one means
      // the fragment outlived its first activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectOnce();
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Reads super.getContext() because this class's own getContext calls back into this
         // method.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Re-checked under the lock so that two threads that both saw null do not each create
            // a manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Overridable factory hook; componentManager() calls it only while no manager exists yet.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void injectOnce() {
      if (!this.injected) {
         // The flag is set before injecting, so if inject throws, a later attach does not try
         // again.
         this.injected = true;
         // The generated component must implement ResponsibleGamingInjector, or this cast throws
         // ClassCastException.
         ResponsibleGamingInjector injector = (ResponsibleGamingInjector) this.generatedComponent();
         injector.inject((ResponsibleGamingFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // Without an attached context, null is returned unless the flag allows the wrapped one
      if (super.getContext() == null && !this.contextFallback) {
         return null;
      }
      // Reached with an attached context or with the fallback flag on; the wrapper is created here
      // if it does not exist yet.
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory to Hilt's fragment factory, whose result is the default for
      // this fragment's view models.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a Hilt wrapper so that views inflated for this fragment reach its
      // component through their context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
