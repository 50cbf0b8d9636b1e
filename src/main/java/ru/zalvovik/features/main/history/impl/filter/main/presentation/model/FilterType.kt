/*
 * Lists the six operation-type filters as singleton objects, each carrying a name and a string
 * resource id used for its label.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.model

import ru.zalvovik.features.main.history.impl.HistoryStringResources

/**
 * Because the class is sealed, the when expressions in FilterTypeMapper cover every subtype
 * without an else branch, so adding an object here makes those mappings fail to compile until it
 * is handled.
 */
sealed class FilterType(val name: String, val resId: Int) {

    data object All : FilterType(
        name = "All",
        resId = HistoryStringResources.filter_all_operations
    ) {
        override fun toString(): String = "All"
    }

    /**
     * The object is RefillWallet but its name and toString are both "Refill"; for every object in
     * this class, name and toString give the same text.
     */
    data object RefillWallet : FilterType(
        name = "Refill",
        resId = HistoryStringResources.filter_refill_wallet
    ) {
        override fun toString(): String = "Refill"
    }

    data object Bookmakers : FilterType(
        name = "Bookmakers",
        resId = HistoryStringResources.filter_payment_bk
    ) {
        override fun toString(): String = "Bookmakers"
    }

    data object WithdrawMoney : FilterType(
        name = "Withdraw",
        resId = HistoryStringResources.filter_withdraw_money
    ) {
        override fun toString(): String = "Withdraw"
    }

    data object Goods : FilterType(
        name = "Goods",
        resId = HistoryStringResources.filter_payment_service_games
    ) {
        override fun toString(): String = "Goods"
    }

    /**
     * CardPayment is named "Card", the same word its domain counterpart uses.
     */
    data object CardPayment : FilterType(
        name = "Card",
        resId = HistoryStringResources.filter_payment_dc
    ) {
        override fun toString(): String = "Card"
    }
}
