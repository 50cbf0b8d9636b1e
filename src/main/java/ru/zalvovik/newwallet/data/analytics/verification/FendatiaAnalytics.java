/*
 * Reports four events of one flow to the injected AnalyticsTracker. initialize and start post
 * result events whose status turns into an empty string when null, while close and logResult post
 * plain events with the status as given under the status key. The static helpers let callers leave
 * out the status by setting a mask bit.
 */
package ru.zalvovik.newwallet.data.analytics.verification;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class FendatiaAnalytics {
    public final AnalyticsTracker baseAnalytics;

    public FendatiaAnalytics(AnalyticsTracker baseAnalytics) {
        this.baseAnalytics = baseAnalytics;
    }

    // Bit 0 of the mask set means the status is left at its default (null).
    public static void initializeDefault(FendatiaAnalytics analytics, String status, int mask, Object marker) {
        analytics.initialize((mask & 1) != 0 ? null : status);
    }

    // Bit 0 of the mask set means the status is left at its default (null).
    public static void startDefault(FendatiaAnalytics analytics, String status, int mask, Object marker) {
        analytics.start((mask & 1) != 0 ? null : status);
    }

    public final void initialize(String status) {
        // A null status, including the one initializeDefault supplies, is sent as an empty string
        // rather than null; start does the same.
        AnalyticsTracker.logResultDefault(baseAnalytics, "Fendatia_Initialization", status == null ? "" : status, null, 4, null);
    }

    public final void close(String status) {
        baseAnalytics.logEvent("Fendatia_Close", MapsKt.mapOf(TuplesKt.to("status", status)));
    }

    public final void start(String status) {
        AnalyticsTracker.logResultDefault(baseAnalytics, "Fendatia_Start", status == null ? "" : status, null, 4, null);
    }

    public final void logResult(String status) {
        baseAnalytics.logEvent("Fendatia_Result", MapsKt.mapOf(TuplesKt.to("status", status)));
    }
}
