/*
 * A view model over FilterHistoryPeriodState that starts from the default state and hands the
 * router and activity messenger to BaseViewModel2; it has no handlers of its own.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation.period

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger

class FilterHistoryPeriodPresenter(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger
) : BaseViewModel2<FilterHistoryPeriodState>(
    createInitialState(),
    router,
    activityInteractionAssistant
) {

    companion object {
        private fun createInitialState() = FilterHistoryPeriodState()
    }
}
