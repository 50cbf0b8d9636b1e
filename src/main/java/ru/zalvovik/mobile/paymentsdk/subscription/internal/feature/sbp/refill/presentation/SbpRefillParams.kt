package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary

/** Параметры экрана оплаты Спб. **/
@Parcelize
internal data class SbpRefillParams(
    val paymentSummary: PaymentSummary
) : Parcelable
