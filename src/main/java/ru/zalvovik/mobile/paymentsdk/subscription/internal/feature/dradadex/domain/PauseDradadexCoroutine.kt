/*
 * Logs the script's current start and run flags at error level, then pauses the script held by the
 * DradadexWrapper.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

internal fun PauseDradadexCoroutine(
    dradadexState: DradadexWrapper
) {
    LogFacade.error(dradadexState.logger, PauseStatusMessage(dradadexState))
    dradadexState.scriptLazy.value
        .pause()
}
