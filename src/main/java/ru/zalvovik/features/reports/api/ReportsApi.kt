package ru.zalvovik.features.reports.api

interface ReportsApi {
    /**
     * The report types the customer may order.
     */
    suspend fun loadReports(): Result<List<ReportType>>
}
