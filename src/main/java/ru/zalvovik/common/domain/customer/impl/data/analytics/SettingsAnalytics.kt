/*
 * Sends one analytics event for a confirmed exit from settings, always with the confirm parameter
 * set to Yes.
 */
package ru.zalvovik.common.domain.customer.impl.data.analytics

import ru.zalvovik.log.api.AnalyticsLogger

class SettingsAnalytics(private val analytics: AnalyticsLogger) {

    fun reportSettingsExitConfirm() { //Exit from app
        analytics.reportEvent(
            "Settings_Exit_Confirm",
            mapOf(
                "confirm" to "Yes"
            )
        )
    }

    companion object
}
