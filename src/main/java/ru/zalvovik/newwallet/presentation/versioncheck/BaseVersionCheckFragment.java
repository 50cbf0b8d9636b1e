/*
 * Attaches a Hilt context wrapper to the fragment and injects it once through the generated
 * component, which is cast to VersionCheckInjector. Both onAttach overloads create the wrapper
 * before injecting, so getContext and inflated views see the wrapped context. The component
 * manager is built lazily under componentLock and shared by injection and generatedComponent. View
 * model creation and layout inflation go through Hilt's default factory and context wrapper.
 */
package ru.zalvovik.newwallet.presentation.versioncheck;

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

public abstract class BaseVersionCheckFragment<VM extends BaseViewModel2<?>,S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {

   public ContextWrapper contextWrapper;
   public boolean fallbackContextEnabled = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext = true;
      // A fragment re-attached to a different activity would keep a wrapper around the old one, so
      // checkState throws IllegalStateException in that case; a first attach, with no wrapper yet,
      // always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      this.injectIfNeeded();
   }

   private void initializeContext() {
      // Runs once per instance: later calls keep the first wrapper, so the wrapped context stays
      // tied to the first attach.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read at the same time as the wrapper is made; getContext uses it to decide what a
         // detached fragment returns.
         this.fallbackContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public Context getContext() {
      // With no host context this returns null unless the fallback flag is set; in that case the
      // wrapper is built if needed and returned anyway.
      if (super.getContext() == null && !this.fallbackContextEnabled) {
         return null;
      } else {
         this.initializeContext();
         return this.contextWrapper;
      }
   }

   public final Object componentLock = new Object();

   public boolean injected = false;

   public void injectIfNeeded() {
      if (!this.injected) {
         // Set before injecting so a re-entrant call during injection does not inject a second
         // time.
         this.injected = true;
         // This cast fails if the object returned by generatedComponent() does not implement VersionCheckInjector.
         VersionCheckInjector injector = (VersionCheckInjector) this.generatedComponent();
         // Requires this instance to be a VersionCheckFragment; any other subclass fails here with
         // ClassCastException.
         injector.injectFragment((VersionCheckFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater onto a wrapper around it, so views inflated by this fragment get the
      // Hilt-aware context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
