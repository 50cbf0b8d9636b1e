/*
 * Reports two button-tap events to the analytics tracker, each tagged with the screen name the
 * caller passes in.
 */
package ru.zalvovik.newwallet.feature.smscode.analytics

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker

class SmsCodeAnalytics(
    private val analyticsTracker: AnalyticsTracker,
) {
    fun trackNoAccessToPhoneTap(screen: String) {
        analyticsTracker.logEvent(
            "NoAccessToPhone_Tap",
            mapOf("screen" to screen)
        )
    }

    /**
     * Uses the same payload shape as the no-access event; only the event name differs.
     */
    fun trackNoSmsTap(screen: String) {
        analyticsTracker.logEvent(
            "NoSMS_Tap",
            mapOf("screen" to screen)
        )
    }

    companion object
}
