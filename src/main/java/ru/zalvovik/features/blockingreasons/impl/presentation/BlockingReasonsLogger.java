/*
 * Sends the blocking-reasons analytics events through AnalyticsLogger, each as a fixed event name
 * plus a map with one entry.
 */
package ru.zalvovik.features.blockingreasons.impl.presentation;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class BlockingReasonsLogger {

  public final AnalyticsLogger logger;

  public BlockingReasonsLogger(AnalyticsLogger logger) {
    this.logger = logger;
  }

  // Applies the default argument (null) when bit 0 of the mask is set.
  public static void logInitialization$default(BlockingReasonsLogger instance, String openedFrom, int mask, Object marker) {
    instance.logInitialization((mask & 1) != 0 ? null : openedFrom);
  }

  /**
   * A null openedFrom is sent as an empty string under the "value" key, so this event's map never
   * holds null.
   */
  public final void logInitialization(String openedFrom) {
    logger.reportEvent(
        "Fendatia_Initialization",
        MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("value", openedFrom == null ? "" : openedFrom)));
  }

  /**
   * Unlike logInitialization, the argument goes out unchanged under the "status" key, and a null
   * is not replaced.
   */
  public final void logClose(String openedFrom) {
    logger.reportEvent(
        "Fendatia_Close",
        MapsKt.<String, Object>mapOf(
            TuplesKt.<String, Object>to("status", openedFrom)
        ));
  }

  /**
   * Uses the same "status" key as logClose and also passes the string through without a null
   * check.
   */
  public final void logResult(String result) {
    logger.reportEvent(
        "Fendatia_Result",
        MapsKt.<String, Object>mapOf(
            TuplesKt.<String, Object>to("status", result)
        ));
  }
}
