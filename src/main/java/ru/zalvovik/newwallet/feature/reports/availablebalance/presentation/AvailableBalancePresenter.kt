/*
 * Drives the available-balance report screen as a view model over AvailableBalanceState. On
 * creation it logs a view, refreshes the customer through loadData, and fills phone, email and
 * both flags from AvailableBalanceParams. The user picks a period and toggles the civil-servant
 * option. loadBalance then sends a request with both values and passes the result to
 * handleRequestSuccess or handleError, and each of these paths sets the send button back to
 * ENABLE. onSuccess and onError push outside results into the same handlers. onDismiss emits one
 * of two signals, chosen by the isCivilServant flag that loadData sets.
 */
package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dradadex.sdk.Dradadex
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaScreenType
import ru.zalvovik.features.settings.api.AutoSendEmailConfirmation
import ru.zalvovik.features.settings.api.SettingsScreenTarget
import ru.zalvovik.features.settings.api.SettingsScreenParams
import ru.zalvovik.model.antifraud.AntifraudOperation
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics
import ru.zalvovik.newwallet.data.analytics.cardreport.CardReportAnalytics
import ru.zalvovik.newwallet.feature.captcha.model.AvailableBalanceReportCaptchaParams
import ru.zalvovik.newwallet.feature.captcha.model.CaptchaParams
import ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaScreen
import ru.zalvovik.newwallet.feature.reports.availablebalance.domain.AvailableBalanceUseCase
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model.ReportType
import ru.zalvovik.newwallet.utils.SingleLiveEvent

