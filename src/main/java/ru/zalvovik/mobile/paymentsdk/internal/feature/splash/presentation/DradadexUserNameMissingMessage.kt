/*
 * Log text used when the Dradadex start finds apiUserName null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

internal object DradadexUserNameMissingMessage : () -> String {
    override fun invoke(): String = "Cannot start Dradadex because apiUserName is null"
}
