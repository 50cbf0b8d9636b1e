/*
 * Returns a fixed generic error text as a zero-argument function.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain

internal object SomethingWentWrongMessage : () -> String {
    override fun invoke(): String {
        return "Something went wrong"
    }
}
