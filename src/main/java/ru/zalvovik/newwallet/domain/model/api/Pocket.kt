/*
 * Holds one payment source received through Gson, with its amount limits, fee, icons, titles and
 * flags, and moves it through an Android Parcel. writeToParcel writes the fields in a set order,
 * and CREATOR.createFromParcel reads them back in exactly that order. Nullable enums and money
 * amounts go behind an int flag, enums travel as their constant names and booleans as 1 or 0.
 * equals compares only code, channel and subtitle, while hashCode uses only code, so equal pockets
 * still share a hash.
 */
package ru.zalvovik.newwallet.domain.model.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.domain.model.AccountType

class Pocket(
    @SerializedName(value = "code")
    val code: String?,
    @SerializedName(value = "channel")
    val channel: String?,
    @SerializedName(value = "type")
    val sourceType: AccountType?,
    @SerializedName(value = "minAmount")
    private val minAmount: ZalvovikMoney?,
    @SerializedName(value = "maxAmount")
    private val maxAmount: ZalvovikMoney?,
    @SerializedName(value = "customerFee")
    private val customerFee: ZalvovikMoney?,
    @SerializedName(value = "customerFeeDesc")
    private val customerFeeDesc: String?,
    @SerializedName(value = "iconUrl")
    val iconUrl: String?,
    @SerializedName(value = "iconMonochromeUrl")
    private val iconMonochromeUrl: String?,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "subtitle")
    val subtitle: String?,
    @SerializedName(value = "showCardHolderName")
    private val isShowCardHolderName: Boolean,
    @SerializedName(value = "warningForChannel")
    private val warningForChannel: String?,
    @SerializedName(value = "default")
    private val isDefault: Boolean,
    @SerializedName(value = "availableFor")
    val availableFor: AvailableForType?,
    @SerializedName(value = "isDigitalCard")
    val isDigitalCard: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.channel)
        // The enum goes as its name after a 1 flag, while null writes only the 0 flag, which the
        // reader checks before reading any string.
        if (sourceType != null) {
            dest.writeInt(1)
            dest.writeString(this.sourceType.name)
        } else {
            dest.writeInt(0)
        }
        // Each ZalvovikMoney writes itself inline after a 1 flag. The reader calls ZalvovikMoney.CREATOR
        // at the same point, so nothing may be written between the flag and the amount.
        if (minAmount != null) {
            dest.writeInt(1)
            this.minAmount.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (maxAmount != null) {
            dest.writeInt(1)
            this.maxAmount.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (customerFee != null) {
            dest.writeInt(1)
            this.customerFee.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.customerFeeDesc)
        dest.writeString(this.iconUrl)
        dest.writeString(this.iconMonochromeUrl)
        dest.writeString(this.title)
        dest.writeString(this.subtitle)
        // Booleans become ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        dest.writeInt((if (this.isShowCardHolderName) 1 else 0))
        dest.writeString(this.warningForChannel)
        dest.writeInt((if (this.isDefault) 1 else 0))
        // Uses the same flag and name scheme as sourceType, so WALLET_WITHDRAWAL writes 1 and then
        // the string "WALLET_WITHDRAWAL".
        if (availableFor != null) {
            dest.writeInt(1)
            dest.writeString(availableFor.name)
        } else {
            dest.writeInt(0)
        }
        // The reader takes this as its final int, so anything added after it must also be added at
        // the end of createFromParcel.
        dest.writeInt((if (this.isDigitalCard) 1 else 0))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, and other fields such as title or the amounts do not
        // affect equality.
        if (other == null || javaClass != other.javaClass) return false

        other as Pocket

        if (code != other.code) return false
        if (channel != other.channel) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    /**
     * Uses code alone, which is enough because equal pockets always share code. Pockets that
     * differ only in channel or subtitle share a hash but stay unequal.
     */
    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Pocket(" +
                "code=$code, " +
                "channel=$channel, " +
                "sourceType=$sourceType, " +
                "minAmount=$minAmount, " +
                "maxAmount=$maxAmount, " +
                "customerFee=$customerFee, " +
                "customerFeeDesc=$customerFeeDesc, " +
                "iconUrl=$iconUrl, " +
                "iconMonochromeUrl=$iconMonochromeUrl, " +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "isShowCardHolderName=$isShowCardHolderName, " +
                "warningForChannel=$warningForChannel, " +
                "default=$isDefault, " +
                "availableFor=$availableFor, " +
                "isDigitalCard=$isDigitalCard" +
                ")"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Pocket> {

            override fun newArray(size: Int): Array<Pocket?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): Pocket {
                val code = source.readString()
                val channel = source.readString()
                // valueOf needs the exact constant name that writeToParcel stored, and it throws
                // IllegalArgumentException for a name the enum lacks.
                var sourceType: AccountType? = null
                if (source.readInt() != 0) {
                    sourceType = AccountType.valueOf(source.readString()!!)
                }
                // A zero flag leaves the amount null and reads nothing more, so the next int read
                // is the following flag.
                var minAmount: ZalvovikMoney? = null
                if (source.readInt() != 0) {
                    minAmount = ZalvovikMoney.CREATOR.createFromParcel(source)
                }
                var maxAmount: ZalvovikMoney? = null
                if (source.readInt() != 0) {
                    maxAmount = ZalvovikMoney.CREATOR.createFromParcel(source)
                }
                var customerFee: ZalvovikMoney? = null
                if (source.readInt() != 0) {
                    customerFee = ZalvovikMoney.CREATOR.createFromParcel(source)
                }
                val customerFeeDesc = source.readString()
                val iconUrl = source.readString()
                val iconMonochromeUrl = source.readString()
                val title = source.readString()
                val subtitle = source.readString()
                val isShowCardHolderName = source.readInt() != 0
                val warningForChannel = source.readString()
                val isDefault = source.readInt() != 0
                // Mirrors the availableFor write: first a flag, then the constant name passed to
                // AvailableForType.valueOf.
                var availableFor: AvailableForType? = null
                if (source.readInt() != 0) {
                    availableFor = AvailableForType.valueOf(source.readString()!!)
                }
                val isDigitalCard = source.readInt() != 0
                // The constructor arguments follow the same order as the reads above and the
                // declared properties.
                return Pocket(
                    code, channel, sourceType, minAmount, maxAmount, customerFee, customerFeeDesc, iconUrl,
                    iconMonochromeUrl, title, subtitle, isShowCardHolderName, warningForChannel, isDefault,
                    availableFor, isDigitalCard
                )
            }
        }
    }
}
