/*
 * Resolves Labels recursively: format arguments that are themselves Labels are resolved first,
 * while all other arguments pass through unchanged.
 */
package spay.payment;

import android.content.Context;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Turns a Label into display text; any Label type other than Text or ResourceText throws
 * NoWhenBranchMatchedException.
 */
public abstract class TextResolver {
   public static final String resolveText(Label label, Context context) {
      String text;
      if (label instanceof Text) {
         text = ((Text)label).getText();
      } else {
         // A null label also reaches this throw, because it matches neither instanceof test.
         if (!(label instanceof ResourceText)) {
            throw new NoWhenBranchMatchedException();
         }

         ResourceText resourceText = (ResourceText)label;
         // With no arguments the string is fetched without formatting, which is the path taken by
         // labels built with resourceText(resId).
         if (resourceText.args.isEmpty()) {
            text = context.getString(resourceText.resId);
         } else {
            int size = resourceText.args.size();
            Object[] formatArgs = new Object[size];

            // Example: args [Text("5"), 3] become ["5", 3] before formatting.
            for(int i = 0; i < size; ++i) {
               Object arg = resourceText.args.get(i);
               Object resolved = arg;
               if (arg instanceof Label) {
                  resolved = resolveText((Label)arg, context);
               }

               formatArgs[i] = resolved;
            }

            // Arrays.copyOf yields a copy of the same length, which is passed as the varargs
            // array.
            text = context.getString(resourceText.resId, Arrays.copyOf(formatArgs, size));
         }
      }

      return text;
   }

   public static final ResourceText resourceText(int resId) {
      return new ResourceText(resId, CollectionsKt.emptyList());
   }
}
