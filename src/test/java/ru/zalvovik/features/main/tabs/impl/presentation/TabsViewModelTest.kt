/*
 * Builds TabsViewModel by hand from a real FlowRouter and a Cicerone navigator that records every
 * command. JDK dynamic proxies stand in for most other dependencies. Every proxy call is logged as
 * "Interface.method" in calls. The tests read both logs. Choosing a tab should clear that tab's
 * navigation and update the state without sending any router command. The SBP pull-in action with
 * a payment id should send exactly one Forward to a PaymentSdkRoute.
 */
package ru.zalvovik.features.main.tabs.impl.presentation

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.FlowRouter
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRoute
import ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkRouterImpl
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.stories.inappstory.impl.InAppStoryController
import ru.zalvovik.stories.inappstory.impl.StoriesManager

/**
 * Tabs job: the tab the host opens with shows its root screen, picking a tab swaps the root and the
 * selection, and the `refillsbp` link (SBP pull-in with a payment id) also launches the payment SDK
 * for that payment.
 */
@RunWith(RobolectricTestRunner::class)
class TabsViewModelTest {
    /**
     * Shared by every recorder in the test, with entries such as "WalletRouter.onClear".
     */
    private val calls = mutableListOf<String>()
    private val commands = mutableListOf<Command>()

    /**
     * T is reified, so each call in tabs() takes its interface from the constructor parameter at
     * that position. Proxy only works for interface types.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += "${T::class.java.simpleName}.${method.name}"
            // Methods that return a Flow get an empty flow, so anything collecting them ends at
            // once. Every other method returns null.
            if (Flow::class.java.isAssignableFrom(method.returnType)) emptyFlow<Any>() else null
        } as T

    private fun tabs(params: TabScreenParams): TabsViewModel {
        val router = FlowRouter()
        // Each batch of commands the router sends is appended to commands.
        Cicerone.create(router).navigatorHolder.setNavigator { commands += it }
        val app = RuntimeEnvironment.getApplication()
        // The arguments must follow the constructor's order exactly, since each recorder() is
        // typed by its position.
        return TabsViewModel(
            params, router, recorder(), recorder(), PaymentSdkRouterImpl(), recorder(), recorder(), recorder(),
            recorder(), recorder(), recorder(), StoriesManager(InAppStoryController(app, recorder()), recorder(), recorder()),
            recorder(), NavigationDispatcher(),
        )
    }

    @Test
    fun theChosenTabShowsItsRootScreen() {
        val viewModel = tabs(TabScreenParams(SelectedTab.Main))
        // Opening on the Main tab already clears that tab's router.
        assertTrue(calls.contains("WalletRouter.onClear"))

        viewModel.onTabSelected(BottomNavigationTab.HISTORY)
        assertTrue(calls.contains("HistoryMainNavigation.onClear"))
        assertEquals(BottomNavigationTab.HISTORY, viewModel.state.value!!.selectedTab)
        // The tab switch goes through the recorded navigations, not through the FlowRouter, so the
        // navigator receives nothing.
        assertTrue(commands.isEmpty())
    }

    @Test
    fun theSbpPullInLinkLaunchesThePaymentSdk() {
        tabs(TabScreenParams(SelectedTab.Main, action = "SBP_PULL_IN"))
        // The action alone is not enough: without a paymentId nothing is forwarded.
        assertTrue(commands.isEmpty())

        tabs(TabScreenParams(SelectedTab.Main, action = "SBP_PULL_IN", paymentId = "1000000000123"))
        // single() passes only because the first view model added no command.
        val sdk = (commands.single() as Forward).screen as PaymentSdkRoute
        assertEquals("1000000000123", (sdk.data as PaymentProviderSdkContract.Payment).paymentId)
    }
}
