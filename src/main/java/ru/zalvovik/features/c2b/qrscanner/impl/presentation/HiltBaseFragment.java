/*
 * Hilt support for a compose fragment, wired by hand. Each onAttach creates the Hilt context
 * wrapper once, then injects once through QrScannerComponent, which comes from a lazily built
 * FragmentComponentManager. getContext, the layout inflater and the default ViewModel factory all
 * go through Hilt, so views and ViewModels created later see the fragment's component.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class HiltBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   /**
    * Volatile so that the unlocked first check in componentManager sees a fully published manager;
    * without it, double-checked locking could hand out a partly built object.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean contextFlag = false;
   public final Object componentManagerLock = new Object();
   /**
    * Guards inject so that both onAttach overloads, or a repeated attach, inject only once.
    */
   public boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // The first attach passes because no wrapper exists yet; a later attach to a different
      // activity fails this check.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   private void initContext() {
      // Only the first call builds the wrapper and reads the flag, and later calls reuse both.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      // While attached, returns the Hilt wrapper rather than the raw context. Once detached it
      // returns null, unless the flag was set, in which case the stored wrapper is still returned.
      if (super.getContext() != null || this.contextFlag) {
         this.initContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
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
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public void inject() {
      if (!this.injected) {
         // Set before injecting. The cast requires the runtime object to be a QrScannerFragment
         // and fails otherwise.
         this.injected = true;
         ((QrScannerComponent) this.generatedComponent()).injectFragment((QrScannerFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
