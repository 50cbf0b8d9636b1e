/*
 * Carries a payment's legal details as a record of nullable fields. It is built in one of three
 * ways: decoded from JSON by kotlinx.serialization, with BigDecimalSerializer handling the two
 * amounts; restored from an Android Parcel through CREATOR; or converted from the shared LegalInfo
 * model by fromKmp. writeToParcel and createFromParcel must agree on field order, because the
 * reader passes its values to the constructor by position. So adding, removing or reordering a
 * property means editing the constructor, the writer and the reader together.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.paymentdetails.domain.LegalInfo
import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer

@Serializable
internal data class LegalInfoResponse(
    val paymentCompletedAt: String? = null,
    val customerOperationStatus: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val customerFeesAmount: BigDecimal? = null,
    val customerOperationType: String? = null,
    val customerPocketName: String? = null,
    val customerPhone: String? = null,
    val merchantLegalName: String? = null,
    val purchaseChannelLegalName: String? = null,
    val pam: String? = null,
    val externalBankName: String? = null,
    val senderMessage: String? = null,
    val merchantName: String?,
    val customerPaymentId: String? = null,
    val customerMerchantLogin: String? = null,
    val sbpAccountNumber: String? = null,
    val externalOperationId: String? = null,
    val postponedAcceptDescription: String? = null,
    val onBankType: OnBankType? = null,
    val walletId: String? = null,
    val customerName: String? = null,
    val internalBankName: String? = null,
    val cardWalletId: String? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes every property in constructor order, and createFromParcel reads them back in that
     * same sequence; any mismatch shifts every later value into the wrong parameter.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(paymentCompletedAt)
        writeString(customerOperationStatus)
        // The amounts use Java serialization, so a null amount is written and read back as null
        // without a separate flag.
        writeSerializable(amount)
        writeSerializable(customerFeesAmount)
        writeString(customerOperationType)
        writeString(customerPocketName)
        writeString(customerPhone)
        writeString(merchantLegalName)
        writeString(purchaseChannelLegalName)
        writeString(pam)
        writeString(externalBankName)
        writeString(senderMessage)
        writeString(merchantName)
        writeString(customerPaymentId)
        writeString(customerMerchantLogin)
        writeString(sbpAccountNumber)
        writeString(externalOperationId)
        writeString(postponedAcceptDescription)
        // Writes a 0/1 presence flag first, so the reader knows whether an enum name follows; a
        // null onBankType takes only the single int.
        if (onBankType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Storing the constant's name rather than its ordinal lets OnBankType constants be
            // reordered safely, but renaming one makes valueOf throw when an older parcel is read.
            writeString(onBankType.name)
        }
        writeString(walletId)
        writeString(customerName)
        writeString(internalBankName)
        writeString(cardWalletId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LegalInfoResponse> = object : Parcelable.Creator<LegalInfoResponse> {

            // Arguments are positional: two strings, two BigDecimal? values, fourteen strings, the
            // flagged onBankType, then four strings, matching writeToParcel.
            override fun createFromParcel(src: Parcel) = src.run {
                LegalInfoResponse(
                    readString(),
                    readString(),
                    readSerializable() as BigDecimal?,
                    readSerializable() as BigDecimal?,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else OnBankType.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            // Returns a null-filled array for the framework to fill when it unparcels arrays.
            override fun newArray(size: Int): Array<LegalInfoResponse?> = arrayOfNulls(size)
        }

        /**
         * Copies each LegalInfo field across one to one; non-null amounts go through
         * BigDecimal.valueOf, and onBankType goes through OnBankType.fromKmp, while null values
         * stay null.
         */
        fun fromKmp(legalInfo: LegalInfo): LegalInfoResponse =
            LegalInfoResponse(
                paymentCompletedAt = legalInfo.paymentCompletedAt,
                customerOperationStatus = legalInfo.customerOperationStatus,
                amount = legalInfo.amount?.let { BigDecimal.valueOf(it) },
                customerFeesAmount = legalInfo.customerFeesAmount?.let { BigDecimal.valueOf(it) },
                customerOperationType = legalInfo.customerOperationType,
                customerPocketName = legalInfo.customerPocketName,
                customerPhone = legalInfo.customerPhone,
                merchantLegalName = legalInfo.merchantLegalName,
                purchaseChannelLegalName = legalInfo.purchaseChannelLegalName,
                pam = legalInfo.pam,
                externalBankName = legalInfo.externalBankName,
                senderMessage = legalInfo.senderMessage,
                merchantName = legalInfo.merchantName,
                customerPaymentId = legalInfo.customerPaymentId,
                customerMerchantLogin = legalInfo.customerMerchantLogin,
                sbpAccountNumber = legalInfo.sbpAccountNumber,
                externalOperationId = legalInfo.externalOperationId,
                postponedAcceptDescription = legalInfo.postponedAcceptDescription,
                onBankType = legalInfo.onBankType?.let { OnBankType.fromKmp(it) },
                walletId = legalInfo.walletId,
                customerName = legalInfo.customerName,
                internalBankName = legalInfo.internalBankName,
                cardWalletId = legalInfo.cardWalletId,
            )
    }
}
