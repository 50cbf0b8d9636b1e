package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation

/**
 * State of the web fallback screen: the title of its top bar.
 */
internal data class WebFallbackViewState(val titleRes: Int)
