/*
 * Describes one input field: label and hint text, a flag for error label colour, the input kind,
 * an info-icon flag, the unmasked value and its validation state.
 */
package ru.zalvovik.newwallet.presentation.otherpaymentdetails.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.presentation.core.ResourceString
import ru.zalvovik.newwallet.presentation.otherpaymentdetails.state.FieldValidationState

@Parcelize
data class FieldUiState(
    val label: ResourceString,
    val isErrorLabelTextColor: Boolean,
    val editTextTypePaymentDetails: EditTextType,
    val isIconInfoNeeded: Boolean,
    val hint: ResourceString,
    val unmaskedValue: String,
    val fieldValidationState: FieldValidationState,
) : Parcelable {

    /**
     * The five input kinds a field can take, chosen through editTextTypePaymentDetails.
     */
    enum class EditTextType {
        PHONE,
        EMAIL,
        TEXT,
        NUMBER,
        AMOUNT,
    }
}
