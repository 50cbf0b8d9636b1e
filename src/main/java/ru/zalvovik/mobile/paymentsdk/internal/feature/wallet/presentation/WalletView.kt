/*
 * Sets the wallet view contract that WalletBinder binds to: the view sends WalletStore intents out
 * and renders WalletStore states.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation

import com.dravotra.mvi.BaseView
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore

internal interface WalletView : BaseView<WalletStore.State, WalletStore.Intent> {

    /**
     * Intents go to the given observer until the returned Disposable is disposed.
     */
    override fun events(observer: Observer<WalletStore.Intent>): Disposable

    override fun render(model: WalletStore.State)

}
