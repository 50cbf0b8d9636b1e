/*
 * Gives Hilt-injected fragments their context wrapping, lazy component creation and one-time
 * member injection. Both onAttach overloads build the ContextWrapper once and then run injectOnce.
 * injectOnce casts the generated component to FragmentInjector and injects this instance as a
 * HistoryReportFragment, so the concrete subclass must be that type. getContext and
 * onGetLayoutInflater hand out the Hilt wrapper rather than the raw context, and the default
 * view-model factory is routed through Hilt's fragment factory. The component manager is created
 * lazily under a lock and shared by all later calls.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation;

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

public abstract class PaymentHistoryBaseFragment<VM extends BaseViewModel2<?>, S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {
   /**
    * Hilt wrapper around the attached context; built once by ensureContextWrapper and reused for
    * the fragment's life.
    */
   public ContextWrapper contextWrapper;
   /**
    * Set from the Hilt flag when the wrapper is built; when true, getContext still returns the
    * wrapper after super.getContext() becomes null.
    */
   public boolean contextFallback;
   /**
    * Volatile so the unlocked null check in componentManager() sees a fully built instance
    * published by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Guards injectOnce so that a second attach does not inject again.
    */
   public boolean injected;

   public PaymentHistoryBaseFragment() {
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
      // A wrapper left from an earlier attach must belong to this same activity; a different
      // activity means the fragment was kept across activities.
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
         // Uses super.getContext() because this class's getContext calls back into this method.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Second check inside the lock stops two threads that both saw null from each building
            // a manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Overridable factory hook; componentManager() calls it only while the field is still null.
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
         // The flag is set before injecting, so if inject throws, a later attach does not retry
         // it.
         this.injected = true;
         // The generated component must implement FragmentInjector, otherwise this cast throws
         // ClassCastException.
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         injector.inject((HistoryReportFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // Without an attached context, null is returned unless the flag allows the wrapped one
      if (super.getContext() == null && !this.contextFallback) {
         return null;
      }
      // Reached with a live context or with the fallback flag set; the wrapper is built here on
      // first use if needed.
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the superclass factory to Hilt's fragment factory, and the result becomes the
      // default for view models obtained by this fragment.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a Hilt wrapper so that views inflated for this fragment get the
      // fragment's component through their context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
