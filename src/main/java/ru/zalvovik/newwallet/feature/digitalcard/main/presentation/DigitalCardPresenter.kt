package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.jaldaro.mirpaysdk.client.MirApp
import com.jaldaro.mirpaysdk.client.MirConnectionException
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import ru.zalvovik.common.utils.isPositive
import ru.zalvovik.core.navigation.bridge.NavigationExecutor
import ru.zalvovik.core.navigation.old.AppRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.network.api.model.getErrorMessage
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityInteractionAssistant
import ru.zalvovik.data.model.BlockReason as CardBlockingCode
import ru.zalvovik.data.model.CardIssueData
import ru.zalvovik.data.model.CardStatus as CardIssueStatus
import ru.zalvovik.data.model.Content
import ru.zalvovik.data.model.InfoDigitalCardResponse
import ru.zalvovik.features.aida.passcode.auth.api.router.ExitConfirmExitAidaDialogNavigator
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeScreenNavigator
import ru.zalvovik.features.captcha.api.CaptchaScreenNavigator
import ru.zalvovik.features.captcha.api.domain.model.toCaptchaType
import ru.zalvovik.features.cashback.api.ZalvovikCashbackFeatureProvider
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenNavigator
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams
import ru.zalvovik.features.main.history.api.domain.SetDigitalCardFilter
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsScreenNavigator
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.features.paymenttransfer.api.navigation.TransferScreenProvider
import ru.zalvovik.features.reports.api.GetAvailableReportTypes
import ru.zalvovik.features.reports.api.domain.model.ReportType
import ru.zalvovik.features.reports.api.navigation.ReportsScreenNavigator
import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.core.system.domain.SystemSettingInteractor
import ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics
import ru.zalvovik.newwallet.domain.profile.ProfileInteractor
import ru.zalvovik.newwallet.domain.service.LogoutInteractor
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.DigitalCardInteractor
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay.MirPayInteractor
import ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardData
import ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardParams
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaParams
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.DetailsState
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.refilldigitalcard.RefillDigitalCardDialogScreen
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model.ReissueParams
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.router.ReissueDialogScreen
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features.DigitalCardFeatureType as CardFeatureType
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features.FeatureDigitalCardItem
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features.FeatureDigitalCardItemsProvider
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.warnings.ContentUiItem
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.DigitalCardSettingsScreen
import ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationScreen
import ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogScreen
import ru.zalvovik.newwallet.feature.paidnotifications.domain.PaidNotificationInteractor
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationResponse
import ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationsScreen
import ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeParams
import ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeScreen
import ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsScreen
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.SingleLiveEvent
import ru.zalvovik.newwallet.utils.TimerUtils
import ru.zalvovik.newwallet.utils.extensions.formatWithMask as formatAs
/**
 * Presenter of the digital card screen. The first state comes from initParams.cardData, and server
 * data replaces it as requests finish.
 */
