package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

/**
 * Supplies the fixed message text used when the screen fails to load.
 */
internal object LoadErrorMessage : () -> String {
    override fun invoke(): String = "Could not load screen"
}
