/*
 * Compares HintHelper objects by passing the second one's priority before the first one's to
 * compareValues, so priority 5 sorts ahead of 1.
 */
package spay.payment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class HintPriorityComparator implements Comparator {
   // Sorts by descending priority.
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((HintHelper)second).getPriority(), ((HintHelper)first).getPriority());
   }
}
