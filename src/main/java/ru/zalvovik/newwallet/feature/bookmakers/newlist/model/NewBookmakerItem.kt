/*
 * Defines two row kinds for a bookmaker list, full entries and section headers, as Parcelable
 * variants.
 */
package ru.zalvovik.newwallet.feature.bookmakers.newlist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over Item and Header needs no else branch.
 */
sealed class NewBookmakerItem : Parcelable {

    @Parcelize
    data class Item(
        val title: String,
        val description: String,
        val isExclusive: Boolean,
        val color: Int,
        val logo: String?,
        val channel: String,
        val isBonusIconVisible: Boolean,
        val isHasWarning: Boolean

    ) : NewBookmakerItem()

    @Parcelize
    data class Header(
        val title: String

    ) : NewBookmakerItem()

}
