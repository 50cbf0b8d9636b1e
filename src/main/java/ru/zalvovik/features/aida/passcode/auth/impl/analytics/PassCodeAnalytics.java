/*
 * Reports fixed-name analytics events through an injected AnalyticsLogger: a view event, an exit
 * tap, and an exit confirmation whose confirm parameter is Yes or No.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class PassCodeAnalytics {

    public final AnalyticsLogger logger;

    public PassCodeAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void trackAccessCodeEnterView() {
        // event without parameters, default arguments are used
        AnalyticsLogger.reportEvent$default(logger, "AccessCodeEnter_View", null, 2, null);
    }

    public final void trackExitTap() {
        // The mask value 2 marks the second argument, the parameter map, as defaulted, so the null
        // passed in that position is ignored.
        AnalyticsLogger.reportEvent$default(logger, "EnterPIN_Exit_Tap", null, 2, null);
    }

    public final void trackExitCancelled() {
        // Uses the same event name as trackExitConfirmed; only the confirm value differs, so both
        // answers are recorded under a single event.
        logger.reportEvent("EnterPIN_Exit_Confirm", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("confirm", "No")));
    }

    public final void trackExitConfirmed() {
        logger.reportEvent("EnterPIN_Exit_Confirm", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("confirm", "Yes")));
    }
}
