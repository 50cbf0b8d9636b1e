/*
 * Defines three composable preview lambdas that show CpPaymentDetailsComponent with more inputs
 * each time: the amount alone, then the amount with a commission, then both with a running timer.
 */
package ru.zalvovik.mobile.designsystem.compose.components.paymentdetails

import androidx.compose.runtime.Composable
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

val amountPreview: @Composable () -> Unit = {
    CpPaymentDetailsComponent(amount = "1234,56")
}

val amountWithCommissionPreview: @Composable () -> Unit = {
    CpPaymentDetailsComponent(
        amount = "1234,56",
        commission = "20,56",
    )
}

/**
 * The opt-in is needed for kotlin.time.Clock, and the deadline is computed again each time this
 * lambda composes.
 */
@OptIn(ExperimentalTime::class)
val amountWithCommissionAndTimerPreview: @Composable () -> Unit = {
    CpPaymentDetailsComponent(
        amount = "1234,56",
        commission = "20,56",
        // Timer deadline ten seconds from now, in epoch milliseconds
        timerMillis = Clock.System.now().toEpochMilliseconds() + 10000,
    )
}
