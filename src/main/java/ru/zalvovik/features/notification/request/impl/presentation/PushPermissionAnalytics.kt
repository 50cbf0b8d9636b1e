/*
 * Reports taps on the custom prompt and the answer from the system permission dialog as two
 * analytics events, each with a single action parameter.
 */
package ru.zalvovik.features.notification.request.impl.presentation

import ru.zalvovik.log.api.AnalyticsLogger

internal class PushPermissionAnalytics(
    private val logger: AnalyticsLogger,
) {
    fun onCancelClicked() {
        logger.reportEvent("AllowPushCustom_Tap", mapOf("action" to "Cancel"))
    }

    fun onEnableClicked() {
        logger.reportEvent("AllowPushCustom_Tap", mapOf("action" to "Enable"))
    }

    /**
     * allowed set to true is logged as Allow, and false as NotAllow.
     */
    fun onNativePermissionTap(allowed: Boolean) {
        logger.reportEvent(
            "AllowPushNative_Tap",
            mapOf("action" to if (allowed) "Allow" else "NotAllow"),
        )
    }
}
