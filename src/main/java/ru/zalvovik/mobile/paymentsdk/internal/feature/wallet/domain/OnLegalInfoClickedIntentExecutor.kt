/*
 * Answers the OnLegalInfoClicked intent by publishing an OpenLegalInfo label whose parameters
 * depend on the payment summary's view style; other intents are ignored. The choice is made from
 * the WalletParams given at construction, not from the store state, so it is the same for every
 * click.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletParams

internal class OnLegalInfoClickedIntentExecutor(
    private val walletParams: WalletParams,
) : IntentExecutorDelegate<WalletStore.Intent, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label> {

    override suspend fun executeIntent(
        intent: WalletStore.Intent,
        executor: SuspendDelegationExecutor<WalletStore.Intent, *, WalletStore.State, WalletStoreFactory.Result, WalletStore.Label>,
    ) {
        if (intent !is WalletStore.Intent.OnLegalInfoClicked) return
        val params =
            if (walletParams.paymentScenarioInfo.paymentSummary.viewStyle == ViewStyle.BOOKMAKER_REFILL_PUSH_WALLET) {
                LegalInfoCaseParams.BookmakerRefillPushWallet(false)
            } else {
                LegalInfoCaseParams.Simple(false)
            }
        executor.publish(WalletStore.Label.OpenLegalInfo(params))
    }
}
