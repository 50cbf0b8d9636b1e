/*
 * Describes the selected payment: a resource title, a plain-string subtitle with its own
 * visibility flag, and the icon source.
 */
package ru.zalvovik.newwallet.presentation.otherpaymentdetails.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.presentation.core.ResourceString

@Parcelize
data class SelectedPaymentUiState(
    val paymentTypeTitle: ResourceString,
    val isPaymentTypeSubtitleVisible: Boolean,
    val paymentTypeSubtitle: String,
    val selectedPaymentIconType: SelectedPaymentIconType,
) : Parcelable
