/*
 * Handles the two user actions of the auto-refill promo sheet. A button click logs an analytics
 * event and then rebuilds navigation from scratch, while a dismiss only logs a different event.
 * mainRouter is also handed to the base class, so both use the same router.
 */
package ru.zalvovik.features.autorefill.impl.promo.presentation

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.NoOpEffect
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.autorefill.impl.analytics.MgpAnalytics
import ru.zalvovik.features.autorefill.impl.navigation.AutoRefillDestination
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter

internal class PromoAutoRefillViewModel(
    private val mainRouter: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val tabsScreenNavigator: TabsRouter,
    private val analytics: MgpAnalytics,
): BaseViewModel3<NoOpEffect>(
    NoOpEffect.INSTANCE,
    router = mainRouter,
    activityMessenger = activityInteractionAssistant,
) {
    fun onButtonClick() {
        // The event is logged before navigation, so it is recorded even if the stack change
        // replaces this screen.
        analytics.trackNavigateToMgpFromRefillBk()

        // clearStack followed by newRootChain makes the account tab the new root with the
        // auto-refill screen above it, so Back from auto-refill leads to the account tab rather
        // than the screen that showed the promo.
        with(mainRouter) {
            clearStack()

            newRootChain(
                tabsScreenNavigator.getTabScreen(SelectedTab.Account),
                AutoRefillDestination(),
            )
        }
    }

    fun onDismiss() {
        analytics.trackConnectModalCloseFromWallet()
    }
}
