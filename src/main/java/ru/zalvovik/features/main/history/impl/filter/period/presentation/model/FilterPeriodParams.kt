/*
 * Holds the chosen period type with nullable Long start and end values, parcelable for passing
 * between screens.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterPeriodParams(
    val filterPeriodTypeUiModel: PeriodTypeUiModel,
    val startDate: Long?,
    val endDate: Long?,
) : Parcelable
