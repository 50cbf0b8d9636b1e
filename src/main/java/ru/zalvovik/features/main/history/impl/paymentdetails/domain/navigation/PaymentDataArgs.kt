/*
 * Holds one payment's display data as a Parcelable so that lists of payments can be passed between
 * screens: identity, status, amounts, texts, icons, flags and creation time. Equality and hashing
 * cover every field, so two instances match only when all fifteen values match. writeToParcel and
 * createFromParcel form a fixed-order protocol. Each field, including the nested AmountInfoArgs,
 * is written and read in the same sequence, so any change to one side must be copied to the other.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.domain.navigation

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

internal class PaymentDataArgs(
    val paymentId: String,
    val status: PaymentStatus,
    val amount: AmountInfoArgs,
    val isTransfer: Boolean,
    val title: String,
    val subtitle: String?,
    val icon: String?,
    val iconBackgroundColorHex: String?,
    val statusIcon: String?,
    val isContactless: Boolean,
    val hasPdf: Boolean,
    val hasBill: Boolean,
    val cashbackAmount: AmountInfoArgs?,
    val discriminator: String?,
    val createdAt: OffsetDateTime,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentDataArgs) return false

        if (paymentId != other.paymentId) return false
        if (status != other.status) return false
        if (amount != other.amount) return false
        if (isTransfer != other.isTransfer) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (icon != other.icon) return false
        if (iconBackgroundColorHex != other.iconBackgroundColorHex) return false
        if (statusIcon != other.statusIcon) return false
        if (isContactless != other.isContactless) return false
        if (hasPdf != other.hasPdf) return false
        if (hasBill != other.hasBill) return false
        if (cashbackAmount != other.cashbackAmount) return false
        if (discriminator != other.discriminator) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Folds every field in declaration order with a multiplier of 31. A null optional field adds
     * 0, so objects that equals treats as equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = paymentId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + isTransfer.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (iconBackgroundColorHex?.hashCode() ?: 0)
        result = 31 * result + (statusIcon?.hashCode() ?: 0)
        result = 31 * result + isContactless.hashCode()
        result = 31 * result + hasPdf.hashCode()
        result = 31 * result + hasBill.hashCode()
        result = 31 * result + (cashbackAmount?.hashCode() ?: 0)
        result = 31 * result + (discriminator?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String =
        "PaymentDataArgs(paymentId=$paymentId, status=$status, amount=$amount, isTransfer=$isTransfer, " +
            "title=$title, subtitle=$subtitle, icon=$icon, iconBackgroundColorHex=$iconBackgroundColorHex, " +
            "statusIcon=$statusIcon, isContactless=$isContactless, hasPdf=$hasPdf, hasBill=$hasBill, " +
            "cashbackAmount=$cashbackAmount, discriminator=$discriminator, createdAt=$createdAt)"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No length or version header is written, so the reader depends entirely on this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentId)
        dest.writeString(status.name)
        // The nested amount is written inline, without a Parcelable wrapper, so createFromParcel
        // must call AmountInfoArgs.CREATOR directly at this same position.
        amount.writeToParcel(dest, flags)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isTransfer) 1 else 0)
        dest.writeString(title)
        // writeString accepts null and readString returns it, so the nullable strings need no
        // extra presence flag.
        dest.writeString(subtitle)
        dest.writeString(icon)
        dest.writeString(iconBackgroundColorHex)
        dest.writeString(statusIcon)
        dest.writeInt(if (isContactless) 1 else 0)
        dest.writeInt(if (hasPdf) 1 else 0)
        dest.writeInt(if (hasBill) 1 else 0)
        // This is the presence flag for the optional cashback: 1 means an AmountInfoArgs follows
        // and 0 means nothing follows. For example, a null cashback writes only 0, and the reader
        // goes straight on to discriminator.
        dest.writeInt(if (cashbackAmount != null) 1 else 0)
        cashbackAmount?.writeToParcel(dest, flags)
        dest.writeString(discriminator)
        // createdAt goes through Java serialization and is cast back to OffsetDateTime on read.
        dest.writeSerializable(createdAt)
    }

    internal companion object CREATOR : Parcelable.Creator<PaymentDataArgs> {
        /**
         * The non-null strings are read with !!, so a misaligned or malformed parcel throws here
         * instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): PaymentDataArgs = PaymentDataArgs(
            paymentId = parcel.readString()!!,
            status = PaymentStatus.valueOf(parcel.readString()!!),
            amount = AmountInfoArgs.CREATOR.createFromParcel(parcel),
            isTransfer = parcel.readInt() != 0,
            title = parcel.readString()!!,
            subtitle = parcel.readString(),
            icon = parcel.readString(),
            iconBackgroundColorHex = parcel.readString(),
            statusIcon = parcel.readString(),
            isContactless = parcel.readInt() != 0,
            hasPdf = parcel.readInt() != 0,
            hasBill = parcel.readInt() != 0,
            cashbackAmount = if (parcel.readInt() != 0) AmountInfoArgs.CREATOR.createFromParcel(parcel) else null,
            discriminator = parcel.readString(),
            createdAt = parcel.readSerializable() as OffsetDateTime,
        )

        override fun newArray(size: Int): Array<PaymentDataArgs?> = arrayOfNulls(size)
    }
}
