/*
 * Picks one of three injected analytics objects for a transfer by its TransferType, so callers get
 * the matching TransferAnalytics from analyticsFor.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import ru.zalvovik.features.paymenttransfer.api.domain.analytics.TransferAnalytics
import ru.zalvovik.features.paymenttransfer.api.domain.analytics.WithdrawAnalytics
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.impl.domain.analytics.ToBalanceAnalyticsImpl
import ru.zalvovik.features.paymenttransfer.impl.domain.analytics.TopUpAnalyticsImpl

public class TransferAnalyticsRouter(
    @JvmField val bookmakerAnalytics: TopUpAnalyticsImpl,
    @JvmField val walletRefillAnalytics: ToBalanceAnalyticsImpl,
    @JvmField val walletWithdrawalAnalytics: WithdrawAnalytics,
) {
    /**
     * With no else branch, a new TransferType subtype will not compile here until it is mapped.
     */
    public fun analyticsFor(type: TransferType): TransferAnalytics = when (type) {
        is TransferType.BookmakerRefill -> bookmakerAnalytics
        TransferType.WalletRefill -> walletRefillAnalytics
        TransferType.WalletWithdrawal -> walletWithdrawalAnalytics
    }
}
