/*
 * Holds one identification method as Gson reads it from JSON, with each field keyed by its
 * @SerializedName. Every property is nullable, so a missing key leaves that property null instead
 * of failing the parse. Callers must handle null for every field, including disabled and status.
 */
package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

data class IdentificationMethod(
        @SerializedName("methodId") val methodId: String?,
        @SerializedName("disabled") val disabled: Boolean?,
        @SerializedName("iconUrl") val iconUrl: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("detailedTitle") val detailedTitle: String?,
        @SerializedName("detailedSubtitle") val detailedSubtitle: String?,
        @SerializedName("detailedInfo") val detailedInfo: List<String>?,
        @SerializedName("itemsMapUrl") val itemsMapUrl: String?,
        @SerializedName("status") val status: IdentificationMethodStatus?,
        @SerializedName("links") val links: Map<String, String>?,
        @SerializedName("balancePlatformLink") val balancePlatformLink: String?,
) {
    /**
     * Replaces the data-class toString. The printed labels differ from the property names
     * (IdentificationMethods, isDisabled, clickableParts), so search logs by these labels.
     */
    override fun toString(): String {
        return "IdentificationMethods(" +
                "methodId=$methodId, " +
                "isDisabled=$disabled, " +
                "iconUrl=$iconUrl, " +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "description=$description, " +
                "detailedTitle=$detailedTitle, " +
                "detailedSubtitle=$detailedSubtitle, " +
                "detailedInfo=$detailedInfo, " +
                "itemsMapUrl=$itemsMapUrl, " +
                "status=$status, " +
                "clickableParts=$links, " +
                "balancePlatformLink=$balancePlatformLink)"
    }
}
