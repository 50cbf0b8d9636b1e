/*
 * Sends one analytics event, Captcha_Answer, which marks a correct captcha answer on the PIN
 * authentication screen through the injected AnalyticsLogger.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.analytics

import ru.zalvovik.log.api.AnalyticsLogger

internal class CaptchaAnalytics(
    private val logger: AnalyticsLogger
) {

    fun reportCorrectAnswer() {
        logger.reportEvent(
            "Captcha_Answer",
            mapOf(
                "screen" to "PARAM_AUTH_BY_PIN",
                "status" to "Correct"
            )
        )
    }

    companion object
}
