/*
 * Intent that ends the SDK flow with the given contract result.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract

internal data class ExitSdk(
    val result: SubscriptionZalvovikPaymentSdkContract.Result
) : IntentBase()
