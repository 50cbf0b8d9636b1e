package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

/**
 * Supplies the fixed message text for a click on the OK button.
 */
internal object OkClickMessage : () -> String {
    override fun invoke(): String = "User clicked on OK button"
}
