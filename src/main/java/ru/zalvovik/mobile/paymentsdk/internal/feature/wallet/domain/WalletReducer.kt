/*
 * Applies each Result emitted by the wallet executor to the wallet State by copying it with only
 * the matching fields replaced. Every Result subtype maps to exactly one copy call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStoreFactory.Result

internal class WalletReducer :
    Reducer<State, Result> {

    /**
     * The when has no else branch, so adding a Result subtype forces a matching branch here.
     * LoadingChanged is the one case that updates two fields, swapping the process text together
     * with the loading flag.
     */
    override fun State.reduce(result: Result): State = when (result) {
        is Result.BalanceAfterProcess -> copy(
            balanceAfterProcess = result.balanceAfterProcess
        )
        is Result.LoadingChanged -> copy(
            isLoading = result.isLoading,
            processText = result.processText,
        )
        is Result.AnnouncementsVisibilityChanged -> copy(
            showAnnouncements = result.showAnnouncements
        )

        is Result.OneClickSwitchStateChanged -> copy(
            isOneClickEnabled = result.isEnabled
        )
    }
}
