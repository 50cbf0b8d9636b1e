/*
 * Parcelable arguments for the confirm-email dialog, carrying only the document type that selects
 * its message and result.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmemail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.DocumentType

@Parcelize
data class ConfirmEmailDialogParams(
    val documentType: DocumentType,
) : Parcelable
