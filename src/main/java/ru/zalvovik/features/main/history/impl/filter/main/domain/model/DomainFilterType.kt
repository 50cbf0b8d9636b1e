package ru.zalvovik.features.main.history.impl.filter.main.domain.model

/**
 * The kind of operations the history filter keeps (All = no restriction); FilterDomainMapper turns
 * each into the server's payment types.
 */
enum class DomainFilterType {
    All,
    Refill,
    Withdraw,
    Bookmakers,
    Card,
    Goods,
}
