/*
 * Drives a screen that orders a statement of operations for a chosen period and delivers it to the
 * customer's email. On creation it logs a view and refreshes the customer remotely, which sets the
 * shown email and whether that email is confirmed. In parallel it fills in the previous month
 * name, the previous year and the locally stored email. fetchStatements puts the send button into
 * progress and sends the request for the period held in state; the success path and every error
 * path set the button back to enabled. onBackClick picks one of two one-shot events based on the
 * confirmation flag from the last successful refresh.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dradadex.sdk.Dradadex
import java.util.Calendar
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
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.PaymentHistoryRepository
import ru.zalvovik.newwallet.feature.reports.paymenthistory.domain.model.ReportType
import ru.zalvovik.newwallet.utils.DateFormatUtils
import ru.zalvovik.newwallet.utils.SingleLiveEvent

class PaymentHistoryViewModel(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val historyReportInteractor: PaymentHistoryRepository,
    private val cardReportAnalytics: CardReportAnalytics,
    private val antifraudAnalytics: AntifraudAnalytics,
    private val resourceProvider: ResourceProvider,
    private val userDataStore: CustomerDomainApi,
    private val settingsScreenProvider: SettingsScreenTarget,
    private val getCustomerFromRemote: CustomerRefreshUseCase,
    navigationExecutor: NavigationDispatcher
) : BaseViewModel2<HistoryReportState>(HistoryReportState(), router, activityInteractionAssistant, navigationExecutor) {

    /**
     * One-shot event with no payload, emitted by onBackClick when the last successful refresh
     * reported the email as unconfirmed.
     */
    private val primaryEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val primaryState: LiveData<Unit> get() = primaryEvent
    /**
     * Emitted by onBackClick in the opposite case, when the email is confirmed or no refresh has
     * succeeded yet.
     */
    private val secondaryEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val secondaryState: LiveData<Unit> get() = secondaryEvent
    /**
     * Starts true and changes only when a refresh succeeds, so until then onBackClick takes the
     * secondaryEvent branch.
     */
    private var cardActive: Boolean = true

    init {
        cardReportAnalytics.logStatementView(ReportType.STATEMENT_OF_OPERATIONS)
        observeData()
        // Runs alongside observeData, and both write userEmail. Whichever coroutine finishes last
        // decides whether the local or the remote email is shown.
        viewModelScope.launch {
            val customer = loadCustomer()
            updateState {
                it.copy(
                    previousYear = getPreviousYear(),
                    previousMonth = getPreviousMonthName(),
                    userEmail = customer
                )
            }
        }
    }

    suspend fun loadCustomer() = userDataStore.getEmail()

    /**
     * Goes back one month from now, so when run in January it yields the name of December.
     */
    fun getPreviousMonthName(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        return DateFormatUtils.formatDate(calendar.time, "LLLL")
    }

    /**
     * Goes back one year from now and keeps only the four-digit year.
     */
    fun getPreviousYear(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        return DateFormatUtils.formatDate(calendar.time, "yyyy")
    }

    /**
     * Antifraud denial shows a deny dialog and tracks it with the SDK session id. Either captcha
     * code opens the captcha screen with the captcha reason and the current statement period. Any
     * other code shows a generic profile error and logs an order failure, using an empty string
     * when the description is null.
     */
    private fun handleError(apiErrorCode: ApiErrorCode) {
        when (val errorCode = apiErrorCode.errorCode) {
            ErrorCode.DENY_AF -> {
                activityInteractionAssistant.showErrorMessageResource(
                    descriptionRes = StringResourceIds.deny_error_text,
                    titleRes = StringResourceIds.deny_error_title,
                    showActionButton = true,
                    showCloseButton = true
                )
                antifraudAnalytics.trackDeniedByAntifraud(
                    AntifraudOperation.REPORTS_PAYMENT_OPERATIONS,
                    Dradadex.getInstance().sessionId
                )
            }
            ErrorCode.NEED_CAPTCHA,
            ErrorCode.NEED_CBAF_CAPTCHA -> {
                router.navigateTo(
                    CaptchaScreen(
                        CaptchaParams(
                            captchaType = CaptchaReasonMapper.toCaptchaReason(errorCode),
                            captchaScreen = CaptchaSource.REPORT_PAYMENT_HISTORY,
                            reportHistoryPeriod = stateValue.statementPeriod
                        )
                    )
                )
            }
            else -> {
                activityInteractionAssistant.showProfileApiError(apiErrorCode, true)
                cardReportAnalytics.logOrderFail(
                    ReportType.STATEMENT_OF_OPERATIONS,
                    apiErrorCode.description.orEmpty()
                )
            }
        }
        // Runs after every branch, including captcha navigation, so the button that
        // fetchStatements left in PROGRESS is restored.
        updateState { it.copy(sendButtonState = ButtonState.ENABLE) }
    }

    /**
     * Clears isError and sets isLoading before the call. On success it stores the confirmation
     * flag and the remote email. On failure it sets isError and clears loading. reload and
     * retryLoading simply re-run this.
     */
    private fun observeData() = launchCoroutine(
        action = { getCustomerFromRemote() },
        onBeforeLoading = { updateState { it.copy(isLoading = true, isError = false) } },
        onSuccess = {
            cardActive = it.personalInfo.isEmailConfirmed
            updateState { state -> state.copy(isLoading = false, userEmail = it.personalInfo.email) } },
        onFailure = { showErrorState() }
    )

    private fun showErrorState() {
        updateState { state -> state.copy(isLoading = false, isError = true) }
    }
    private fun handleRequestSuccess() {
        cardReportAnalytics.logOrderSuccess(ReportType.STATEMENT_OF_OPERATIONS)

        // Reading the stored email suspends, hence the coroutine. The button is re-enabled only
        // after the success message call has returned.
        viewModelScope.launch {
            activityInteractionAssistant.showSuccessMessage(
                title = resourceProvider.getString(StringResourceIds.card_available_balance_success_title),
                description = resourceProvider.getFormattedString(
                    StringResourceIds.card_available_balance_success_message, userDataStore.getEmail()
                ),
                showActionButton = true,
                enableAutoHide = false
            )
            updateState { it.copy(sendButtonState = ButtonState.ENABLE) }
        }
    }

    fun reload() {
        observeData()
    }

    fun showMessage(message: String) {
        activityInteractionAssistant.showSuccessMessage(title = message, showActionButton = true)
    }

    /**
     * The Needed marker, with source name "History", asks the settings screen to start sending an
     * email confirmation when it opens.
     */
    fun openEmailConfirmationSettings() {
        cardReportAnalytics.logEmailConfirmNavigation(ReportType.STATEMENT_OF_OPERATIONS)
        executeNavigationWithData(
            screen = settingsScreenProvider,
            data = SettingsScreenParams(
                autoSendEmailConfirmation = AutoSendEmailConfirmation.Needed(sourceScreenName = "History")
            )
        )
    }

    fun openSettings() {
        cardReportAnalytics.logSettingsButtonTap(ReportType.STATEMENT_OF_OPERATIONS)
        executeNavigation(settingsScreenProvider)
    }

    /**
     * fetchStatements sends this stored period, and handleError hands it to the captcha screen, so
     * it should be chosen before ordering.
     */
    fun selectPeriod(period: PeriodType) {
        updateState { it.copy(statementPeriod = period) }
    }

    fun retryLoading() {
        observeData()
    }

    fun onError(apiErrorCode: ApiErrorCode) {
        handleError(apiErrorCode)
    }

    /**
     * Runs the same path as a successful order: logs success, shows the message with the stored
     * email and re-enables the button.
     */
    fun refreshBalance() {
        handleRequestSuccess()
    }

    /**
     * The period is read from state when this is called. A success goes to handleRequestSuccess,
     * and a failure's ApiErrorCode goes through the same mapping as onError.
     */
    fun fetchStatements() {
        updateState { it.copy(sendButtonState = ButtonState.PROGRESS) }
        launchCompletable(
            completable = historyReportInteractor.requestStatementReport(stateValue.statementPeriod),
            onSuccess = this::handleRequestSuccess,
            onFailure = { error -> handleError(error.apiErrorCode) }
        )
    }

    /**
     * Logs an order button tap before emitting. Both emitted events are single-delivery signals
     * without data.
     */
    fun onBackClick() {
        cardReportAnalytics.logOrderButtonTap(ReportType.STATEMENT_OF_OPERATIONS)
        if (cardActive) secondaryEvent.emitNull()
        else primaryEvent.emitNull()
    }
}
