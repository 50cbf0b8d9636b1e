/*
 * Names three display modes: all banks, search results, empty search.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.withdraw.selectbank.presentation

internal enum class SbpWithdrawScreenType {
    ALL_BANKS,
    SEARCH,
    EMPTY_SEARCH,
}
