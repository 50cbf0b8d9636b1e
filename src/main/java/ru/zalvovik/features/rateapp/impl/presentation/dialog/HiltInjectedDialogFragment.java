package ru.zalvovik.features.rateapp.impl.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1;

import dagger.hilt.android.flags.a;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment;

/**
 * Injection casts to RatingDialog, so this base suits only that subclass.
 */
public abstract class HiltInjectedDialogFragment extends BaseComposeDialogFragment implements b {

   public ContextWrapper contextWrapper;

   public boolean injected = false;

   public boolean useGeneratedContext = false;

   public volatile f componentManager;

   public final Object componentLock = new Object();

   /**
    * Built once and reused. The flag is read from the context present at that time.
    */
   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = f.b(super.getContext(), this);
         this.useGeneratedContext = a.a(super.getContext());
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
      // This must run before initContext, which sets the wrapper. The first attach passes because
      // the wrapper is still null.
      c.c(wrapper == null || f.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      // Null while detached, unless the captured flag allows the wrapper.
      if (super.getContext() == null && !this.useGeneratedContext) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public l1.c getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Volatile field plus double check: a single manager even with concurrent first calls.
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

   /**
    * The flag is set before inject, so a failed injection is not attempted again.
    */
   public void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((DialogFragmentInjector) this.t()).inject((RatingDialog) d.a(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Returns a clone and leaves the parent inflater untouched.
      return inflater.cloneInContext(f.c(inflater, this));
   }

   @Override
   public final Object t() {
      return this.componentManager().t();
   }
}
