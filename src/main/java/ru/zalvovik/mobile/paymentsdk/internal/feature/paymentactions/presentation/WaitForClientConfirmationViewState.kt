/*
 * Text and display options for the wait-for-confirmation content; the message is centred unless
 * another View alignment constant is passed.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation

import android.view.View

internal data class WaitForClientConfirmationViewState(
    val title: String,
    val message: String,
    val messageTextAlignment: Int = View.TEXT_ALIGNMENT_CENTER,
    val showSbpIcon: Boolean
)
