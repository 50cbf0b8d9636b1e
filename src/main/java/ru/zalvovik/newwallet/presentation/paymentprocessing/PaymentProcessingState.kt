/*
 * Holds the payment processing screen's state as an immutable data class and converts it to and
 * from an Android Parcel. A Parcel is read by position, so writeToParcel and createFromParcel must
 * handle the fields in exactly the same order. Nested values write themselves inline. Each
 * nullable object or flag is preceded by an int marker that says whether it follows.
 */
package ru.zalvovik.newwallet.presentation.paymentprocessing

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.wallet.PaymentDataRequest
import ru.zalvovik.newwallet.domain.model.PaymentType
import ru.zalvovik.newwallet.domain.model.api.Pocket
import ru.zalvovik.newwallet.presentation.core.BaseState
import ru.zalvovik.newwallet.presentation.paymentprocessing.PaymentStatus

data class PaymentProcessingState(

        val paymentStatus: PaymentStatus = PaymentStatus.REQUEST_IN_PROGRESS,

        val bookmakerName: String? = null,

        val amount: String? = null,

        val webViewPaymentInfo: WebViewPaymentInfo = WebViewPaymentInfo(),

        val paymentDataRequest: PaymentDataRequest? = null,

        val title: String = "",

        val message: String = "",

        val masterpassInfo: String = "",

        val errorMessage: String = "",

        val paymentType: PaymentType,

        val pocket: Pocket? = null,

        val purchaseUiModel: PurchaseProcessingUiModel? = null,

        val isEmailConfirmed: Boolean? = false

) : BaseState {

    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here must be mirrored in createFromParcel; otherwise
     * every later read picks up the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Stored by the enum constant's name; createFromParcel turns it back with valueOf,
            // which throws if that name no longer exists.
            writeString(paymentStatus.name)
            writeString(bookmakerName)
            writeString(amount)
            webViewPaymentInfo.writeToParcel(this, flags)
            // writeParcelable records the class name before the contents and also accepts null, so
            // no separate presence marker is needed here.
            writeParcelable(paymentDataRequest, flags)
            writeString(title)
            writeString(message)
            writeString(masterpassInfo)
            writeString(errorMessage)
            paymentType.writeToParcel(this, flags)
            // Marker 0 means absent and nothing more is written; 1 means the object's own fields
            // follow.
            if (pocket == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pocket.writeToParcel(this, flags)
            }
            if (purchaseUiModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                purchaseUiModel.writeToParcel(this, flags)
            }
            // A nullable Boolean takes up to two ints: true writes 1, 1; false writes 1, 0; null
            // writes only 0.
            if (isEmailConfirmed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isEmailConfirmed) 1 else 0)
            }
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProcessingState> = PaymentProcessingStateCreator()
    }

    class PaymentProcessingStateCreator : Parcelable.Creator<PaymentProcessingState> {

        override fun newArray(size: Int): Array<PaymentProcessingState?> = arrayOfNulls(size)

        /**
         * Non-null string fields fall back to an empty string if the parcel holds null, and each
         * presence marker is consumed before its optional object is read.
         */
        override fun createFromParcel(parcel: Parcel): PaymentProcessingState = PaymentProcessingState(
                paymentStatus = PaymentStatus.valueOf(parcel.readString()!!),
                bookmakerName = parcel.readString(),
                amount = parcel.readString(),
                webViewPaymentInfo = WebViewPaymentInfo.CREATOR.createFromParcel(parcel),
                paymentDataRequest = parcel.readParcelable(PaymentProcessingState::class.java.classLoader),
                title = parcel.readString() ?: "",
                message = parcel.readString() ?: "",
                masterpassInfo = parcel.readString() ?: "",
                errorMessage = parcel.readString() ?: "",
                paymentType = PaymentType.CREATOR.createFromParcel(parcel),
                pocket = if (parcel.readInt() == 0) null else Pocket.CREATOR.createFromParcel(parcel),
                purchaseUiModel = if (parcel.readInt() == 0) null else PurchaseProcessingUiModel.CREATOR.createFromParcel(parcel),
                isEmailConfirmed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

    }
}
