/*
 * Parcelable argument bundle for the sign-in screen, carrying the payment id, phone number and
 * payment summary.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

@Parcelize
internal data class SignInParams(val paymentId: String, val phone: String, val paymentSummary: PaymentSummary) : Parcelable
