/*
 * Parcelable arguments for the sending dialog: the document type picks its texts and the email
 * fills its format argument.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmsend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.DocumentType

@Parcelize
data class ConfirmSendingDialogParams(
    val documentType: DocumentType,
    val email: String,
): Parcelable
