/*
 * Drives the open-accounts report screen. On creation it logs a view, refreshes the customer from
 * remote to learn whether the email is confirmed, and reads the stored phone and email into
 * OpenAccountsState. onContinueClick uses that confirmation flag to choose which of two
 * single-shot events to emit for the screen to observe. observeResults puts the send button into
 * progress and requests the document. The request ends in handleRequestSuccess or
 * handleRequestError, and both set the button back to enabled. Errors that need a captcha open the
 * captcha screen, antifraud denials show a warning and are tracked, and any other error shows the
 * API error and logs a failure.
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dradadex.sdk.Dradadex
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
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaSource
import ru.zalvovik.features.settings.api.AutoSendEmailConfirmation
import ru.zalvovik.features.settings.api.SettingsScreenParams
import ru.zalvovik.features.settings.api.SettingsScreenTarget
import ru.zalvovik.model.antifraud.AntifraudOperation
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics
import ru.zalvovik.newwallet.data.analytics.cardreport.CardReportAnalytics
import ru.zalvovik.newwallet.feature.captcha.model.CaptchaParams
import ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaScreen
import ru.zalvovik.newwallet.feature.reports.openaccounts.domain.OpenAccountsRepository
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model.ReportType
import ru.zalvovik.newwallet.utils.SingleLiveEvent

class OpenAccountsViewModel(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val openAccountsInteractor: OpenAccountsRepository,
    private val cardReportAnalytics: CardReportAnalytics,
    private val antifraudAnalytics: AntifraudAnalytics,
    private val resourceProvider: ResourceProvider,
    private val userDataStore: CustomerDomainApi,
    private val settingsScreenProvider: SettingsScreenTarget,
    private val getCustomerFromRemote: CustomerRefreshUseCase,
    navigationExecutor: NavigationDispatcher
) : BaseViewModel2<OpenAccountsState>(OpenAccountsState(), router, activityInteractionAssistant, navigationExecutor) {

    /**
     * Set from isEmailConfirmed on each successful customer load. It stays false until a load
     * succeeds, so onContinueClick emits primaryEvents before then or after a failed load.
     */
    private var unifiedReportsFlow = false

    /**
     * Single-shot events with no payload; which one fires is decided in onContinueClick.
     */
    private val primaryEventsSource = SingleLiveEvent<Unit?>()
    private val secondaryEventsSource = SingleLiveEvent<Unit?>()

    /**
     * Exposed as read-only LiveData so only this view model can emit.
     */
    val primaryEvents: LiveData<Unit?>
        get() = primaryEventsSource

    val secondaryEvents: LiveData<Unit?>
        get() = secondaryEventsSource

    /**
     * The view is logged before loading starts. The customer refresh and the read of the stored
     * phone and email run as separate coroutines.
     */
    init {
        cardReportAnalytics.logStatementView(ReportType.OPEN_ACCOUNTS)
        loadAccountData()
        viewModelScope.launch {
            val userPhone = userDataStore.getPhone()
            val userEmail = userDataStore.getEmail()
            // Both values are read first, then written in a single state update.
            updateState { state -> state.copy(userPhone = userPhone, userEmail = userEmail) }
        }
    }

    private fun handleRequestError(apiErrorCode: ApiErrorCode) {
        when (val code = apiErrorCode.errorCode) {
            // Both captcha codes share one branch. CaptchaReasonMapper turns the code into the
            // captcha reason, and the source marks this report.
            ErrorCode.NEED_CAPTCHA, ErrorCode.NEED_CBAF_CAPTCHA -> {
                router.navigateTo(CaptchaScreen(CaptchaParams(CaptchaReasonMapper.toCaptchaReason(code), CaptchaSource.REPORT_OPEN_ACCOUNTS)))
            }
            // apply runs the antifraud tracking after the warning is shown, using the session id
            // of the Dradadex SDK instance.
            ErrorCode.DENY_AF -> activityInteractionAssistant.showWarningMessageResource(
                titleRes = StringResourceIds.deny_error_title,
                descriptionRes = StringResourceIds.deny_error_text,
                showActionButton = true
            ).apply { antifraudAnalytics.trackDeniedByAntifraud(AntifraudOperation.REPORTS_OPEN_ACCOUNTS, Dradadex.getInstance().sessionId) }
            else -> {
                activityInteractionAssistant.showProfileApiError(apiErrorCode, hideOnBackStackChanged = true)
                // Failure analytics receive the error description, or an empty string when it is
                // null.
                cardReportAnalytics.logOrderFail(ReportType.OPEN_ACCOUNTS, apiErrorCode.description.orEmpty())
            }
        }
        // Runs after every branch, so the send button leaves PROGRESS whatever the error code.
        updateState { state -> state.copy(sendButtonState = ButtonState.ENABLE) }
    }

    /**
     * Reached when the document request in observeResults completes, and also through
     * onRefreshBalance.
     */
    private fun handleRequestSuccess() {
        cardReportAnalytics.logOrderSuccess(ReportType.OPEN_ACCOUNTS)
        // The message text is formatted with the email read from userDataStore inside a coroutine.
        // The button is re-enabled only after the message is shown.
        viewModelScope.launch {
            val balance = userDataStore.getEmail()
            activityInteractionAssistant.showSuccessMessage(
                description = resourceProvider.getFormattedString(
                    StringResourceIds.card_available_balance_success_message,
                    balance
                ),
                title = resourceProvider.getString(StringResourceIds.card_available_balance_success_title),
                showActionButton = true
            )
            updateState { state -> state.copy(sendButtonState = ButtonState.ENABLE) }
        }
    }

    /**
     * Used at start-up and again by reload and onRetry.
     */
    private fun loadAccountData() {
        // onBeforeLoading shows loading and clears any previous error before the remote refresh
        // runs. On success, loading ends and the email is taken from the fresh customer. Any
        // failure goes to handleErrorState.
        launchCoroutine(
            action = {
                getCustomerFromRemote()
            },
            onBeforeLoading = {
                updateState { state ->
                    state.copy(isLoading = true, isError = false)
                }
            },
            onSuccess = { customer ->
                unifiedReportsFlow = customer.personalInfo.isEmailConfirmed
                updateState { state ->
                    state.copy(isLoading = false, userEmail = customer.personalInfo.email)
                }
            },
            onFailure = {
                handleErrorState()
            }
        )
    }

    /**
     * Ends loading and raises the error flag; the screen can then call reload or onRetry.
     */
    private fun handleErrorState() {
        updateState { state ->
            state.copy(isLoading = false, isError = true)
        }
    }

    /**
     * Reads the stored email directly without touching the state.
     */
    suspend fun fetchUserDetails() = userDataStore.getEmail()

    fun reload() {
        loadAccountData()
    }

    fun showMessage(message: String) {
        activityInteractionAssistant.showSuccessMessage(
            title = message,
            showActionButton = true
        )
    }

    fun onSettingsClick() {
        cardReportAnalytics.logEmailConfirmNavigation(ReportType.OPEN_ACCOUNTS)
        // The parameter asks the settings screen to send an email confirmation, tagged "History".
        executeNavigationWithData(settingsScreenProvider, SettingsScreenParams(AutoSendEmailConfirmation.Needed("History")))
    }

    fun onBackClick() {
        // Logs a settings-button tap, then opens settings without parameters, unlike
        // onSettingsClick.
        cardReportAnalytics.logSettingsButtonTap(ReportType.OPEN_ACCOUNTS)
        executeNavigation(settingsScreenProvider)
    }

    fun onRetry() {
        loadAccountData()
    }

    fun onRequestError(errorCode: ApiErrorCode) {
        handleRequestError(errorCode)
    }

    fun onRefreshBalance() {
        handleRequestSuccess()
    }

    fun observeResults() {
        // The button shows progress while the request runs; each result handler sets it back to
        // ENABLE.
        updateState { state -> state.copy(sendButtonState = ButtonState.PROGRESS) }
        // Completion calls handleRequestSuccess, and an error passes its apiErrorCode to
        // handleRequestError.
        launchCompletable(openAccountsInteractor.loadDocument(), ::handleRequestSuccess, { error ->
            handleRequestError(error.apiErrorCode)
        })
    }

    fun onContinueClick() {
        cardReportAnalytics.logOrderButtonTap(ReportType.OPEN_ACCOUNTS)
        // true only when the last successful customer load reported a confirmed email.
        when (this.unifiedReportsFlow) {
            true -> secondaryEventsSource.emitNull()
            else -> primaryEventsSource.emitNull()
        }
    }
}
