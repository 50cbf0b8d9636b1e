/*
 * Screen state: the displayed email and whether a repository request is running.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.initial.presentation

internal data class EmailConfirmationViewState(
    val email: String,
    val isLoading: Boolean
)
