/*
 * Holds the string resource id used as the web fallback screen title.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation

import androidx.annotation.StringRes

internal data class WebFallbackViewState(
    @StringRes val title: Int
)
