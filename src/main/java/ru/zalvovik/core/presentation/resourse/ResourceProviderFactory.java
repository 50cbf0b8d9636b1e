/*
 * Builds a ResourceProvider backed by the given Context; each call returns a new
 * ContextResourceProvider.
 */
package ru.zalvovik.core.presentation.resourse;

import android.content.Context;

public final class ResourceProviderFactory {
   public final ResourceProvider createResourceProvider(Context context) {
      return new ContextResourceProvider(context);
   }
}
