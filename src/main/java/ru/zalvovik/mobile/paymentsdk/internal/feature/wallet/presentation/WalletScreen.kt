/*
 * Holds one WalletParams and builds a fresh WalletFragment from it on each createFragment call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.redesign.WalletFragment

internal class WalletScreen(private val params: WalletParams) : FragmentScreen {

    override fun createFragment(): WalletFragment {
        return WalletFragment.newInstance(params)
    }

}
