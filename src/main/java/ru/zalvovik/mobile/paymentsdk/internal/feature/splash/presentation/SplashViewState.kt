/*
 * Splash screen state, holding only the loading text to display.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString

internal data class SplashViewState(
    val loadingText: ResourceString
)
