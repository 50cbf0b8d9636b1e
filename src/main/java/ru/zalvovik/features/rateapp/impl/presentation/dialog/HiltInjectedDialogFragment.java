/*
 * Base for Compose dialog fragments that runs Hilt injection when attached. The host context is
 * wrapped once, and the component manager is created lazily under a lock. Injection through that
 * manager happens at most once. getContext, the layout inflater and the default view model factory
 * all go through Hilt, so the dialog's members and view models come from its component.
 */
package ru.zalvovik.features.rateapp.impl.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment;

public abstract class HiltInjectedDialogFragment extends BaseComposeDialogFragment implements GeneratedComponentManager<Object> {

   public ContextWrapper contextWrapper;

   public boolean injected = false;

   public boolean useGeneratedContext = false;

   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Decides whether getContext keeps returning the wrapper once the base context is null.
         this.useGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Fails when an existing wrapper belongs to another activity, so a retained dialog cannot
      // keep a component tied to an old host.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.useGeneratedContext) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory serves Hilt view models and hands other classes to the wrapped default
      // factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         // Double-checked locking: only the first caller under the lock creates the manager, so
         // there is one instance per dialog.
         synchronized (this.componentLock) {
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

   public void injectIfNeeded() {
      if (!this.injected) {
         // Marked before injecting so that two onAttach overloads running for one attach inject
         // only once. The component must implement DialogFragmentInjector and this object must be
         // a RatingDialog, or the casts throw.
         this.injected = true;
         ((DialogFragmentInjector) this.generatedComponent()).inject((RatingDialog) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
