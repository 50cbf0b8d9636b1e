/*
 * Connects the payment transfer feature to the router and decides whether its screen may be
 * opened. createScreen gates on the customer's profile: an unidentified or blocked customer gets
 * no navigation targets, and anyone else gets one wrapped provider. Screens come in two forms: the
 * no-argument provider always opens a wallet refill, and the argument form passes the caller's
 * params straight into the fragment.
 */
package ru.zalvovik.features.paymenttransfer.impl.navigation

import androidx.fragment.app.Fragment
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge
import ru.zalvovik.core.navigation.bridge.wrapProvider
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferFragment

internal class PaymentTransferNavigator(
    router: MainRouter,
    private val customerUseCase: CustomerLoadUseCase,
) : ArgsScreenBridge<PaymentTransferParams>(router), PaymentTransferNavigation {

    // Both the bridge and the navigation interface provide a key; the interface one is used.
    override fun getScreenKey(): String = super<PaymentTransferNavigation>.getScreenKey()

    override suspend fun createScreen(screenKey: String): List<NavigationTarget> {
        val customer = customerUseCase()
        // An empty list means no screen is opened for this key.
        when {
            !customer.profileStatus.isIdentified() -> {
                return emptyList()
            }
        }
        // This loads the customer through a second call rather than reusing customer, so the use
        // case runs twice whenever the profile is identified.
        if (customerUseCase().profileStatus.isBlocked()) {
            return emptyList()
        }
        return listOf(wrapProvider())
    }

    /**
     * Without arguments, the screen is fixed to TransferType.WalletRefill.
     */
    override fun provideScreen(): FragmentNavigationScreen = WalletRefillScreen()

    override fun getScreenWithArgs(params: PaymentTransferParams): FragmentNavigationScreen {
        // Any transfer type, including BookmakerRefill, arrives here inside params.
        return PaymentTransferScreen(params)
    }

    class WalletRefillScreen : FragmentNavigationScreen() {
        override fun createFragment(): Fragment = PaymentTransferFragment.newInstance(
            PaymentTransferParams(TransferType.WalletRefill),
        )
    }

    class PaymentTransferScreen(
        private val params: PaymentTransferParams,
    ) : FragmentNavigationScreen() {
        override fun createFragment(): Fragment = PaymentTransferFragment.newInstance(params)
    }
}
