package ru.zalvovik.newwallet.presentation.versioncheck;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

/**
 * Hilt base fragment. It wraps the context once, creates the component holder lazily and injects
 * once, on the first attach.
 */
public abstract class BaseVersionCheckFragment<VM extends BaseViewModel2,S extends UiState> extends BaseViewFragment<VM, S> implements b {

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
      // sameContext stays true on the first attach, when no wrapper exists yet. It becomes false
      // only when a later attach brings a different activity.
      if (wrapper != null && f.d(wrapper) != activity) {
         sameContext = false;
      }

      c.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      this.injectIfNeeded();
   }

   private void initializeContext() {
      // The wrapper and the fallback flag are both set on the first call only. Later calls reuse
      // them.
      if (this.contextWrapper == null) {
         this.contextWrapper = f.b(super.getContext(), this);
         this.fallbackContextEnabled = dagger.hilt.android.flags.a.a(super.getContext());
      }

   }

   public volatile f componentManager;

   public final f getComponentManager() {
      // Double-checked locking. The field is volatile, so another thread sees a fully built
      // instance once it reads it as non-null.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public f createComponentManager() {
      return new f(this);
   }

   @Override
   public Context getContext() {
      // Returns null after detach unless fallback is enabled. Otherwise it returns the wrapper and
      // never the raw base context.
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
      // The flag is set before injecting, so a second attach never injects twice, even if the
      // first injection threw.
      if (!this.injected) {
         this.injected = true;
         // This cast fails if the object returned by t() does not implement VersionCheckInjector.
         VersionCheckInjector injector = (VersionCheckInjector) this.t();
         injector.injectFragment((VersionCheckFragment) d.a(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inherited inflater is cloned rather than changed, so its other users are unaffected.
      return inflater.cloneInContext(f.c(inflater, this));
   }

   @Override
   public final Object t() {
      return this.getComponentManager().t();
   }
}
