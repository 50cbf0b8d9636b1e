/*
 * Holds the state of one input field as a Parcelable, Compose-stable value: label, hint, input
 * kind, flags for error label colour and info icon, the unmasked value and its validation state.
 */
package ru.zalvovik.newwallet.feature.good.presentation.fieldstate

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.presentation.core.ResourceString

@Stable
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

    enum class EditTextType {
        PHONE, EMAIL, TEXT, NUMBER, AMOUNT
    }
}
