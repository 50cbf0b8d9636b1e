/*
 * Transaction categories the history filter can narrow to; All is the default.
 */
package ru.zalvovik.features.main.history.impl.filter.main.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class FilterTypeDto {
    All,
    Refill,
    Bookmakers,
    Withdraw,
    Goods,
    Card,
}
