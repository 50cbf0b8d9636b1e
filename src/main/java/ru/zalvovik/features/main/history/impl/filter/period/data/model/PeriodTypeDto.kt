/*
 * Serializable period kinds kept in the stored filter, where AllTime is the default and constants
 * are written by name.
 */
package ru.zalvovik.features.main.history.impl.filter.period.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class PeriodTypeDto {
    AllTime, Day, Week, Month, Custom,
}
