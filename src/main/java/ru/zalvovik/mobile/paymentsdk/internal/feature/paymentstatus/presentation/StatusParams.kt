/*
 * Describes one payment outcome for the status screen: the icon with optional tint and badge, the
 * title and message texts, the StatusCase, and optional payment summary, SBP details, transfer
 * message and debug text. StatusParamsMapper builds instances and StatusScreen passes them on.
 * Being Parcelable, an instance can be written into a Bundle.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails

@SuppressLint("ParcelCreator")
@Parcelize
internal data class StatusParams(
    @DrawableRes val icon: Int,
    @ColorRes val iconTint: Int?,
    @DrawableRes val statusIconBadge: Int? = null,
    val title: ResourceString,
    val message: ResourceString,
    val additionalMessage: ResourceString = ResourceString.Res(R.string.cp_empty),
    val statusCase: StatusCase,
    val paymentSummary: PaymentSummary? = null,
    val sbpPaymentDetails: SbpPaymentDetails? = null,
    val transferMessage: String? = null,
    val debugErrorMessage: String? = null,
    val hideSbpLogo: Boolean = false
) : Parcelable
