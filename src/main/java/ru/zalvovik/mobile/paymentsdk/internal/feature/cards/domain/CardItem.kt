/*
 * Models the entries of a selectable card list as a parcelable sealed type: one add-card entry,
 * and card entries that each wrap a Pocket with display rows and first/last position flags. The
 * checked flag changes only by making a copy. Identity between entries is decided separately from
 * full equality.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal sealed class CardItem(open val checked: Boolean = false) : Parcelable {
    abstract fun copyWithCheckedState(checked: Boolean): CardItem
    abstract fun areItemsTheSame(otherItem: CardItem): Boolean
    abstract fun isDigitalCard(): Boolean

    @Parcelize
    data class AddCard(override val checked: Boolean = false) : CardItem() {
        override fun copyWithCheckedState(checked: Boolean) = copy(checked = checked)
        override fun areItemsTheSame(otherItem: CardItem): Boolean = otherItem is AddCard
        override fun isDigitalCard() = false
    }

    @Parcelize
    data class Card(
        val pocket: Pocket,
        val title: List<PaymentDetailItem>,
        override val checked: Boolean = false,
        val isFirstPocket: Boolean,
        val isLastPocket: Boolean,
    ) : CardItem() {
        override fun copyWithCheckedState(checked: Boolean) = copy(checked = checked)
        /**
         * Two cards are the same entry when their pocket codes match, even if checked, title or
         * position flags differ; an AddCard never matches a Card.
         */
        override fun areItemsTheSame(otherItem: CardItem): Boolean = when (otherItem) {
            is Card -> this.pocket.pocketCode == otherItem.pocket.pocketCode
            else -> false
        }

        override fun isDigitalCard() = pocket.isDigitalCard()
    }
}
