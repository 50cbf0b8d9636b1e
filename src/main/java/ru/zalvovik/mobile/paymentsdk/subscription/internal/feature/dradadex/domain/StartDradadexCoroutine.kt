/*
 * Starts or resumes the Dradadex script for a session, but only when the SDK's base URL equals the
 * production value; otherwise it logs a warning and returns. A script that is already started is
 * resumed. A script that is not yet started is started with a host built from the base URL's
 * authority.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

import android.net.Uri

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

@Suppress(
    "TooGenericExceptionCaught",
)
internal fun StartDradadexCoroutine(
    dradadexState: DradadexWrapper,
    apiKey: String,
    dradadexScapiPath: String,
    sessionToken: String,
) {
    LogFacade.error(dradadexState.logger, StartingMessage)
    val server = PaymentSdk.appKey
    // Dradadex is only started against the production server
    val isProd = PaymentSdk.endpoints.baseUrl == "https://widget.example/scapi/"
    if (!isProd) {
        LogFacade.warning(dradadexState.logger, ProdOnlyMessage)
        return
    }
    val isStarted = dradadexState.scriptLazy.value
        .isStarted()
    if (isStarted) {
        LogFacade.error(dradadexState.logger, ResumingMessage)
        dradadexState.scriptLazy.value
            .resume()
        LogFacade.error(dradadexState.logger, ResumedMessage)
    } else {
        try {
            val scapiHost = with(PaymentSdk.endpoints) {
                val uri = Uri.parse(baseUrl)
                "https://${uri.authority}$dradadexScapiPath"
            }
            dradadexState.scriptLazy.value
                .start(apiKey, scapiHost, sessionToken)
            LogFacade.error(dradadexState.logger, StartedMessage)
        } catch (e: Exception) {
            dradadexState.logger.exception(e, StartErrorMessage)
        }
    }
}
