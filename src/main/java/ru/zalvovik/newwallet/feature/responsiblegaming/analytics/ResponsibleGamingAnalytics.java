/*
 * Sends two responsible-gaming analytics events through the injected AnalyticsTracker: a screen
 * view, and a restrictions-set event that lists which limits are set.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.analytics;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.RestrictionsFormatter;
import ru.zalvovik.newwallet.feature.responsiblegaming.model.UserRestrictionsSnapshot;

public final class ResponsibleGamingAnalytics {
   public final AnalyticsTracker tracker;

   public ResponsibleGamingAnalytics(AnalyticsTracker tracker) {
      this.tracker = tracker;
   }

   public final void trackScreenView() {
      // Logs the event name alone, with the properties argument left at its default.
      AnalyticsTracker.logEvent$default(this.tracker, "Responsible_Game_View", null, 2, null);
   }

   public final void trackRestrictionsSet(UserRestrictionsSnapshot snapshot) {
      // The single type property lists the active limits; e.g. once and week set, with no
      // self-restriction, gives [once, week].
      this.tracker.logEvent("Responsible_Game_Set", MapsKt.mapOf(TuplesKt.to("type", RestrictionsFormatter.describe(snapshot))));
   }
}
