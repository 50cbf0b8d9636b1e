/*
 * Reads a UserRestrictionsSnapshot of four amount limits and a self-restriction choice in three
 * ways. It gives a yes/no check over the enabled items, a label list used by the analytics event,
 * and a CreateRestrictionRequest. Amounts of zero or below count as unset through positiveOrNull,
 * in both the label list and the request.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName;

public abstract class RestrictionsFormatter {
   /**
    * Returns true only when every enabled item is valid and at least one enabled item has changed;
    * with nothing enabled it returns false.
    */
   public static final boolean hasActiveRestriction(UserRestrictionsSnapshot snapshot) {
      Iterable items = (Iterable) CollectionsKt.listOf(new RestrictionItemSnapshot[]{snapshot.getOnceAmount(), snapshot.getDayAmount(), snapshot.getWeekAmount(), snapshot.getMonthAmount(), snapshot.getChosenSelfRestriction()});
      List enabledItems = new ArrayList();

      for (Object item : items) {
         if (((RestrictionItemSnapshot) item).isEnabled()) {
            enabledItems.add(item);
         }
      }

      // Every enabled item has to be valid
      for (Object item : enabledItems) {
         if (!((RestrictionItemSnapshot) item).isValid()) {
            return false;
         }
      }

      // Reached only after every enabled item has passed validation.
      for (Object item : enabledItems) {
         if (((RestrictionItemSnapshot) item).isChanged()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns a list's toString; e.g. once and week set with QUARTER chosen gives [once, week,
    * selfRestrictionQuarter], and nothing set gives [].
    */
   public static final String describe(UserRestrictionsSnapshot snapshot) {
      List values = new ArrayList();
      // An amount counts only if its intValue is above zero; e.g. day 500 with the others at 0
      // adds only day.
      Integer limit = positiveOrNull(snapshot.getOnceAmount().getAmount().intValue());
      if (limit != null) {
         values.add("once");
      }

      limit = positiveOrNull(snapshot.getDayAmount().getAmount().intValue());
      if (limit != null) {
         values.add("day");
      }

      limit = positiveOrNull(snapshot.getWeekAmount().getAmount().intValue());
      if (limit != null) {
         values.add("week");
      }

      limit = positiveOrNull(snapshot.getMonthAmount().getAmount().intValue());
      if (limit != null) {
         values.add("month");
      }

      // A null period adds nothing; each of the four handled periods adds exactly one label.
      SelfRestrictionPeriodName period = snapshot.getChosenSelfRestriction().getPeriodName();
      if (period != null) {
         switch (period) {
         case MONTH:
            values.add("selfRestrictionMonth");
            break;
         case QUARTER:
            values.add("selfRestrictionQuarter");
            break;
         case YEAR:
            values.add("selfRestrictionYear");
            break;
         case FOREVER:
            values.add("selfRestrictionForever");
            break;
         default:
            // Any other enum constant ends the call with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
         }
      }

      // Strip quotes from the list's string form
      return StringsKt.replace(values.toString(), "\"", "", false);
   }

   /**
    * Maps zero and negatives to null so that unset limits drop out of both the label list and the
    * request.
    */
   public static final Integer positiveOrNull(int value) {
      return value > 0 ? value : null;
   }

   public static final CreateRestrictionRequest toSummary(UserRestrictionsSnapshot snapshot) {
      // Arguments go in the order once, day, week, month, then the period name, which may be null.
      return new CreateRestrictionRequest(positiveOrNull(snapshot.getOnceAmount().getAmount().intValue()), positiveOrNull(snapshot.getDayAmount().getAmount().intValue()), positiveOrNull(snapshot.getWeekAmount().getAmount().intValue()), positiveOrNull(snapshot.getMonthAmount().getAmount().intValue()), snapshot.getChosenSelfRestriction().getPeriodName());
   }
}
