/*
 * Supplies a ResourceProvider for Dagger from ResourceProviderFactory.
 * Preconditions.checkNotNullFromProvides makes a null result fail at once instead of being
 * injected.
 */
package ru.zalvovik.core.presentation.resourse;

import android.content.Context;

import dagger.internal.Preconditions;

public abstract class ResourceProviderModule implements dagger.internal.Factory {
   public static ResourceProvider provideResourceProvider(ResourceProviderFactory factory, Context context) {
      return Preconditions.checkNotNullFromProvides(factory.createResourceProvider(context));
   }
}
