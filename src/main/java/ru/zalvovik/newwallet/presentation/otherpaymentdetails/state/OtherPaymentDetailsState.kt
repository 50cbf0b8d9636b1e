/*
 * Bundles the header icon URL and name, the selected payment, the account and amount fields and
 * the progress button into one Parcelable value.
 */
package ru.zalvovik.newwallet.presentation.otherpaymentdetails.state

import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.otherpaymentdetails.uimodel.FieldUiState
import ru.zalvovik.newwallet.presentation.otherpaymentdetails.uimodel.SelectedPaymentUiState
import ru.zalvovik.newwallet.component.ButtonState as CyberityState

/**
 * All properties are vals, so a changed state is a new copy.
 */
@Parcelize
data class OtherPaymentDetailsState(
    val otherPaymentIconUrl: String,
    val otherPaymentName: String,
    val selectedPaymentUiState: SelectedPaymentUiState,
    val accountFieldUiState: FieldUiState,
    val amountFieldUiState: FieldUiState,
    val progressButtonState: CyberityState,
) : BaseState
