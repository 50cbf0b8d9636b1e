/*
 * Defines the two card operation types as singletons, each with a name and a string resource id
 * for its label; toString differs from name, e.g. CardRefill prints "Refill".
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.model

import ru.zalvovik.features.main.history.impl.HistoryStringResources

sealed class FilterOperationType(val name: String, val resId: Int) {

    data object CardRefill : FilterOperationType(
        name = "CardRefill",
        resId = HistoryStringResources.filter_card_refill
    ) {
        override fun toString(): String = "Refill"
    }

    data object CardWithdraw : FilterOperationType(
        name = "CardWithdraw",
        resId = HistoryStringResources.filter_card_withdraw
    ) {
        override fun toString(): String = "Withdraw"
    }
}
