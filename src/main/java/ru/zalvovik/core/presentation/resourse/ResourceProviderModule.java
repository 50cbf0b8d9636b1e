package ru.zalvovik.core.presentation.resourse;

import android.content.Context;

import dagger.internal.i;

public abstract class ResourceProviderModule implements dagger.internal.d {
   public static ResourceProvider provideResourceProvider(ResourceProviderFactory factory, Context context) {
      // Dagger provider method that delegates to the factory.
      return (ResourceProvider)i.e(factory.createResourceProvider(context));
   }
}
