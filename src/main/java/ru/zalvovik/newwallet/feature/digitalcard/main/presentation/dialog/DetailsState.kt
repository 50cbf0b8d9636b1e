/*
 * Parcelable state drawn by the details bottom sheet; the defaults describe loading with every
 * field empty.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailsState(
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val timer: String = "",
    val number: String = "",
    val cvc: String = "",
    val date: String = "",
    val cardholder: String = "",
) : Parcelable {

    /**
     * Any non-null message counts as an error, whatever the value of isLoading.
     */
    val hasError: Boolean
        get() = errorMessage != null
}
