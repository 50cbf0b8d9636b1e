/*
 * Reports two analytics events for the card-limits screen through AnalyticsLogger. One is an
 * identification tap tagged with the screen name, and the other is a screen view with no
 * parameters.
 */
package ru.zalvovik.features.cardlimits.impl.analytics

import ru.zalvovik.log.api.AnalyticsLogger

internal class CardLimitsAnalytics(
    private val logger: AnalyticsLogger,
) {

    fun trackIdentificationTap() {
        logger.reportEvent(
            "Digital_Card_Identification_Tap",
            mapOf(
                "screen" to "DigitalCardLimits",
            )
        )
    }

    fun trackLimitsView() {
        logger.reportEvent("Digital_Card_Limits_View", emptyMap())
    }

    companion object
}
