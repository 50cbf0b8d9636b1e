/*
 * Drives the acceptance screen. On creation it starts the bank name load and a separate coroutine
 * that fills in the masked phone and the condition link. Results reach the screen only through
 * updateState, using private copy helpers that each set a fixed group of fields. Confirming calls
 * the repository and, on success, runs a chain of navigation commands that ends at the banks list.
 * Dismissing and pressing back both just navigate back.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.bridge.fromArgsScreenOwner
import ru.zalvovik.core.navigation.bridge.fromScreenOwner
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.features.settings.api.SettingsScreenParams
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.sbpbankslist.api.SbpBanksListNavigation
import ru.zalvovik.features.sbpsettings.api.SbpSettingsApi
import ru.zalvovik.features.settings.api.SettingsScreenTarget
import ru.zalvovik.newwallet.domain.options.OptionsLoader
import ru.zalvovik.newwallet.domain.profile.ProfileRepository
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model.SbpAcceptanceParams
import ru.zalvovik.newwallet.feature.sbpsettings.common.domain.SbpDefaultBankRepository
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.extensions.formatWithMask as applyMask

@HiltViewModel(assistedFactory = SbpAcceptanceViewModel.ViewModelFactory::class)
class SbpAcceptanceViewModel @AssistedInject constructor(
    private val activityInteractionAssistant: ActivityMessenger,
    private val sbpSettingsInteractor: SbpDefaultBankRepository,
    optionsInteractor: OptionsLoader,
    profileInteractor: ProfileRepository,
    router: MainRouter,
    private val tabsScreenNavigator: TabsRouter,
    @Assisted("initParams") private val initParams: SbpAcceptanceParams,
    private val settingsScreenProvider: SettingsScreenTarget,
    private val sbpSettingsScreenNavigator: SbpSettingsApi,
    private val sbpBanksListNavigator: SbpBanksListNavigation,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel<SbpAcceptanceState>(
    SbpAcceptanceState(), router, activityInteractionAssistant, navigationExecutor
) {

    /**
     * The two loads run independently. Because withBankName and withPhoneNumbers change separate
     * fields, the one that finishes last does not erase the other's data.
     */
    init {
        loadSettings()
        viewModelScope.launch {
            // bankId holds the sbpTermsAndConditionsLink option, and both a failed fetch and a
            // null link turn it into an empty string.
            val bankId = optionsInteractor.fetchOptions().getOrNull()?.sbpTermsAndConditionsLink.orEmpty()
            val userPhone = profileInteractor.maskedPhone
                .applyMask(MaskType.PHONE_MASK)
            updateState {
                it.withPhoneNumbers(
                    userPhone,
                    bankId
                )
            }
        }
    }

    /**
     * reload also calls this. A non-empty name fills the content and clears both the loading and
     * error flags. An empty name is handled like a failure and shows the error placeholder. On an
     * error, the API error code is shown through the activity messenger before the error state is
     * set.
     */
    fun loadSettings() {
        launchRx(
            sbpSettingsInteractor.getDefaultBankName(initParams.bankMemberId),
                { bankName ->
                    if (bankName.isNotEmpty()) {
                        updateState { it.withBankName(bankName = bankName) }
                    } else {
                        updateState { it.withErrorState() }
                    }
                },
                {
                    activityInteractionAssistant.showApiError(it.apiErrorCode)
                    updateState { it.withErrorState() }
                },
                {
                    // Turns loading on and error off. Either withBankName or withErrorState then
                    // settles both flags.
                    updateState { it.withLoadingVisible() }
                }
            )
    }

    fun onConfirm() {
        // A null bank info becomes 0, and the value is not used after that. Any success opens the
        // account tab, while a failure only shows a profile API error and leaves the screen
        // unchanged.
        launchRx(
            sbpSettingsInteractor.getBankInfo(initParams.bankMemberId).map { it ?: 0 },
                {
                    openAccountTab()
                },
                {
                    activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
                }
            )
    }

    fun openAccountTab() {
        // The commands are passed in this order: the tabs screen with Account selected, then
        // settings, then SBP settings, then the banks list.
        executeCommands(
            tabsScreenNavigator.fromArgsScreenOwner(TabScreenParams(SelectedTab.Account)),
            settingsScreenProvider.wrapProviderWithArgs(SettingsScreenParams()),
            fromScreenOwner(sbpSettingsScreenNavigator),
            fromScreenOwner(sbpBanksListNavigator),
        )
    }

    fun onDismiss() {
        navigateBack()
    }

    fun openConditionLink() {
        // The link is read from the state at tap time, so a tap made before the options coroutine
        // finishes uses the default conditionLink.
        navigate(WebSiteScreen(getStateValue().conditionLink))
    }

    fun reload() {
        loadSettings()
    }

    override fun onBackPressed() {
        onDismiss()
    }

    private fun SbpAcceptanceState.withErrorState() = copy(
        isLoadingVisible = false,
        isErrorVisible = true
    )

    private fun SbpAcceptanceState.withBankName(bankName: String) = copy(
        bankName = bankName,
        isLoadingVisible = false,
        isErrorVisible = false
    )

    /**
     * bankId is stored as conditionLink, and the loading and error flags are left as they are.
     */
    private fun SbpAcceptanceState.withPhoneNumbers(
        userPhone: String,
        bankId: String
    ) = copy(
        userPhone = userPhone,
        conditionLink = bankId,
    )

    private fun SbpAcceptanceState.withLoadingVisible() = copy(
        isLoadingVisible = true,
        isErrorVisible = false
    )

    /**
     * The fragment calls this from its view model extras to pass in the screen parameters.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(@Assisted("initParams") initParams: SbpAcceptanceParams): SbpAcceptanceViewModel
    }
}
