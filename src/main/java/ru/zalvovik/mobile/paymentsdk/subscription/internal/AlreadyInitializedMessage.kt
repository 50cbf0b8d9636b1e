/*
 * Supplies the error message for a repeated ZalvovikPaymentSdk.init() call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal

internal object AlreadyInitializedMessage : () -> String {
    override fun invoke(): String = "ZalvovikPaymentSdk.init() is called more than once"
}
