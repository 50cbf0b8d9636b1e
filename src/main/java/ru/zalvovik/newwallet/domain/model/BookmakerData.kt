/*
 * Gson model of one bookmaker as received from the server. Every field defaults to null, so a
 * missing key leaves it null. Three JSON names differ from the property names: "icon" fills
 * iconUrl, "backgroundColour" fills backgroundColor and "infoUrl" fills descriptionUrl.
 */
package ru.zalvovik.newwallet.domain.model

import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.domain.model.api.PaymentPermission

/** A bookmaker as the server sends it, from which a LinkedBookmaker is made. */
data class BookmakerData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val iconUrl: String? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
    @SerializedName("backgroundImageUrl") val backgroundImageUrl: String? = null,
    @SerializedName("backgroundColour") val backgroundColor: String? = null,
    @SerializedName("flags") val flags: List<PaymentPermission>? = null,
    @SerializedName("warning") val warning: String? = null,
    @SerializedName("bonusValue") val bonusValue: String? = null,
    @SerializedName("infoUrl") val descriptionUrl: String? = null,
    @SerializedName("primaryColor") val primaryColor: String? = null,
    @SerializedName("secondaryColor") val secondaryColor: String? = null,
) {
    /**
     * A null flags list counts as not having the flag: the safe call yields null, and == true
     * turns that into false.
     */
    fun hasFlag(flag: PaymentPermission): Boolean = flags?.contains(flag) == true
}
