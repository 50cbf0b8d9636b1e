/*
 * Serializable response body that lists the available report types.
 */
package ru.zalvovik.features.reports.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AvailableReportTypesDto(
    val reportTypes: List<ReportTypeDto>
)
