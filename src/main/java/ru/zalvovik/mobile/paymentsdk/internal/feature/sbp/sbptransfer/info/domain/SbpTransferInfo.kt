/*
 * Two parcelable variants of an SBP transfer's details are defined here: a wallet C2C transfer and
 * a bookmaker C2C transfer, each with hand-written parceling. In each variant, writeToParcel
 * writes the fields in a fixed order and the matching CREATOR reads them back in exactly that
 * order. Adding, removing or reordering a field therefore means changing both sides together, or
 * every later read lands on the wrong bytes. The nested PaymentSummary, PaymentFees and Pocket
 * objects are written inline by their own writeToParcel and rebuilt by their creators.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.domain

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.domain.PaymentFees
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

/**
 * Because the class is sealed, a when over SbpTransferInfo can cover WalletC2c and BookmakerC2c
 * exhaustively.
 */
internal sealed class SbpTransferInfo : Parcelable {

    data class WalletC2c(
        val operationId: Long,
        val userPhoneNumber: String,
        val recipientBankName: String,
        val recipientPhoneNumber: String,
        val recipientName: String,
        val message: String?,
        val paymentSummary: PaymentSummary,
        val paymentFees: PaymentFees?,
        val hideSbpLogo: Boolean,
    ): SbpTransferInfo() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(operationId)
            parcel.writeString(userPhoneNumber)
            parcel.writeString(recipientBankName)
            parcel.writeString(recipientPhoneNumber)
            parcel.writeString(recipientName)
            parcel.writeString(message)
            paymentSummary.writeToParcel(parcel, flags)
            // A nullable paymentFees is preceded by an int flag: 0 means nothing follows, and 1
            // means the fees' own data follows. createFromParcel reads this flag before deciding
            // whether to read the fees.
            if (paymentFees == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                paymentFees.writeToParcel(parcel, flags)
            }
            // The Boolean is stored as an int 1 or 0, and the reader treats any nonzero value as
            // true.
            parcel.writeInt(if (hideSbpLogo) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<WalletC2c> {
            /**
             * Fields are read in writeToParcel's order. Each !! throws if a required string reads
             * as null, and message alone is read without it, matching its nullable type.
             */
            override fun createFromParcel(parcel: Parcel): WalletC2c = WalletC2c(
                operationId = parcel.readLong(),
                userPhoneNumber = parcel.readString()!!,
                recipientBankName = parcel.readString()!!,
                recipientPhoneNumber = parcel.readString()!!,
                recipientName = parcel.readString()!!,
                message = parcel.readString(),
                paymentSummary = PaymentSummary.CREATOR.createFromParcel(parcel),
                paymentFees = if (parcel.readInt() == 0) null else parcelableCreator<PaymentFees>().createFromParcel(parcel),
                hideSbpLogo = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<WalletC2c?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field here is non-null, so unlike WalletC2c no presence flags are written, and message
     * is required.
     */
    data class BookmakerC2c(
        val recipientPhoneNumber: String,
        val recipientName: String,
        val recipientBankName: String,
        val message: String,
        val paymentSummary: PaymentSummary,
        val selectedPocket: Pocket,
        val selectedBankId: String,
    ): SbpTransferInfo() {
        override fun describeContents(): Int = 0

        /**
         * The write order is four strings, then the summary, the pocket and selectedBankId. The
         * CREATOR below must read them in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(recipientPhoneNumber)
            parcel.writeString(recipientName)
            parcel.writeString(recipientBankName)
            parcel.writeString(message)
            paymentSummary.writeToParcel(parcel, flags)
            selectedPocket.writeToParcel(parcel, flags)
            parcel.writeString(selectedBankId)
        }

        companion object CREATOR : Parcelable.Creator<BookmakerC2c> {
            override fun createFromParcel(parcel: Parcel): BookmakerC2c = BookmakerC2c(
                recipientPhoneNumber = parcel.readString()!!,
                recipientName = parcel.readString()!!,
                recipientBankName = parcel.readString()!!,
                message = parcel.readString()!!,
                paymentSummary = PaymentSummary.CREATOR.createFromParcel(parcel),
                selectedPocket = parcelableCreator<Pocket>().createFromParcel(parcel),
                selectedBankId = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<BookmakerC2c?> {
                return arrayOfNulls(size)
            }
        }
    }
}
