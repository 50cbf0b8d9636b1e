/*
 * Reports views of the bookmaker details screen and taps on the site link. Each event carries one
 * parameter whose key names the bookmaker's state and whose value is its channel.
 */
package ru.zalvovik.features.bookmakers.details.impl.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class BookmakerDetailsAnalytics {

  public final AnalyticsLogger logger;

  public BookmakerDetailsAnalytics(AnalyticsLogger logger) {
    this.logger = logger;
  }

  /**
   * Picks exactly one key by priority: an allowed bind beats a warning. For example, a bookmaker
   * with both flags set is logged as noRegistration, and one with neither flag set is logged as
   * unknown.
   */
  public final Map buildParams(Bookmaker bookmaker) {
    return bookmaker.isBindAllowed() ?
        MapsKt.<String, Object>mapOf(
            TuplesKt.<String, Object>to("noRegistration", bookmaker.getChannel())
        ) : (bookmaker.isHasWarning() ?
            MapsKt.<String, Object>mapOf(
                TuplesKt.<String, Object>to("noIdentification", bookmaker.getChannel())
            ) :
            MapsKt.<String, Object>mapOf(
                TuplesKt.<String, Object>to("unknown", bookmaker.getChannel())
            ));
  }

  public final void reportSiteTap(Bookmaker bookmaker) {
    // Shares buildParams with reportView, so both events carry the same key for a given bookmaker.
    logger.reportEvent("OpenBMSite_Tap", buildParams(bookmaker));
  }

  public final void reportView(Bookmaker bookmaker) {
    logger.reportEvent("OpenBM_View", buildParams(bookmaker));
  }
}
