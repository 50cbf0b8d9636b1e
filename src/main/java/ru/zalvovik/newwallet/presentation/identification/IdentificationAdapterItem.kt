/*
 * Defines the Parcelable row types of the identification list. A sealed base with two data-class
 * cases lets a when cover both without an else branch.
 */
package ru.zalvovik.newwallet.presentation.identification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodStatus

sealed class IdentificationAdapterItem : Parcelable {
    /**
     * identificationType has no default, so every Methods row must state it. isDisabled defaults
     * to true, so a row built with defaults counts as disabled.
     */
    @Parcelize
    data class Methods(
        val methodId: String = "",
        val isDisabled: Boolean = true,
        val iconUrl: String = "",
        val title: String = "",
        val subtitle: String = "",
        val description: String = "",
        val detailedTitle: String = "",
        val detailedSubtitle: String = "",
        val detailedInfo: List<String> = listOf(),
        val itemsMapUrl: String = "",
        val status: IdentificationMethodStatus = IdentificationMethodStatus.NONE,
        val identificationType: IdentificationType,
        val balancePlatformLink: String? = null,
        val clickableParts: Map<String,String> = emptyMap(),
    ) : IdentificationAdapterItem()

    /**
     * Advantages holds a title-value pair plus clickableParts, which maps String to String like
     * the map in Methods.
     */
    @Parcelize
    data class Advantages(
        val title: String = "",
        val value: String = "",
        val clickableParts: Map<String,String> = emptyMap(),
    ) : IdentificationAdapterItem()
}
