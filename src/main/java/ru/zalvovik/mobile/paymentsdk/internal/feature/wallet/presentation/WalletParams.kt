/*
 * Holds the Parcelable arguments for the wallet screen in two variants, refill and withdraw, and
 * both carry scenario info and a pocket.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

internal sealed class WalletParams(
    open val paymentScenarioInfo: PaymentScenarioInfo,
    open val pocket: Pocket,
) : Parcelable {

    @Parcelize
    data class Refill(
        override val paymentScenarioInfo: PaymentScenarioInfo,
        override val pocket: Pocket,
        val authToken: String?,
    ) : WalletParams(paymentScenarioInfo, pocket)

    @Parcelize
    data class Withdraw(
        override val paymentScenarioInfo: PaymentScenarioInfo,
        override val pocket: Pocket,
    ) : WalletParams(paymentScenarioInfo, pocket)
}
