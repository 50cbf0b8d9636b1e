/*
 * Calls the module's provideContext, and checkNotNullFromProvides throws NullPointerException
 * instead of returning a null Context.
 */
package ru.zalvovik.newwallet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextModule_ProvideContextFactory implements Factory {

  public static Context provideContext(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
