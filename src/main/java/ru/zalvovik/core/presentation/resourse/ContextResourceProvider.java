/*
 * Implements ResourceProvider by handing each lookup to the held Android Context or its Resources.
 * The varargs arrays are copied before being passed on.
 */
package ru.zalvovik.core.presentation.resourse;

import android.content.Context;

import java.util.Arrays;

public final class ContextResourceProvider implements ResourceProvider {
   public final Context context;

   public ContextResourceProvider(Context context) {
      this.context = context;
   }

   @Override
   public String getFormattedString(int resId, Object... args) {
      return this.context.getString(resId, Arrays.copyOf(args, args.length));
   }

   @Override
   public String getQuantityString2(int resId, int quantity, Object... args) {
      // The quantity picks the plural form for the current locale, and args fill that form's
      // placeholders.
      return this.context.getResources().getQuantityString(resId, quantity, Arrays.copyOf(args, args.length));
   }

   @Override
   public String getString(int resId) {
      return this.context.getString(resId);
   }
}
