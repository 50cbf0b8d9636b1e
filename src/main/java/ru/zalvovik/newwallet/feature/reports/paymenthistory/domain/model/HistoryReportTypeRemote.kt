/*
 * One report-type entry, read by Gson from the JSON field reportType.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model

import com.google.gson.annotations.SerializedName

data class HistoryReportTypeRemote(
    @SerializedName("reportType")
    val reportType: ReportType
)