class DigitalCardPresenter(
    private val context: Context,
    private val digitalCardInteractor: DigitalCardInteractor,
    private val systemSettingInteractor: SystemSettingInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val setDigitalCardFilter: SetDigitalCardFilter,
    private val profileInteractor: ProfileInteractor,
    private val router: AppRouter,
    private val activityInteractionAssistant: ActivityInteractionAssistant,
    private val resourceProvider: ResourceProvider,
    private val digitalCardAnalytics: DigitalCardAnalytics,
    private val paidNotificationInteractor: PaidNotificationInteractor,
    private val mirPayInteractor: MirPayInteractor,
    private val transferScreenProvider: TransferScreenProvider,
    private val initParams: MainDigitalCardParams,
    private val welcomeScreenNavigator: WelcomeScreenNavigator,
    private val captchaScreenNavigator: CaptchaScreenNavigator,
    private val tabsScreenNavigator: TabsScreenNavigator,
    private val exitConfirmExitAidaDialogNavigator: ExitConfirmExitAidaDialogNavigator,
    private val setupPinCodeDigitalCardScreenNavigator: SetupPinCodeDigitalCardScreenNavigator,
    private val getAvailableReportTypes: GetAvailableReportTypes,
    private val reportsScreenNavigator: ReportsScreenNavigator,
    private val zalvovikCashbackFeatureProvider: ZalvovikCashbackFeatureProvider,
    navigationExecutor: NavigationExecutor
) : BaseViewModel<MainDigitalCardState>(
    createInitialState(initParams.cardData, profileInteractor),
    router,
    activityInteractionAssistant,
    navigationExecutor
) {

    // Non-null only while the 60 s card-details countdown runs. It is set by startCountdown and
    // cleared in the timer's onFinish.
    private var timer: CountDownTimer? = null

    private val eventsSource: SingleLiveEvent<Any> = SingleLiveEvent()

    val events: LiveData<Any> = eventsSource

    private val cardStateSource: SingleLiveEvent<Boolean> = SingleLiveEvent()

    // distinctUntilChanged passes on only real changes of the issued flag. Repeated writes of the
    // same value after reloads are dropped.
    val cardStateLiveData: LiveData<Boolean> = cardStateSource.distinctUntilChanged()

    // The first onStart follows init, which already built state from initParams. So only later
    // starts (returning to the screen) reload loyalty and card info from the server.
    private var isFirstStart: Boolean = true

    // Last successfully loaded report types. An empty list hides DOCUMENTS and opens reports with
    // no types.
    private var availableReportTypes: List<ReportType> = emptyList()

    init {
        activityInteractionAssistant.showInAppMessage("card_screen_open")
        digitalCardAnalytics.onScreenOpened()
        loadCardLoyalty()
        // Seeded from the initial params, so observers get a value before any request finishes.
        cardStateSource.value = initParams.cardData.cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED
        viewModelScope.launch {
            // The hint is never shown once a PIN is set, whatever the stored setting says.
            val showPinCodeHint = if (initParams.cardData.isPinSet) {
                false
            } else {
                systemSettingInteractor.shouldShowPinCodeHint()
            }
            updateState { copy(showPinCodeHint = showPinCodeHint) }
        }
        // Opening the refill dialog from the params is counted separately from onRefillOpened.
        if (initParams.showRefillDialog) {
            digitalCardAnalytics.onRefillDialogOpened()
            navigateTo(RefillDigitalCardDialogScreen(true))
        }
    }

    fun logout() {
        viewModelScope.launch {
            digitalCardAnalytics.onLogout()
            logoutInteractor.logout()
            router.newRootScreen(welcomeScreenNavigator.getScreen())
        }
    }

    fun reissueCard() {
        subscribeSingle(
            digitalCardInteractor.reissueCard(),
            { response ->
                digitalCardAnalytics.onCardReissueSuccess()
                val cardIssueData = response.cardIssueData
                // Balance, reports and notifications are loaded only for an issued card.
                if (cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED) {
                    loadBalanceAndNotifications()
                }
                // Only the fields set in withCardInfo change. The PIN flag and the reissue fields
                // keep their previous values.
                updateState { withCardInfo(response, cardIssueData) }
                cardStateSource.value = cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED
            },
            { apiException ->
                digitalCardAnalytics.onCardReissueError()
                activityInteractionAssistant.showApiError(apiException.apiErrorCode)
            },
            { updateState { copy(isLoading = true) } },
            { updateState { copy(isLoading = false) } }
        )
    }

    fun launchMirPayIntent(enrollmentIntent: Intent) {
        router.navigateTo(MirPayLauncherScreen("MIR_PAY_LAUNCHER_KEY", enrollmentIntent))
    }

    // True when the e-mail still has to be confirmed before a withdrawal.
    suspend fun isProfileIncomplete(): Boolean = !profileInteractor.isEmailConfirmed()

    fun onDocumentsClick() {
        digitalCardAnalytics.onTokenizationStepsClick()
        navigateTo(TokenizationStepsScreen)
    }

    fun onCloseCardConfirmed() {
        closeCard()
    }

    fun onRefillClick() {
        digitalCardAnalytics.onCashbackClick()
        openFeature(zalvovikCashbackFeatureProvider)
    }

    fun onRefillResult(bundle: Bundle) {
        // A missing key counts as no success, so nothing happens.
        if (bundle.getBoolean("REFILL_REQUEST_SUCCESS_KEY", false)) {
            digitalCardAnalytics.onRefillRequestSuccess()
            // true skips onRefillOpened, so a refill started from the dialog is counted only as
            // onRefillRequestSuccess.
            openRefillScreen(true)
        }
    }

    fun onPinCodeHintClosed() {
        updateState { copy(showPinCodeHint = false) }
        viewModelScope.launch {
            systemSettingInteractor.setShowPinCodeHint(false)
        }
    }

    fun loadBalanceAndNotifications() {
        // Both sources are wrapped in Result, so a failed notification request still lets the
        // feature list update. Only an exception thrown out of getAvailableReportTypes fails the
        // whole zip and reaches the error callback.
        subscribeSingle(
            getReportTypesSingle().zipWith(
                getNotificationInfoSingle(),
                BiFunction { reportTypesResult: Result<List<ReportType>>, notificationInfoResult: Result<PaidNotificationResponse> ->
                    reportTypesResult to notificationInfoResult
                }
            ),
            { (reportTypesResult, notificationInfoResult) ->
                if (reportTypesResult.isSuccess) {
                    // On failure the previous report types are kept. This assignment must run
                    // before updateState below, because filterFeatures reads availableReportTypes
                    // through hasDocuments().
                    availableReportTypes = reportTypesResult.getOrThrow()
                }
                updateState {
                    copy(
                        features = FeatureDigitalCardItemsProvider.getItems()
                            .filterFeatures(notificationInfoResult.isSuccess)
                            .applyNotificationInfo(notificationInfoResult)
                    )
                }
            },
            { apiException -> activityInteractionAssistant.showError(apiException.apiErrorCode) }
        )
    }

    fun onLogoutConfirmed() {
        logout()
    }

    fun onExitClick() {
        trackExitClick()
        exitConfirmExitAidaDialogNavigator.show()
    }

    fun onFeatureClick(cardFeatureType: CardFeatureType) {
        when (cardFeatureType) {
            CardFeatureType.DOCUMENTS -> {
                activityInteractionAssistant.showInAppMessage("card_report_screen_open")
                reportsScreenNavigator.open(
                    ReportsScreenParams(availableReportTypes)
                )
            }
            CardFeatureType.NOTIFICATION_SERVICE -> navigateTo(PaidNotificationsScreen)
            CardFeatureType.CARD_DETAILS -> showCardDetailsFlow()
            CardFeatureType.HISTORY -> {
            }
            CardFeatureType.BLOCK -> {
            }
            CardFeatureType.SETTINGS -> navigateTo(
                DigitalCardSettingsScreen(currentState.cardMask, currentState.isPinSet)
            )
        }
    }

    fun openPinCodeSetup() {
        setupPinCodeDigitalCardScreenNavigator.open(SetupPinCodeDigitalCardScreenParams(currentState.cardMask))
    }

    fun openHistory() {
        viewModelScope.launch {
            setDigitalCardFilter()
            tabsScreenNavigator.selectTab(SelectedTab.History)
        }
    }

    fun checkMirPayTokenization(cardMask: String) {
        // Mir Pay needs NFC on the device.
        if (!isNfcAvailable()) {
            updateState { withoutMirPay() }
            return
        }
        // The status request runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            mirPayInteractor.getTokenizationStatus(cardMask)
                .onSuccess { isTokenized -> updateState { withMirPayTokenized(isTokenized) } }
                .onError { updateState { withMirPayError() } }
        }
    }

    fun openTokenization() {
        navigateTo(TokenizationScreen())
    }

    fun openRefillScreen(isFromDialog: Boolean = false) {
        // Analytics fire only for direct opens, not for opens coming from the dialog.
        if (!isFromDialog) digitalCardAnalytics.onRefillOpened()
        navigateTo(transferScreenProvider, PaymentTransferParams(TransferType.WalletRefill))
    }

    fun reloadCardInfo(showLoading: Boolean = true) {
        loadCardLoyalty()
        loadCardInfo(showLoading)
    }

    fun onReloadClick() {
        // forceReload turns on polling while the server keeps returning a non-zero timeout.
        loadCardInfo(forceReload = true)
    }

    fun onRefreshCard() {
        reloadCardInfo(false)
    }

    fun observeTokenization() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any successful status reply moves on to the SMS request, whatever tokenization value
            // it holds. Only an error stops the flow.
            mirPayInteractor.getTokenizationStatus(currentState.cardMask)
                .onSuccessSuspend { requestTokenizationSms() }
                .onError { errorType -> showTokenizationError(errorType) }
        }
    }

    fun closeCard() {
        activityInteractionAssistant.showInAppMessage("card_close")
        subscribeSingle(
            digitalCardInteractor.closeCard(),
            { response ->
                digitalCardAnalytics.onCardCloseSuccess()
                val cardIssueData = response.cardIssueData
                updateState { withCardInfo(response, cardIssueData) }
                cardStateSource.value = cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED
                activityInteractionAssistant.showMessage(
                    messageText = resourceProvider.getFormattedString(
                        R.string.digital_card_delete_success,
                        currentState.cardMask
                    )
                )
            },
            { apiException ->
                digitalCardAnalytics.onCardCloseError()
                activityInteractionAssistant.showApiError(apiException.apiErrorCode)
            },
            { updateState { copy(isLoading = true) } },
            { updateState { copy(isLoading = false) } }
        )
    }

    fun onReissueConfirmed() {
        reissueCard()
    }

    fun onHandleDeepLink(action: String, blockingCode: String?) {
        // Only these two actions are handled; any other action is ignored. Support-chat analytics
        // fire only when a blocking code is present.
        if (action == "TechSupportChatForm") {
            blockingCode?.let(digitalCardAnalytics::onSupportChatOpened)
            tabsScreenNavigator.selectTab(SelectedTab.Support)
        } else if (action == "ReissueDC") {
            val content = currentState.reissueDescription
            // A missing reissue description still opens the dialog, with an empty title and no
            // blocks.
            val title = content?.title.orEmpty()
            val blocks = content?.blocks.orEmpty()
            router.navigateTo(ReissueDialogScreen(ReissueParams(title, blocks)))
        }
    }

    fun onWithdrawClick() {
        digitalCardAnalytics.onWithdrawClick()
        viewModelScope.launch {
            // Withdrawal needs a confirmed e-mail. Otherwise the confirmation dialog opens instead
            // of the transfer.
            if (isProfileIncomplete()) {
                showEmailConfirmation()
            } else {
                navigateTo(transferScreenProvider, PaymentTransferParams(TransferType.WalletWithdrawal))
            }
        }
    }

    fun handleApiError(apiErrorCode: ApiErrorCode) {
        val code = apiErrorCode.errorCode
        // Only the two captcha codes open the captcha screen. Every other error is shown directly.
        if (code != ErrorCode.NEED_CBAF_CAPTCHA && code != ErrorCode.NEED_CAPTCHA) {
            activityInteractionAssistant.showApiError(apiErrorCode, true)
            return
        }
        // The mask comes from initParams, not from the current state, so it is the card the screen
        // was opened with.
        val params = TokenizationCaptchaParams(
            toCaptchaType(code),
            profileInteractor.getPhone().formatAs(MaskType.PHONE_MASK),
            initParams.cardData.cardMask
        )
        captchaScreenNavigator.open(params)
    }

    fun loadCardLoyalty() {
        subscribeSingle(
            digitalCardInteractor.getCardLoyalty(),
            { response -> updateState { copy(cashbackData = response.cashbackData) } },
            { apiException ->
                updateState { copy(cashbackData = null) }
                activityInteractionAssistant.showError(apiException.apiErrorCode)
            }
        )
    }

    fun List<FeatureDigitalCardItem>.filterFeatures(
        notificationServiceAvailable: Boolean,
    ): List<FeatureDigitalCardItem> = filter { feature ->
        when (feature.type) {
            // DOCUMENTS is shown only when at least one report type was loaded.
            // NOTIFICATION_SERVICE is shown only if its info request succeeded. All other features
            // always stay.
            CardFeatureType.DOCUMENTS -> hasDocuments()
            CardFeatureType.NOTIFICATION_SERVICE -> notificationServiceAvailable
            else -> true
        }
    }

    // rxSingle turns a thrown exception into a Single error, which fails the zip in
    // loadBalanceAndNotifications.
    fun getReportTypesSingle(): Single<Result<List<ReportType>>> =
        rxSingle { getAvailableReportTypes() }

    fun showCardDetails(number: String, cardholder: String, expirationYear: String, expirationMonth: String) {
        launchRequest(
            request = { digitalCardInteractor.getCardCvc() },
            onSuccess = { cardCvc ->
                digitalCardAnalytics.onCardDetailsShown()
                updateState {
                    copy(
                        detailsState = detailsState.copy(
                            loading = false,
                            description = null,
                            number = number,
                            cvc = cardCvc.value,
                            expirationDate = expirationMonth + " / " + expirationYear.takeLast(2),
                            cardholder = cardholder
                        ),
                        isDetailsExpired = false
                    )
                }
                startCountdown()
            },
            onError = { apiException -> handleDetailsError(apiException) }
        )
    }

    fun hasDocuments(): Boolean = availableReportTypes.isNotEmpty()

    fun getNotificationInfoSingle(): Single<Result<PaidNotificationResponse>> =
        paidNotificationInteractor.getNotificationInfo()
            .map { Result.success(it) }
            .onErrorResumeNext { error: Throwable ->
                Single.just(Result.failure<PaidNotificationResponse>(error))
            }

    fun showCardDetailsFlow() {
        // A non-null timer means card details are on screen and the countdown is still running. In
        // that case no new request is made, and the shown details stay until the countdown ends.
        if (timer == null) {
            launchRequest(
                request = { digitalCardInteractor.getCardDetails() },
                onSuccess = { details ->
                    val number = details.number.formatAs(MaskType.CARD_NUMBER)
                    showCardDetails(number, details.cardholder, details.expirationYear, details.expirationMonth)
                },
                onError = { apiException -> handleDetailsError(apiException) }
            )
            return
        }
        updateState { this }
    }

    // Loads card info. With forceReload it keeps polling: each reply with a non-zero
    // cardIssueData.timeout schedules another call that first waits that many milliseconds in
    // onStart. For example, a timeout of 3000 means the next request starts 3 s later. Polling
    // stops once the server returns 0.
    fun loadCardInfo(showLoading: Boolean = false, forceReload: Boolean = false, timeout: Long = 0L) {
        launchRequest(
            request = { digitalCardInteractor.getCardInfo() },
            onStart = {
                delay(timeout)
                if (showLoading) updateState { copy(isLoading = true) }
            },
            onFinish = { updateState { copy(isLoading = false) } },
            onSuccess = { response ->
                if (response.cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED) {
                    loadBalanceAndNotifications()
                    // If the issued form is missing, an empty mask is passed.
                    checkMirPayTokenization(response.cardIssuedForm?.cardMask ?: "")
                }
                val form = response.cardIssuedForm
                val showPinCodeHint = if (form?.isPinSet ?: false) {
                    false
                } else {
                    systemSettingInteractor.shouldShowPinCodeHint()
                }
                updateState {
                    // Missing form fields fall back to empty strings, false or null. A null issue
                    // status becomes UNKNOWN.
                    copy(
                        cardMask = form?.cardMask ?: "",
                        cardBackgroundUrl = form?.cardBackgroundUrl ?: "",
                        cardIssueStatus = response.cardIssueData.cardIssueStatus ?: CardIssueStatus.UNKNOWN,
                        warnings = mapContent(form?.content?.blocks, form?.blockingCode),
                        reissueDescription = form?.reissueDescription,
                        reissueInProgressForm = response.cardReissueInProgressForm,
                        reissueInProgressWarnings = response.cardReissueInProgressForm?.content?.blocks
                            ?.let { mapContent(it, null) },
                        isPinSet = form?.isPinSet ?: false,
                        showPinCodeHint = showPinCodeHint,
                        blockingCode = form?.blockingCode
                    )
                }
                cardStateSource.value = response.cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED
                if (response.cardIssueData.timeout != 0L && forceReload) {
                    // The follow-up call keeps the default showLoading = false, so the loader is
                    // not shown during polling.
                    loadCardInfo(forceReload = true, timeout = response.cardIssueData.timeout)
                }
            },
            onError = { apiException -> activityInteractionAssistant.showError(apiException.apiErrorCode) }
        )
    }

    fun List<FeatureDigitalCardItem>.applyNotificationInfo(
        notificationInfoResult: Result<PaidNotificationResponse>,
    ): List<FeatureDigitalCardItem> {
        // Only the first NOTIFICATION_SERVICE item is updated, and it is changed in place. If the
        // info failed or the item is absent, the list is returned unchanged.
        val pnItem = find { it.type == CardFeatureType.NOTIFICATION_SERVICE }
        if (pnItem != null) {
            notificationInfoResult.onSuccess { notificationInfo ->
                pnItem.statusTextRes = if (notificationInfo.isEnabled) {
                    R.string.paid_notification_service_turn_on
                } else {
                    R.string.paid_notification_service_turn_off
                }
            }
        }
        return this
    }

    fun createCountdownTimer(): CountDownTimer =
        TimerUtils.createTimer(
            60_000L,
            onTick = { timerText ->
                updateState {
                    copy(detailsState = detailsState.copy(timerText = timerText), isDetailsExpired = false)
                }
            },
            onFinish = {
                updateState { copy(detailsState = DetailsState(), isDetailsExpired = true) }
                timer = null
            }
        )

    override fun onCleared() {
        // Details are cleared first and the timer is cancelled before super, so no tick writes
        // details into state after clearing.
        updateState { copy(detailsState = DetailsState()) }
        timer?.cancel()
        super.onCleared()
    }

    fun onStart() {
        // Later starts: full reload.
        if (!isFirstStart) {
            loadCardLoyalty()
            loadCardInfo()
        } else if (currentState.cardIssueStatus == CardIssueStatus.ISSUED) {
            loadBalanceAndNotifications()
            checkMirPayTokenization(initParams.cardData.cardMask)
        }
        isFirstStart = false
    }

    // Every error type maps to a message. SDK_UPDATE_REQUIRED and DISCONNECTED use the generic
    // unknown_error text.
    fun showTokenizationError(errorType: MirConnectionException.ErrorType) {
        val descriptionNumericRes = when (errorType) {
            MirConnectionException.ErrorType.SETUP_NOT_COMPLETE -> R.string.tokenization_failure_message_description_setup_not_completed
            MirConnectionException.ErrorType.APP_UPDATE_REQUIRED -> R.string.tokenization_failure_message_description_app_update_required
            MirConnectionException.ErrorType.SDK_UPDATE_REQUIRED -> R.string.unknown_error
            MirConnectionException.ErrorType.SDK_WRONG_VERSION -> R.string.tokenization_failure_message_description_sdk_wrong_version
            MirConnectionException.ErrorType.SECURITY_ISSUE -> R.string.tokenization_failure_message_description_security_issue
            MirConnectionException.ErrorType.ACCESS_DENIED -> R.string.tokenization_failure_message_description_access_denied
            MirConnectionException.ErrorType.INTERNAL_ERROR -> R.string.tokenization_failure_message_description_internal_error
            MirConnectionException.ErrorType.INVALID_DATA -> R.string.tokenization_failure_message_description_invalid_data
            MirConnectionException.ErrorType.CONFLICT_DATA -> R.string.tokenization_failure_message_description_conflict_data
            MirConnectionException.ErrorType.CARD_EXPIRED -> R.string.tokenization_failure_message_description_card_expired
            MirConnectionException.ErrorType.NOT_SUPPORTED_CARD -> R.string.tokenization_failure_message_description_not_supported_card
            MirConnectionException.ErrorType.REJECTED_BY_ISSUER -> R.string.tokenization_failure_message_description_rejected_by_issuer
            MirConnectionException.ErrorType.DISCONNECTED -> R.string.unknown_error
        }
        activityInteractionAssistant.showResMessage(
            descriptionNumericId = descriptionNumericRes,
            titleNumericId = R.string.tokenization_failure_message_title,
            isErrorMessage = true,
            minLifecycleState = Lifecycle.State.CREATED
        )
    }

    fun startCountdown() {
        timer = createCountdownTimer().start()
    }

    fun requestTokenizationSms() {
        launchRequest(
            request = { digitalCardInteractor.requestTokenizationSmsCode() },
            onSuccess = { timeout ->
                navigateTo(
                    TokenizationSmsCodeScreen(
                        TokenizationSmsCodeParams(
                            profileInteractor.getPhone().formatAs(MaskType.PHONE_MASK),
                            initParams.cardData.cardMask,
                            timeout
                        )
                    )
                )
            },
            onError = { apiException -> handleApiError(apiException.apiErrorCode) }
        )
    }

    fun onCardCloseTry() {
        activityInteractionAssistant.showInAppMessage("card_close_try")
        digitalCardAnalytics.onCardCloseTry()
    }

    fun handleDetailsError(apiException: ApiException) {
        digitalCardAnalytics.onCardDetailsError()
        val apiErrorCode = apiException.apiErrorCode
        // Only DENY_AF uses the server's message, falling back to the generic details error. Every
        // other code gets the generic text.
        val descriptionString = if (apiErrorCode.errorCode == ErrorCode.DENY_AF) {
            apiErrorCode.getErrorMessage(resourceProvider::getString, R.string.digital_card_details_error)
        } else {
            resourceProvider.getString(R.string.digital_card_details_error)
        }
        val newDetailsState = currentState.detailsState.copy(
            description = descriptionString
        )
        updateState { copy(detailsState = newDetailsState) }
        // The error is both stored in the details state and shown as a message.
        activityInteractionAssistant.showError(apiException.apiErrorCode)
    }

    fun onCardShown() {
        digitalCardAnalytics.onCardShown()
    }

    fun onCardHidden() {
        digitalCardAnalytics.onCardHidden()
    }

    fun handleEnrollmentResult(enrollmentResult: MirApp.EnrollmentResult) {
        // A non-null referenceId counts as success and takes precedence. Otherwise a non-null errorType is
        // reported as an error. If both are null, nothing is shown.
        if (enrollmentResult.referenceId != null) {
            digitalCardAnalytics.onTokenizationSuccess()
            val titleText = resourceProvider.getFormattedString(
                R.string.tokenization_success_message_title,
                initParams.cardData.cardMask
            )
            activityInteractionAssistant.showMessage(
                messageText = resourceProvider.getString(R.string.tokenization_success_message_description),
                titleText = titleText,
                minLifecycleState = Lifecycle.State.CREATED
            )
            return
        }
        val errorType = enrollmentResult.errorType
        if (errorType != null) {
            digitalCardAnalytics.onTokenizationError(errorType.name)
            showTokenizationError(errorType)
        }
    }

    fun onCardCopied() {
        digitalCardAnalytics.onCardCopied()
    }

    fun handleActivityResult(result: ActivityResult) {
        // A cancel always gets its own message. Any other result is parsed, and a result with null
        // data is ignored.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            activityInteractionAssistant.showResMessage(
                descriptionNumericId = R.string.tokenization_failure_message_description_cancelled_by_user,
                titleNumericId = R.string.tokenization_failure_message_title,
                isErrorMessage = true,
                minLifecycleState = Lifecycle.State.CREATED
            )
            return
        }
        val data = result.data
        data?.let {
            mirPayInteractor.parseEnrollmentResult(it)
                .onSuccess { enrollmentResult -> handleEnrollmentResult(enrollmentResult) }
                .onError { errorType -> showTokenizationError(errorType) }
        }
    }

    fun trackExitClick() {
        digitalCardAnalytics.onExitClick()
    }

    fun onCardBlocked() {
        digitalCardAnalytics.onCardBlocked()
    }

    fun isNfcAvailable(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

    fun onCardUnblocked() {
        digitalCardAnalytics.onCardUnblocked()
    }

    // The tokenize request runs on the IO dispatcher. On success the returned intent is launched,
    // and failures show the mapped tokenization error.
    fun launchMirPayEnrollment(cardMask: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mirPayInteractor.tokenizeCard(cardMask)
                .onSuccess { enrollmentIntent -> launchMirPayIntent(enrollmentIntent) }
                .onError { errorType -> showTokenizationError(errorType) }
        }
    }

    fun onCardReissued() {
        digitalCardAnalytics.onCardReissued()
    }

    private fun showEmailConfirmation() {
        router.navigateTo(
            EmailConfirmationDialogScreen(
                resourceProvider.getString(R.string.email_confirmation_withdrawal_message),
                "DigitalCard"
            )
        )
    }

    /**
     * Lets a string lookup be passed where a plain (Int) -> String is expected.
     */
    class StringResourceFunction(private val resourceProvider: ResourceProvider) :
        (Int) -> String {
        override fun invoke(resId: Int): String = resourceProvider.getString(resId)
    }

    /**
     * Each wrapper holds a strong reference to the presenter and forwards one callback to it.
     */
    private class EnrollmentResultFunction(private val presenter: DigitalCardPresenter) :
        (MirApp.EnrollmentResult) -> Unit {
        override fun invoke(result: MirApp.EnrollmentResult) {
            presenter.handleEnrollmentResult(result)
        }
    }

    private class MirPayErrorFunction(private val presenter: DigitalCardPresenter) :
        (MirConnectionException.ErrorType) -> Unit {
        override fun invoke(error: MirConnectionException.ErrorType) {
            presenter.showMirPayErrorMessage(error)
        }
    }

    private class NavigateToMirPayFunction(private val presenter: DigitalCardPresenter) :
        (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            presenter.navigateToMirPay(intent = intent)
        }
    }

    /**
     * Routes to the same handler as MirPayErrorFunction.
     */
    private class ShowMirPayErrorFromCardInfoFunction(private val presenter: DigitalCardPresenter) :
        (MirConnectionException.ErrorType) -> Unit {
        override fun invoke(error: MirConnectionException.ErrorType) {
            presenter.showMirPayErrorMessage(error)
        }
    }

    /**
     * Also ends in showMirPayErrorMessage, like MirPayErrorFunction.
     */
    private class ShowMirPayErrorFromEnrollmentFunction(private val presenter: DigitalCardPresenter) :
        (MirConnectionException.ErrorType) -> Unit {
        override fun invoke(error: MirConnectionException.ErrorType) {
            presenter.showMirPayErrorMessage(error)
        }
    }

    private class DigitalCardInfoErrorFunction(private val presenter: DigitalCardPresenter) {
        suspend fun handleDigitalCardInfoError(exception: ApiException) {
            presenter.handleDigitalCardInfoError(exception)
        }
    }

    private class ConflictStateCoroutine(private val presenter: DigitalCardPresenter) {
        /**
         * On conflict, the state is flagged isConflictCleared first, then the CONFLICT_DATA error
         * is shown; otherwise only onNoConflict runs.
         */
        suspend fun invokeWithFlag(hasConflict: Boolean) {
            if (hasConflict) {
                presenter.updateState { clearConflictState(it) }
                presenter.showMirPayErrorMessage(MirConnectionException.ErrorType.CONFLICT_DATA)
            } else {
                presenter.onNoConflict()
            }
        }

        private fun clearConflictState(state: MainDigitalCardState): MainDigitalCardState {
            return state.copy(isConflictCleared = true)
        }
    }

    /**
     * Makes exactly the call DigitalCardInfoErrorFunction makes.
     */
    private class DigitalCardInfoErrorRetryFunction(private val presenter: DigitalCardPresenter) {
        suspend fun handleDigitalCardInfoErrorAndRetry(exception: ApiException) {
            presenter.handleDigitalCardInfoError(exception)
        }
    }

    /**
     * Waits delayMillis, then stores refreshFlag; if the coroutine is cancelled during the delay,
     * the state is left unchanged.
     */
    private class DelayedStateUpdateCoroutine(
        private val presenter: DigitalCardPresenter,
        private val delayMillis: Long,
        private val refreshFlag: Boolean
    ) {
        suspend operator fun invoke() {
            delay(delayMillis)
            presenter.updateState { withRefreshFlag(refreshFlag, it) }
        }

        /**
         * The flag lands in hasPinCode; copy keeps every other field as it was.
         */
        private fun withRefreshFlag(
            hasPinCode: Boolean,
            state: MainDigitalCardState
        ): MainDigitalCardState {
            return state.copy(hasPinCode = hasPinCode)
        }
    }

    interface Factory {
        fun create(initParams: MainDigitalCardParams): DigitalCardPresenter
    }

    companion object {

        /**
         * Builds state from the screen params and the cached profile balance, before any request.
         * hasBalance is true only for a positive balance.
         */
        private fun createInitialState(
            data: MainDigitalCardData,
            profileInteractor: ProfileInteractor
        ): MainDigitalCardState {
            val balance = profileInteractor.getBalance()
            // Documents and paid notifications are shown only after their availability is loaded.
            val features = FeatureDigitalCardItemsProvider.getItems().filter {
                it.type != CardFeatureType.DOCUMENTS && it.type != CardFeatureType.NOTIFICATION_SERVICE
            }
            val reissueInProgressForm = data.reissueInProgressForm
            return MainDigitalCardState(
                cardMask = data.cardMask,
                cardBackgroundUrl = data.cardBackgroundUrl,
                features = features,
                cardIssueStatus = data.cardIssueData.cardIssueStatus ?: CardIssueStatus.UNKNOWN,
                warnings = mapContent(data.content?.blocks, data.blockingCode),
                reissueDescription = data.reissueDescription,
                reissueInProgressForm = reissueInProgressForm,
                reissueInProgressWarnings = reissueInProgressForm?.content?.blocks?.let { mapContent(it, null) },
                hasBalance = balance.isPositive(),
                isPinSet = data.isPinSet,
                balance = balance.toString(),
                blockingCode = data.blockingCode
            )
        }

        /**
         * Null blocks give null, not an empty list. The same blocking code is attached to every
         * item.
         */
        private fun mapContent(blocks: List<Content>?, blockingCode: CardBlockingCode?): List<ContentUiItem>? =
            blocks?.map { content ->
                ContentUiItem(content.title, content.text, content.type, content.button, blockingCode)
            }

        /**
         * Shared by reissue and close. If there is no issued form, the mask and background become
         * empty and the blocking code null.
         */
        private fun MainDigitalCardState.withCardInfo(
            response: InfoDigitalCardResponse,
            cardIssueData: CardIssueData
        ): MainDigitalCardState {
            val cardIssuedForm = response.cardIssuedForm
            return copy(
                cardMask = cardIssuedForm?.cardMask ?: "",
                cardBackgroundUrl = cardIssuedForm?.cardBackgroundUrl ?: "",
                cardIssueStatus = cardIssueData.cardIssueStatus ?: CardIssueStatus.UNKNOWN,
                warnings = mapContent(cardIssuedForm?.content?.blocks, cardIssuedForm?.blockingCode),
                blockingCode = cardIssuedForm?.blockingCode
            )
        }
    }
}
