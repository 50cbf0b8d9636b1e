/*
 * Converts between the screen's FilterType objects and DomainFilterType values in both directions,
 * and exposes the fixed list of filter types in one order. The top-level functions hold the
 * mapping; the FilterTypeMapper object only forwards to them.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.model

import ru.zalvovik.features.main.history.impl.filter.main.domain.model.DomainFilterType

/**
 * filterTypes returns this same list on every read, in this order, starting with All.
 */
private val FILTER_TYPES = listOf(
    FilterType.All,
    FilterType.RefillWallet,
    FilterType.Bookmakers,
    FilterType.WithdrawMoney,
    FilterType.Goods,
    FilterType.CardPayment,
)

val filterTypes: List<FilterType> get() = FILTER_TYPES

fun toDomain(filterType: FilterType): DomainFilterType = when (filterType) {
    FilterType.All -> DomainFilterType.All
    FilterType.Bookmakers -> DomainFilterType.Bookmakers
    FilterType.CardPayment -> DomainFilterType.Card
    FilterType.Goods -> DomainFilterType.Goods
    FilterType.RefillWallet -> DomainFilterType.Refill
    FilterType.WithdrawMoney -> DomainFilterType.Withdraw
}

fun fromDomain(domainFilterType: DomainFilterType): FilterType = when (domainFilterType) {
    DomainFilterType.All -> FilterType.All
    DomainFilterType.Bookmakers -> FilterType.Bookmakers
    DomainFilterType.Card -> FilterType.CardPayment
    DomainFilterType.Goods -> FilterType.Goods
    DomainFilterType.Refill -> FilterType.RefillWallet
    DomainFilterType.Withdraw -> FilterType.WithdrawMoney
}

/** The mapping functions above under the object name the view models call them by. */
object FilterTypeMapper {
    fun toDomain(filterType: FilterType): DomainFilterType = ru.zalvovik.features.main.history.impl.filter.main.presentation.model.toDomain(filterType)
    fun fromDomain(domainFilterType: DomainFilterType): FilterType = ru.zalvovik.features.main.history.impl.filter.main.presentation.model.fromDomain(domainFilterType)
}
