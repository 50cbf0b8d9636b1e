/*
 * The view model behind the email confirmation dialog, created once per dialog through an assisted
 * factory that receives its params. Its initial state carries the message. Both user actions log
 * an analytics view event with the screen name and a skipped flag. Confirming also fires a
 * one-shot result that the fragment uses to dismiss itself, then navigates to the account tab and
 * on to settings, set to send the confirmation email automatically.
 */
package ru.zalvovik.newwallet.feature.emailconfirmationdialog

import androidx.lifecycle.LiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.bridge.fromArgsScreenOwner
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.settings.api.AutoSendEmailConfirmation
import ru.zalvovik.features.settings.api.SettingsScreenParams
import ru.zalvovik.features.settings.api.SettingsScreenTarget
import ru.zalvovik.newwallet.data.analytics.confirmemail.ConfirmEmailAnalytics
import ru.zalvovik.newwallet.utils.SingleLiveEvent

@HiltViewModel(assistedFactory = EmailConfirmationViewModel2.CreateEmailConfirmationViewModelFactory::class)
class EmailConfirmationViewModel2 @AssistedInject constructor(
    private val confirmEmailAnalytics: ConfirmEmailAnalytics,
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    @Assisted private val initParams: EmailConfirmationDialogParams,
    private val tabsScreenNavigator: TabsRouter,
    private val settingsScreenProvider: SettingsScreenTarget,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel2<EmailConfirmationState>(
    EmailConfirmationState(message = initParams.message),
    router,
    activityInteractionAssistant,
    navigationExecutor,
) {

    private val resultLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * The event is exposed only as read-only LiveData, so only this class can emit the result.
     */
    fun getResultLiveData(): LiveData<Unit> = resultLiveData

    fun onSkip() {
        confirmEmailAnalytics.logConfirmationEmailView(
            initParams.screenName,
            true,
        )
    }

    fun onConfirm() {
        confirmEmailAnalytics.logConfirmationEmailView(
            initParams.screenName,
            false,
        )
        // The result is posted before the navigation commands run, so the dialog is asked to
        // dismiss as the screens change.
        resultLiveData.value = Unit
        // Both commands go in one call, tab selection first and settings second.
        // AutoSendEmailConfirmation.Needed carries the same screen name that is used for
        // analytics.
        executeCommands(
            tabsScreenNavigator.fromArgsScreenOwner(
                TabScreenParams(SelectedTab.Account),
            ),
            settingsScreenProvider.wrapProviderWithArgs(
                SettingsScreenParams(
                    autoSendEmailConfirmation = AutoSendEmailConfirmation.Needed(initParams.screenName),
                ),
            ),
        )
    }

    @AssistedFactory
    interface CreateEmailConfirmationViewModelFactory {
        /**
         * The fragment calls this from its creation extras, with params read from its own
         * arguments.
         */
        fun create(initParams: EmailConfirmationDialogParams): EmailConfirmationViewModel2
    }
}
