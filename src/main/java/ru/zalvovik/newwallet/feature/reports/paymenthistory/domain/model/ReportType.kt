/*
 * Report kinds the server may list, each read by Gson from its serialized name and carrying a
 * separate analytics label; only the statement's label differs in wording from its wire name.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model

import com.google.gson.annotations.SerializedName

enum class ReportType(val analyticName: String) {
    @SerializedName("AVAILABLE_BALANCE")
    AVAILABLE_BALANCE("AvailableBalance"),

    @SerializedName("AVAILABLE_BALANCE_GMAN")
    AVAILABLE_BALANCE_GMAN("AvailableBalanceGman"),

    @SerializedName("OPEN_ACCOUNTS")
    OPEN_ACCOUNTS("OpenAccounts"),

    @SerializedName("STATEMENT_OF_OPERATIONS")
    STATEMENT_OF_OPERATIONS("PaymentOperations");
}
