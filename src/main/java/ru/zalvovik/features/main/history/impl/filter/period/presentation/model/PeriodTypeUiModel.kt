/*
 * Defines the five period choices as parcelable singletons, each with a fixed name string, a title
 * string resource and an optional secondary title resource. Only AllTime sets secondaryTitleId;
 * the other four keep the default -1, which must be checked before the id is resolved.
 */
package ru.zalvovik.features.main.history.impl.filter.period.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import ru.zalvovik.features.main.history.impl.HistoryStringResources

/**
 * Sealed, so the mapper when blocks can cover every subclass without an else.
 */
sealed class PeriodTypeUiModel(
    val name: String,
    @StringRes
    val titleId: Int,
    // -1 means there is no secondary title
    @StringRes
    val secondaryTitleId: Int = -1,
    ) : Parcelable {

    /**
     * Data objects compare and print by type, so a parcel round trip still equals AllTime.
     */
    @Parcelize
    data object AllTime : PeriodTypeUiModel(
        name = "AllTime",
        titleId = HistoryStringResources.filter_history_period_all_time,
        secondaryTitleId = HistoryStringResources.filter_all_time,
    )

    @Parcelize
    data object Day : PeriodTypeUiModel(
        name = "Day",
        titleId = HistoryStringResources.filter_history_period_day,
    )

    @Parcelize
    data object Week : PeriodTypeUiModel(
        name = "Week",
        titleId = HistoryStringResources.filter_history_period_week,
    )

    @Parcelize
    data object Month : PeriodTypeUiModel(
        name = "Month",
        titleId = HistoryStringResources.filter_history_period_month,
    )

    @Parcelize
    data object Custom : PeriodTypeUiModel(
        name = "Custom",
        titleId = HistoryStringResources.filter_history_period_custom_period,
    )
}
