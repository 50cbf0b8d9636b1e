/*
 * Holds the criteria for filtering operation history.
 */
package ru.zalvovik.features.main.history.api.domain.model

public data class Filter(
    val paymentTypes: List<OperationType>,
    val periodType: PeriodType,
    val until: String?,
    val since: String?,
    val merchantIds: List<String>,
    val hasCashback: Boolean,
) {
    /**
     * Ignores merchants, date bounds and the cashback flag, so those may be set while this is
     * true.
     */
    val isEmptyAllTime: Boolean
        get() = paymentTypes.isEmpty() && periodType == PeriodType.AllTime
}
