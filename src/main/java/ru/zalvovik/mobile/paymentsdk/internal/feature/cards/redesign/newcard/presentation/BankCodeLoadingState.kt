/*
 * Loading progress for the bank-code lookup, keyed by the card prefix each request or result
 * belongs to.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

import kotlinx.coroutines.Job

internal sealed class BankCodeLoadingState {
    object Pending : BankCodeLoadingState()
    class Requesting(val cardPrefix: String, val loadingJob: Job) : BankCodeLoadingState()
    class Loaded(val cardPrefix: String) : BankCodeLoadingState()
}
