/*
 * Start and end instants of a report period, as built by buildDateRange.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model

import java.util.Date

data class ReportDateRange(
    val startDate: Date,
    val endDate: Date
)
