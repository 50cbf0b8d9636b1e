/*
 * Sealed set of report choices: a balance at one date, operations over a since/until range, or no
 * report.
 */
package ru.zalvovik.newwallet.data.model.report

import com.google.gson.annotations.SerializedName

/**
 * Тип отчета
 */
sealed class ReportType {

    data class AvailableBalance(
        @SerializedName("at")
        private val statementDate: String
    ) : ReportType()

    data class ReportOfOperations(
        @SerializedName("since")
        private val since: String,
        @SerializedName("until")
        private val until: String
    ) : ReportType()

    /**
     * Singleton meaning no report is chosen; it carries no fields.
     */
    object ReportNone : ReportType()

}
