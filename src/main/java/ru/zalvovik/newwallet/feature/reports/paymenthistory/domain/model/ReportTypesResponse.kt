package ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model

import com.google.gson.annotations.SerializedName

/** Answer of GET v1/report/types/list: the reports this customer may order. */
data class ReportTypesResponse(
    @SerializedName("reportTypes")
    val reportTypes: List<HistoryReportTypeRemote>
)
