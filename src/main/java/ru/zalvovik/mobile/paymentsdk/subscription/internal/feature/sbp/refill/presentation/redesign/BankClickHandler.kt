/*
 * Bank row click callback: it logs the clicked bank through the fragment view model's logger, then
 * applies SelectBankReducer for that bank to the view model state.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.BankClickMessage
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.SelectBankReducer

internal class BankClickHandler (
    private val fragment: SbpRefillFragment,
) : (SbpBankViewState) -> Unit {

    /**
     * BanksAdapterProvider creates one instance per adapter and hands it to BankItemDelegate.
     */
    override fun invoke(bank: SbpBankViewState) = with(fragment) {
        LogFacade.info(viewModel.logger, BankClickMessage(bank))
        viewModel.updateState(SelectBankReducer(bank))
    }

}
