/*
 * Loads banks from the presenter's repository and keeps those that can be opened. It turns them
 * into view states and passes them to the presenter through SetBanksReducer, which also sets the
 * loader to idle.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal suspend fun loadBanksSuspend(presenter: RefillViewModel) {
    val loadedBanks = presenter.banksRepository.loadBanks()

    // Only banks that can be opened: either the app is installed or a web client exists
    val filteredBanks = loadedBanks.filter { it.isInstalled || it.webClientUrl != null }

    // The first bank kept starts checked and is flagged first, and the last bank is flagged last.
    // A single bank gets both flags, and if no bank is kept the list is empty.
    val bankViewStateList = filteredBanks.mapIndexed { index, bank ->
        SbpBankViewState(
            isChecked = index == 0,
            name = bank.displayName,
            bankId = bank.id,
            logoUrl = bank.logoUrl,
            webClientUrl = bank.webClientUrl,
            isDefaultBank = bank.isDefaultBank,
            isMcplatBank = bank.isMcplatBank,
            isFirst = index == 0,
            isLast = index == filteredBanks.lastIndex,
        )
    }
    presenter.updateState(SetBanksReducer(banks = ArrayList(bankViewStateList)))
}
