/*
 * Carries the bank and an optional payment order id between the list screen and the confirmation
 * dialog as a Parcelable.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ConfirmSbpSettingsParams(
    val bankId: String,
    val bankName: String,
    val paymentOrderId: Int?,
) : Parcelable {
    fun hasPaymentOrderId(): Boolean = paymentOrderId != null
}
