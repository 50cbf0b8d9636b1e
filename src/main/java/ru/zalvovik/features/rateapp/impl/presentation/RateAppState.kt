/*
 * Holds the immutable rate-app screen state and derives each visible string resource from two
 * fields, estimated and selectedGrade. Before a rating is submitted, the title, subtitle and
 * buttons show their default texts whatever grade is selected. After submission, Good and
 * Excellent choose the positive texts, while Average, Poor and Terrible choose the "bad" ones.
 * create resolves the store name once from the market's name resource, with nothing estimated and
 * no grade picked.
 */
package ru.zalvovik.features.rateapp.impl.presentation

import androidx.annotation.StringRes
import ru.zalvovik.common.utils.MarketStore
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.rateapp.impl.RatingStringIds as RateAppStrings
import ru.zalvovik.features.rateapp.impl.presentation.model.RatingGrade as Grade

internal data class RateAppState(
    val marketInfo: MarketStore,
    val storeName: String,
    val estimated: Boolean = false,
    val selectedGrade: Grade = Grade.Default,
) : UiEffect {

    @StringRes
    fun getSubtitleResId(): Int {
        // The estimated flag is checked first: with estimated = false and Excellent selected, the
        // default subtitle is still returned.
        if (!estimated) return RateAppStrings.rating_grade_subtitle
        return when (selectedGrade) {
            Grade.Default -> RateAppStrings.rating_grade_subtitle
            Grade.Good, Grade.Excellent -> {
                RateAppStrings.rating_grade_subtitle_positive
            }
            Grade.Average, Grade.Poor, Grade.Terrible -> {
                RateAppStrings.rating_grade_subtitle_bad
            }
        }
    }

    @StringRes
    fun getButtonTextResId(): Int {
        if (!estimated) return RateAppStrings.rating_grade_button_estimate
        // An estimated state that still holds Default falls back to the estimate button text.
        return when (selectedGrade) {
            Grade.Default -> RateAppStrings.rating_grade_button_estimate
            Grade.Good, Grade.Excellent -> {
                RateAppStrings.rating_grade_button_estimated
            }
            Grade.Average, Grade.Poor, Grade.Terrible -> {
                RateAppStrings.rating_grade_button_bad
            }
        }
    }

    @StringRes
    fun getSecondaryButtonResId(): Int {
        return if (estimated) RateAppStrings.rating_grade_button_close else RateAppStrings.rating_grade_button_not_now
    }

    @StringRes
    fun getTitleResId(): Int {
        // Only after estimation does the title come from the grade itself via its titleRes.
        return if (estimated) selectedGrade.titleRes else RateAppStrings.rating_grade_title
    }

    /**
     * Default means no grade has been chosen yet.
     */
    fun hasSelectedGrade(): Boolean = selectedGrade != Grade.Default

    companion object {
        /**
         * The store name is fetched once here, so later copies of the state keep this string.
         */
        fun create(marketInfo: MarketStore, resourcesProvider: ResourceProvider): RateAppState {
            return RateAppState(
                marketInfo = marketInfo,
                storeName = resourcesProvider.getString(marketInfo.marketNameResId)
            )
        }
    }
}