class AvailableBalancePresenter @AssistedInject constructor(
    private val availableBalanceInteractor: AvailableBalanceUseCase,
    private val activityInteractionAssistant: ActivityMessenger,
    private val cardReportAnalytics: CardReportAnalytics,
    private val antifraudAnalytics: AntifraudAnalytics,
    private val resourceProvider: ResourceProvider,
    private val userDataStore: CustomerDomainApi,
    router: MainRouter,
    private val settingsScreenProvider: SettingsScreenTarget,
    private val getCustomerFromRemote: CustomerRefreshUseCase,
    @Assisted private val availableBalanceParams: AvailableBalanceParams,
    navigationExecutor: NavigationDispatcher
) : BaseViewModel2<AvailableBalanceState>(
    AvailableBalanceState(),
    router,
    activityInteractionAssistant,
    navigationExecutor
) {

    /**
     * One-shot view events, exposed read-only below. Each onDismiss call emits on exactly one of
     * them.
     */
    private val _defaultSignal: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val _civilServantSignal: SingleLiveEvent<Unit> = SingleLiveEvent()

    internal val defaultSignal: LiveData<Unit>
        get() = _defaultSignal
    internal val civilServantSignal: LiveData<Unit>
        get() = _civilServantSignal

    /**
     * Set only in loadData's success path. It stays false until a refresh succeeds, so in that
     * case onDismiss uses the default signal.
     */
    private var isCivilServant: Boolean = false

    init {
        cardReportAnalytics.logStatementView(ReportType.AVAILABLE_BALANCE)
        loadData()
        // This block and loadData's success path both write userEmail, and the later update
        // replaces the earlier one.
        viewModelScope.launch {
            val phone = userDataStore.getPhone()
            val email = userDataStore.getEmail()

            updateState {
                it.copy(
                    userPhone = phone,
                    userEmail = email,
                    isReportForCivilServantAvailable = availableBalanceParams.isReportForCivilServantAvailable,
                    isReportOnlyForCivilServant = availableBalanceParams.isReportOnlyForCivilServant,
                )
            }
        }
    }

    /**
     * onBeforeLoading clears isError and sets isLoading. Success clears isLoading, and failure
     * sets isError through handleRequestFailure. reload and retry run this same sequence again.
     */
    internal fun loadData() {
        launchCoroutine(
            action = {
                getCustomerFromRemote.invoke()
            },
            onBeforeLoading = {
                updateState {
                    it.copy(
                        isLoading = true,
                        isError = false
                    )
                }
            },
            onSuccess = { customerDataEntity ->
                isCivilServant = customerDataEntity.personalInfo.isEmailConfirmed
                updateState {
                    it.copy(
                        isLoading = false,
                        userEmail = customerDataEntity.personalInfo.email
                    )
                }
            },
            onFailure = { handleRequestFailure() }
        )
    }

    internal fun loadBalance() {
        // PROGRESS is shown while the request runs. The success and error paths both set the
        // button back to ENABLE.
        updateState { it.copy(sendButtonState = ButtonState.PROGRESS) }
        // Period and toggle are read from state at call time, so changes from selectPeriod or
        // onToggleCivilServant must come before this call.
        launchCompletable(
            completable = availableBalanceInteractor.loadBalance(stateValue.period, stateValue.isCivilServantToggleChecked),
            onSuccess = {
                handleRequestSuccess()
            },
            onFailure = {
                handleError(it.apiErrorCode)
            },
        )
    }

    private fun handleRequestSuccess() {
        // The toggle picks the report type: checked gives AVAILABLE_BALANCE_GMAN, unchecked gives
        // AVAILABLE_BALANCE. handleError and onDismiss make the same choice.
        cardReportAnalytics.logOrderSuccess(
            if (stateValue.isCivilServantToggleChecked) ReportType.AVAILABLE_BALANCE_GMAN else ReportType.AVAILABLE_BALANCE,
        )
        // Runs in a coroutine because loadCustomerData suspends. The button is re-enabled only
        // after the message call returns.
        viewModelScope.launch {
            activityInteractionAssistant.showSuccessMessage(
                description = resourceProvider.getFormattedString(
                    StringResourceIds.card_available_balance_success_message,
                    loadCustomerData()
                ),
                title = resourceProvider.getString(StringResourceIds.card_available_balance_success_title),
                showActionButton = true,
                enableAutoHide = false,
                hideOnBackStackChanged = true
            )
            updateState { it.copy(sendButtonState = ButtonState.ENABLE) }
        }
    }

    private fun handleRequestFailure() {
        updateState {
            it.copy(
                isLoading = false,
                isError = true
            )
        }
    }

    /**
     * Reads the email from the customer store, not from the remote refresh. The success message is
     * formatted with this value.
     */
    internal suspend fun loadCustomerData(): String {
        return userDataStore.getEmail()
    }

    internal fun handleError(apiErrorCode: ApiErrorCode) {
        // None of the three branches returns early, so every error reaches the button reset at the
        // end.
        when (val errorCode = apiErrorCode.errorCode) {
            // Both captcha codes open the captcha screen with the current period and toggle. The
            // toggle also picks the screen type, so a checked toggle gives
            // REPORT_AVAILABLE_BALANCE_GMAN.
            ErrorCode.NEED_CAPTCHA, ErrorCode.NEED_CBAF_CAPTCHA -> {
                router.navigateTo(
                    CaptchaScreen(
                        CaptchaParams(
                            captchaType = CaptchaReasonMapper.toCaptchaReason(errorCode),
                            captchaScreen = if (stateValue.isCivilServantToggleChecked) CaptchaScreenType.REPORT_AVAILABLE_BALANCE_GMAN
                            else CaptchaScreenType.REPORT_AVAILABLE_BALANCE,
                            availableBalanceParams = AvailableBalanceReportCaptchaParams(
                                period = stateValue.period,
                                isRequestForCivilServants = stateValue.isCivilServantToggleChecked,
                            )
                        )
                    )
                )
            }
            // Antifraud denial shows a warning and records the denied operation. The operation
            // type follows the toggle.
            ErrorCode.DENY_AF -> {
                activityInteractionAssistant.showWarningMessageResource(
                    titleRes = StringResourceIds.deny_error_title,
                    descriptionRes = StringResourceIds.deny_error_text,
                    showActionButton = true
                )
                // The session id comes from the Dradadex SDK singleton at the moment of the
                // denial.
                antifraudAnalytics.trackDeniedByAntifraud(
                    if (stateValue.isCivilServantToggleChecked) AntifraudOperation.REPORTS_AVAILABLE_BALANCE_GMAN
                    else AntifraudOperation.REPORTS_AVAILABLE_BALANCE,
                    Dradadex.getInstance().sessionId
                )
            }
            else -> {
                // Any other code shows the generic profile API error. A null description is logged
                // as an empty string.
                activityInteractionAssistant.showProfileApiError(apiErrorCode)
                cardReportAnalytics.logOrderFail(
                    if (stateValue.isCivilServantToggleChecked) ReportType.AVAILABLE_BALANCE_GMAN else ReportType.AVAILABLE_BALANCE,
                    apiErrorCode.description ?: ""
                )
            }
        }
        // Runs after every branch, so the button never stays in PROGRESS after an error.
        updateState { it.copy(sendButtonState = ButtonState.ENABLE) }
    }

    /**
     * Same as retry: both rerun loadData.
     */
    internal fun reload() {
        loadData()
    }

    internal fun showMessage(message: String) {
        activityInteractionAssistant.showSuccessMessage(message)
    }

    internal fun onToggleCivilServant() {
        // Inverts the current value, for example false becomes true. The next loadBalance uses the
        // new value.
        updateState { it.copy(isCivilServantToggleChecked = !it.isCivilServantToggleChecked) }
    }

    internal fun openEmailConfirmation() {
        cardReportAnalytics.logEmailConfirmNavigation(ReportType.AVAILABLE_BALANCE)
        // Unlike openSettingsScreen, this passes SettingsScreenParams to the same settings target.
        executeNavigationWithData(
            settingsScreenProvider,
            SettingsScreenParams(AutoSendEmailConfirmation.Needed("History"))
        )
    }

    internal fun openSettingsScreen() {
        cardReportAnalytics.logSettingsButtonTap(ReportType.AVAILABLE_BALANCE)
        executeNavigation(settingsScreenProvider)
    }

    /**
     * Only stores the period. It takes effect on the next loadBalance or captcha navigation.
     */
    internal fun selectPeriod(period: BalancePeriod) {
        updateState { it.copy(period = period) }
    }

    internal fun retry() {
        loadData()
    }

    /**
     * Runs the same branches as a failed loadBalance, including the button reset.
     */
    internal fun onError(apiErrorCode: ApiErrorCode) {
        handleError(apiErrorCode)
    }

    /**
     * Runs the same analytics and message path as a successful loadBalance, but does not set
     * PROGRESS first.
     */
    internal fun onSuccess() {
        handleRequestSuccess()
    }

    internal fun onDismiss() {
        // Logs the tap with the toggle-based report type before choosing a signal.
        cardReportAnalytics.logOrderButtonTap(
            if (stateValue.isCivilServantToggleChecked) ReportType.AVAILABLE_BALANCE_GMAN else ReportType.AVAILABLE_BALANCE
        )
        // Civil servants are sent through a separate signal
        if (isCivilServant) _civilServantSignal.emitNull()
        else _defaultSignal.emitNull()
    }

    /**
     * Dagger supplies every dependency except AvailableBalanceParams, which the caller passes to
     * create.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: AvailableBalanceParams): AvailableBalancePresenter
    }
}
