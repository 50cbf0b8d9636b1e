/*
 * Immutable state for the SberPay pockets screen: loader, title resource, announcement flags and
 * text, the pocket list, optional payment info and button flags, with the selected pocket derived
 * from the list instead of stored.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.presentation

import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class SberPayPocketsViewState(
  val loaderViewState: LoaderViewState,
  @StringRes val titleResId: Int,
  val hasAnnouncements: Boolean,
  val showAnnouncements: Boolean,
  val announcements: String,
  val pockets: List<SberPayPocketViewState>,
  val paymentInfoViewState: PaymentInfoViewState?,
  val isSberPayButtonEnabled: Boolean,
  val showOldSberPayButton: Boolean,
) {

  /**
   * Recomputed on each read: the first pocket with isChecked true, or null when none is checked or
   * the list is empty; any later checked pockets are ignored.
   */
  val selectedPocket
    get(): SberPayPocketViewState? = pockets.find { pocket -> pocket.isChecked }

}
