/*
 * Handles the two user outcomes of the issue bottom sheet. Cancelling only sends a close analytics
 * event, while continuing sends a continue event and then moves to the digital card tab.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.issue

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.NoOpEffect
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.digitalcard.impl.analytics.DigitalCardAnalytics
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter

internal class IssueDcBottomSheetViewModel(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val tabsScreenNavigator: TabsRouter,
    private val issueDCBottomSheetAnalytics: DigitalCardAnalytics,
) : BaseViewModel3<NoOpEffect>(NoOpEffect.INSTANCE, router, activityMessenger = activityInteractionAssistant) {

    fun trackCancel() {
        issueDCBottomSheetAnalytics.sendCloseEvent()
    }

    fun onIssueCardContinueClick() {
        issueDCBottomSheetAnalytics.sendContinueEvent()
        // The router's stack is cleared before the tab switch, so the tab is selected with no
        // screens left stacked on the main router.
        router.clearStack()
        tabsScreenNavigator.selectTab(SelectedTab.DigitalCard())
    }
}
