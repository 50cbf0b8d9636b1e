/*
 * Intent carrying a single URL for the universal-link case.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain

internal data class OpenUniversalLink(
    val url: String
) : IntentBase()
