/*
 * Serializable entry that carries one report type as a raw string.
 */
package ru.zalvovik.features.reports.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ReportTypeDto(
    val reportType: String
)
