package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.presentation

/**
 * Immutable state; isLoading drives the main button's progress indicator.
 */
internal data class EmailConfirmationSuccessViewState(
    val isLoading: Boolean,
)
