/*
 * Holds one bookmaker's display data, decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable. Several properties take a different JSON key through
 * SerialName, such as iconUrl read from "icon". Identity rests only on channel: equals and
 * hashCode ignore every other field, so records sharing a channel but differing in name or status
 * count as equal and collapse in sets and map keys.
 */
package ru.zalvovik.common.domain.bookmaker.api.domain.model

import android.os.Parcelable
import java.util.Objects
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the JSON take the defaults, so channel becomes an empty string and each flag
 * false.
 */
@Serializable
@Parcelize
data class Bookmaker(
    val channel: String = "",
    val name: String? = null,
    val cleanName: String? = null,
    @SerialName("icon")
    val iconUrl: String? = null,
    val logoUrl: String? = null,
    val status: Status? = null,
    val backgroundImageUrl: String? = null,
    @SerialName("backgroundColour")
    val backgroundColor: String? = null,
    val plotSecondaryColour: String? = null,
    @SerialName("canpay")
    val isPaymentAllowed: Boolean = false,
    @SerialName("canbind")
    val isBindAllowed: Boolean = false,
    @SerialName("haswarning")
    val isHasWarning: Boolean = false,
    val warning: String? = null,
    val bonusValue: String? = null,
    @SerialName("infoUrl")
    val descriptionUrl: String? = null,
    val badgeText: String? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Bookmaker
        return channel == other.channel
    }

    /**
     * Hashes channel alone to stay consistent with equals; hashing a field that equals ignores
     * would break HashMap and HashSet lookups.
     */
    override fun hashCode(): Int {
        return Objects.hash(channel)
    }

    override fun toString(): String {
        // Lists every property, unlike equals, so two equal instances can print differently.
        return "Bookmaker(channel=$channel, name=$name, cleanName=$cleanName, iconUrl=$iconUrl, logoUrl=$logoUrl, " +
            "status=$status, backgroundImageUrl=$backgroundImageUrl, backgroundColor=$backgroundColor, " +
            "plotSecondaryColour=$plotSecondaryColour, isPaymentAllowed=$isPaymentAllowed, " +
            "isBindAllowed=$isBindAllowed, isHasWarning=$isHasWarning, warning=$warning, bonusValue=$bonusValue, " +
            "descriptionUrl=$descriptionUrl, badgeText=$badgeText)"
    }
}
