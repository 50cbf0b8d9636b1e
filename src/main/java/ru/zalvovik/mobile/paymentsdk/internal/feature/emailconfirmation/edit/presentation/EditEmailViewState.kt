/*
 * Immutable screen state: entered email, loading flag, button enablement and error visibility.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.edit.presentation

internal data class EditEmailViewState(
    val email: String,
    val isLoading: Boolean,
    val isMainButtonEnabled: Boolean,
    val showInvalidEmailError: Boolean,
)
