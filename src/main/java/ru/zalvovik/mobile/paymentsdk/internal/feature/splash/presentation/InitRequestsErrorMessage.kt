/*
 * Supplies a fixed, generic log text for failed init requests.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

internal object InitRequestsErrorMessage : () -> String {
    override fun invoke(): String = "Something went wrong"
}
