/*
 * Two flags the sign-in screen renders: the loading spinner and the retry screen.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation

internal data class AidaAuthViewState(
    val isLoading: Boolean,
    val showRetryScreen: Boolean,
)
