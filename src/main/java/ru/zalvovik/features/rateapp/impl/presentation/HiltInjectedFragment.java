/*
 * Base for Compose fragments that ties Hilt injection to the fragment lifecycle. On attach it
 * wraps the host context once and injects the fragment once, through a component manager that is
 * built lazily. getContext and the layout inflater hand out that wrapper, and Hilt's view model
 * factory wraps the default one. Injection happens only from onAttach, so injected members are
 * unset before the fragment is attached.
 */
package ru.zalvovik.features.rateapp.impl.presentation;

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

public abstract class HiltInjectedFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {

   /**
    * Created by initContext from the first base context and reused after that.
    */
   public ContextWrapper contextWrapper;

   public boolean injected = false;

   /**
    * Read by getContext: when true, the wrapper is returned even after the base context is gone.
    */
   public boolean useGeneratedContext = false;

   /**
    * Volatile so the unlocked read in componentManager sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.useGeneratedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      // A wrapper from an earlier attach must belong to this same activity. Re-attaching to a new
      // activity would keep a component bound to the old one, so the check fails instead.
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
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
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

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get a context wrapper that carries the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before injecting. onAttach(Context) and onAttach(Activity) may both run
         // for one attach, and this keeps injection to once; the casts throw if the component or
         // this object has the wrong type.
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).inject((RateAppFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
