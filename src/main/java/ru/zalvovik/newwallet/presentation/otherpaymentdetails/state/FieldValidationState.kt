/*
 * Represents a form field's validation result as three Parcelable cases, so it can be parcelled
 * with field state.
 */
package ru.zalvovik.newwallet.presentation.otherpaymentdetails.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.presentation.core.ResourceString

sealed class FieldValidationState : Parcelable {

    /**
     * The error message is kept even while hidden; isErrorVisible defaults to false.
     */
    @Parcelize
    data class NotValid(val errorMessage: ResourceString, val isErrorVisible: Boolean = false) : FieldValidationState()

    @Parcelize
    object Valid : FieldValidationState()

    @Parcelize
    object Initial : FieldValidationState()
}
