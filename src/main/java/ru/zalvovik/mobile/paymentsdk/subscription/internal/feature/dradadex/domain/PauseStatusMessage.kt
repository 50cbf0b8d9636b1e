/*
 * Builds the pause log text by querying the wrapper's script twice. For example, a started script
 * that is not running gives "pausing dradadex. isStarted = true, isRunning=false".
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.dradadex.domain

internal class PauseStatusMessage(
    private val dradadexState: DradadexWrapper
) : () -> String {
    override fun invoke(): String {
        val isStarted = dradadexState.scriptLazy.value
            .isStarted()
        val isRunning = dradadexState.scriptLazy.value
            .isRunning()
        return "pausing dradadex. isStarted = $isStarted, isRunning=$isRunning"
    }
}
