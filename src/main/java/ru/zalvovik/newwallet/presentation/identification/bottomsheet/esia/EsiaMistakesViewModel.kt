/*
 * Holds a fixed screen state for the mistakes sheet and turns a confirm tap into a close signal
 * plus navigation. The state is built once, at construction, from three string resources placed in
 * a single "NumericList" block. onConfirmClick emits the one-shot close event that the sheet
 * observes, then navigates to EsiaProfileScreen through the base class.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia

import androidx.lifecycle.LiveData
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentItemResult
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaProfileScreen
import ru.zalvovik.newwallet.utils.SingleLiveEvent

class EsiaMistakesViewModel(
    resourceProvider: ResourceProvider,
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
) : BaseViewModel2<BlockedInfoScreen>(resourceProvider.buildState(), router, activityInteractionAssistant) {

    companion object {

        /**
         * Strings are resolved when the view model is created. Items appear in resource order 1,
         * 2, 3 under the "NumericList" block type.
         */
        private fun ResourceProvider.buildState() =
            BlockedInfoScreen(
                BlockedInfoContentResult(
                    blocks = listOf(
                        BlockedInfoContentItemResult(
                            type = "NumericList",
                            items = listOf(
                                getString(R.string.esia_digital_profile_mistakes_dialog_message_1),
                                getString(R.string.esia_digital_profile_mistakes_dialog_message_2),
                                getString(R.string.esia_digital_profile_mistakes_dialog_message_3),
                            )
                        )
                    )
                )
            )
    }

    /**
     * The event stays private and mutable, and it is exposed below only as read-only LiveData, so
     * only this view model can trigger a close.
     */
    private val closeEvent = SingleLiveEvent<Unit>()

    val closeEvents: LiveData<Unit>
        get() = closeEvent

    fun onConfirmClick() {
        // The close signal is sent before navigation starts.
        closeEvent.emitNull()
        navigate(EsiaProfileScreen())
    }
}
