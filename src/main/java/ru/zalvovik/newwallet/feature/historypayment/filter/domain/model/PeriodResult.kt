/*
 * Carries a chosen date period so it can be passed between Android components.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.data.model.DatePeriod

/**
 * The mode may be null, but the start and end values are always present.
 */
@Parcelize
data class PeriodResult(
    val periodMode: DatePeriod?,
    val periodStart: Long,
    val periodEnd: Long,
) : Parcelable
