/*
 * Carries the dialog's single DocumentType across a Parcel as the constant's name, and rebuilds it
 * in ParamsCreator with valueOf.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.sendingsuccess

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.DocumentType

data class DocumentSendingSuccessDialogParams(
    val documentType: DocumentType,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(documentType.name)
    }

    class ParamsCreator : Parcelable.Creator<DocumentSendingSuccessDialogParams> {
        /**
         * Only the name is stored, so renaming a DocumentType constant breaks restoring older
         * state: valueOf then throws IllegalArgumentException. A null string fails at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            DocumentSendingSuccessDialogParams(
                DocumentType.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DocumentSendingSuccessDialogParams?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentSendingSuccessDialogParams> = ParamsCreator()
    }
}
