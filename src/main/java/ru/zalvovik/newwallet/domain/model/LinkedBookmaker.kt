/*
 * Holds a linked bookmaker account: display data, four permission flags, a warning text and an
 * optional bonus value. It can be filled by Gson through the SerializedName keys or built from
 * BookmakerData by the companion's create. Instances pass between components as Parcels, and
 * writeToParcel and LinkedBookmakerCreator must keep the same field order. Identity depends on id
 * alone, so equals and hashCode ignore every other field. The private flags are exposed through
 * the is… functions.
 */
package ru.zalvovik.newwallet.domain.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Objects
import ru.zalvovik.newwallet.domain.model.api.PaymentPermission as BookmakerFlag

/**
 * Представляет сущность привязанного букмекерского счета.
 */
class LinkedBookmaker(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val iconUrl: String? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
    @SerializedName("backgroundImageUrl") val backgroundImageUrl: String? = null,
    @SerializedName("backgroundColour") val backgroundColor: String? = null,
    @SerializedName("canpay") private val isPaymentAllowed: Boolean = false,
    @SerializedName("canbind") private val isBindAllowed: Boolean = false,
    @SerializedName("haswarning") private val isHasWarning: Boolean = false,
    @SerializedName("needFirstPayment") private val isNeedFirstPayment: Boolean = false,
    @SerializedName("warning") private val warning: String? = null,
    @SerializedName("bonusValue") val bonusValue: String? = null,
    @SerializedName("infoUrl") val descriptionUrl: String? = null,
    @SerializedName("primaryColor") private val primaryColor: String? = null,
    @SerializedName("secondaryColor") private val secondaryColor: String? = null
) : Parcelable {

    companion object BookmakerFactory {

        @JvmField
        val CREATOR: Parcelable.Creator<LinkedBookmaker> = LinkedBookmakerCreator()

        /**
         * Keeps the original string only if it parses as a BigDecimal whose integer part is
         * non-zero, and returns null for anything else. For example, "150" stays "150", while "0",
         * "0.00", "0.5" and "abc" all become null, because toInt truncates 0.5 to 0.
         */
        private fun nullIfZero(value: String?): String? {
            return value
                ?.toBigDecimalOrNull()
                ?.takeIf { valueThreshold ->
                    valueThreshold.toInt() != 0
                }?.let {
                    value
                }
        }

        /**
         * A null id becomes an empty string. Each boolean comes from bookmaker.hasFlag with the
         * matching BookmakerFlag, and bonusValue is passed through nullIfZero so zero bonuses are
         * dropped.
         */
        fun create(bookmaker: BookmakerData): LinkedBookmaker = with(bookmaker) {
            LinkedBookmaker(
                id = id.orEmpty(),
                name = name,
                iconUrl = iconUrl,
                logoUrl = logoUrl,
                backgroundImageUrl = backgroundImageUrl,
                backgroundColor = backgroundColor,
                isPaymentAllowed = hasFlag(BookmakerFlag.AllowPayment),
                isBindAllowed = hasFlag(BookmakerFlag.AllowBind),
                isHasWarning = hasFlag(BookmakerFlag.Warning),
                isNeedFirstPayment = hasFlag(BookmakerFlag.NeedFirstPayment),
                warning = warning,
                bonusValue = nullIfZero(bonusValue),
                descriptionUrl = descriptionUrl,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
            )
        }
    }

    /**
     * Same value as id under another name.
     */
    val bookmakerId: String
        get() = id

    fun isPaymentAllowed(): Boolean {
        return isPaymentAllowed
    }

    fun isBindAllowed(): Boolean {
        return isBindAllowed
    }

    fun isHasWarning(): Boolean {
        return isHasWarning
    }

    fun isNeedFirstPayment(): Boolean {
        return isNeedFirstPayment
    }

    override fun describeContents(): Int = 0

    /**
     * Only id is compared, so two instances that share an id but differ in name, flags or colours
     * count as equal. This also affects any collection or container that compares bookmakers.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkedBookmaker) return false

        return id == other.id
    }

    /**
     * Objects.hash over the single id field matches the id-only equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    /**
     * Разбирает цвет фона букмекера; при ошибке возвращает чёрный цвет.
     */
    fun parseBackgroundColor(): Int = runCatching {
        // The stored colour is prefixed with "#", so it is expected without one, e.g. "FF0000" for
        // opaque red. A null value gives "#null", and that or any other malformed text makes
        // parseColor throw, which runCatching turns into Color.BLACK.
        Color.parseColor("#$backgroundColor")
    }.getOrDefault(Color.BLACK)

    override fun toString(): String {
        return "LinkedBookmaker(id=$id, name=$name, iconUrl=$iconUrl, logoUrl=$logoUrl, backgroundImageUrl=$backgroundImageUrl, backgroundColor=$backgroundColor, isPaymentAllowed=$isPaymentAllowed, isBindAllowed=$isBindAllowed, isHasWarning=$isHasWarning, isNeedFirstPayment=$isNeedFirstPayment, warning=$warning, bonusValue=$bonusValue, descriptionUrl=$descriptionUrl, primaryColor=$primaryColor, secondaryColor=$secondaryColor)"
    }

    /**
     * The order here is the parcel format: six strings, four booleans written as 1/0 ints, then
     * five strings. Any reordering has to be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(iconUrl)
        writeString(logoUrl)
        writeString(backgroundImageUrl)
        writeString(backgroundColor)
        writeInt(if (isPaymentAllowed) 1 else 0)
        writeInt(if (isBindAllowed) 1 else 0)
        writeInt(if (isHasWarning) 1 else 0)
        writeInt(if (isNeedFirstPayment) 1 else 0)
        writeString(warning)
        writeString(bonusValue)
        writeString(descriptionUrl)
        writeString(primaryColor)
        writeString(secondaryColor)
    }

    class LinkedBookmakerCreator : Parcelable.Creator<LinkedBookmaker> {
        /**
         * Reads fields in the writer's order and treats any non-zero int as true. id uses !!
         * because the writer always stores the non-null id.
         */
        override fun createFromParcel(parcel: Parcel): LinkedBookmaker = with(parcel) {
            LinkedBookmaker(
                id = readString()!!,
                name = readString(),
                iconUrl = readString(),
                logoUrl = readString(),
                backgroundImageUrl = readString(),
                backgroundColor = readString(),
                isPaymentAllowed = readInt() != 0,
                isBindAllowed = readInt() != 0,
                isHasWarning = readInt() != 0,
                isNeedFirstPayment = readInt() != 0,
                warning = readString(),
                bonusValue = readString(),
                descriptionUrl = readString(),
                primaryColor = readString(),
                secondaryColor = readString()
            )
        }

        override fun newArray(size: Int): Array<LinkedBookmaker?> = arrayOfNulls(size)
    }
}
