/*
 * View model for the web screen: its starting state is the URL derived from the given params, and
 * it asks the router for the exit dialog.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.web.api.CommonWebInfoParams
import ru.zalvovik.newwallet.presentation.auth.commonweb.dialogs.CommonWebDialogScreen

class CommonWebViewModel(
        router: MainRouter,
        changePhoneWebInfoParams: CommonWebInfoParams,
        resourceProvider: ResourceProvider,
        activityInteractionAssistant: ActivityMessenger
) : BaseViewModel2<CommonWebState>(
        CommonWebState.create(changePhoneWebInfoParams, resourceProvider),
        router,
        activityInteractionAssistant
) {

    fun showExitDialog() {
        // The fragment calls this when the upload request is intercepted; the dialog screen is
        // pushed first, then the base class's onBackPressed runs.
        router.navigateTo(CommonWebDialogScreen())
        onBackPressed()
    }

    /**
     * The fragment reaches this through withCreationCallback, so it can pass its argument params
     * when the view model is first created.
     */
    interface CommonWebViewModelFactory {
        fun create(params: CommonWebInfoParams): CommonWebViewModel
    }
}
