package ru.zalvovik.features.rateapp.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1;

import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * The base class works only for RateAppFragment, because injectIfNeeded casts to it. Any other
 * subclass throws ClassCastException when attached.
 */
public abstract class HiltInjectedFragment<VM extends BaseViewModel3, S extends UiEffect> extends BaseComposeFragment<VM, S> implements b {

   public ContextWrapper contextWrapper;

   public boolean injected = false;

   public boolean useGeneratedContext = false;

   public volatile f componentManager;

   public final Object componentLock = new Object();

   /**
    * The wrapper is built once and reused. The flag is captured at the same moment, from the
    * context available then.
    */
   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = f.b(super.getContext(), this);
         this.useGeneratedContext = dagger.hilt.android.flags.a.a(super.getContext());
      }

   }

   @Override
   public void onAttach(Context context) {
      // The injected flag lets both onAttach overloads run this path while injection still happens
      // at most once per instance.
      super.onAttach(context);
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // The check compares against the wrapper stored earlier, so it must run before initContext.
      // On the first attach the wrapper is null and it passes.
      c.c(wrapper == null || f.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      // Returns null while detached, unless the captured flag allows the wrapper to be used
      // anyway.
      if (super.getContext() == null && !this.useGeneratedContext) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public l1.c getDefaultViewModelProviderFactory() {
      // The superclass factory is passed in and kept, not discarded.
      return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Volatile field plus double check: only one manager is ever created, and later reads skip the
    * lock.
    */
   public final f componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;

         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public f createComponentManager() {
      return new f(this);
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Returns a clone, so the parent's inflater is left unchanged.
      return inflater.cloneInContext(f.c(inflater, this));
   }

   /**
    * The flag is set before inject runs. If injection throws, it is not retried on a later attach.
    */
   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.t()).inject((RateAppFragment) d.a(this));
      }

   }

   /**
    * The manager is created on first use.
    */
   @Override
   public final Object t() {
      return this.componentManager().t();
   }
}
