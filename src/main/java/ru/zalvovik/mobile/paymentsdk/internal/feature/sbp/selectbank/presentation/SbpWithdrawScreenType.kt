/*
 * Lists three screen modes: all banks, search results and empty search.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation

internal enum class SbpWithdrawScreenType {
    ALL_BANKS,
    SEARCH,
    EMPTY_SEARCH
}
