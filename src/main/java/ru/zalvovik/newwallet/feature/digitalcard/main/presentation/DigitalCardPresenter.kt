/*
 * Runs the digital card screen: it builds a first MainDigitalCardState from initParams.data and
 * the profile balance, then refreshes card info, loyalty, report types and paid-notification
 * status through launchRx and launchCoroutine, and applies each result with updateState.
 * cardStateLiveData separately reports whether the card status is ISSUED. onStart is expected on
 * every screen start: the first call only loads features and the tokenization status for an issued
 * card, and later calls reload everything. Card details are fetched in two requests (PCI info,
 * then CVC) and stay visible under a 60-second countdown held in timer. Tokenization goes through
 * mirPayInteractor, an SMS OTP request, a captcha detour for captcha error codes, or an enrollment
 * intent whose ActivityResult is handled by handleActivityResult.
 */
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import com.jaldaro.mirpaysdk.client.MirConnectionException
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import ru.zalvovik.common.utils.isPositive
import ru.zalvovik.core.navigation.bridge.NavigationExecutor
import ru.zalvovik.core.navigation.old.MainRouter as AppRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.network.api.model.getErrorMessage
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger as ActivityInteractionAssistant
import ru.zalvovik.data.model.BlockReason as CardBlockingCode
import ru.zalvovik.data.model.CardIssueData
import ru.zalvovik.data.model.CardStatus as CardIssueStatus
import ru.zalvovik.data.model.Content
import ru.zalvovik.data.model.InfoDigitalCardResponse
import ru.zalvovik.features.aida.passcode.auth.api.router.ConfirmExitRouter as ExitConfirmExitAidaDialogNavigator
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator as WelcomeScreenNavigator
import ru.zalvovik.features.captcha.api.CaptchaRoute as CaptchaScreenNavigator
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper.toCaptchaReason as toCaptchaType
import ru.zalvovik.features.cashback.api.CashbackApi as ZalvovikCashbackFeatureProvider
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.PincodeNavigation as SetupPinCodeDigitalCardScreenNavigator
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams
import ru.zalvovik.features.main.history.api.domain.HistoryTypeSource as SetDigitalCardFilter
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter as TabsScreenNavigator
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.api.PaymentTransferParams
import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation as TransferScreenProvider
import ru.zalvovik.features.reports.api.ReportsApi as GetAvailableReportTypes
import ru.zalvovik.features.reports.api.ReportType
import ru.zalvovik.features.reports.api.navigation.ReportsNavigation as ReportsScreenNavigator
import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.R
import ru.zalvovik.data.storage.displayui.DisplayUiDataStorage as SystemSettingInteractor
import ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics
import ru.zalvovik.newwallet.domain.profile.ProfileRepository as ProfileInteractor
import ru.zalvovik.newwallet.domain.service.LogoutInteractor
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.CardTokenizationRepository as DigitalCardInteractor
import ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay.MirPayCardService as MirPayInteractor
import ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardData
import ru.zalvovik.newwallet.feature.digitalcard.main.model.MainDigitalCardParams
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.captcha.TokenizationCaptchaParams
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.DetailsState
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.refilldigitalcard.RefillDigitalCardScreen as RefillDigitalCardDialogScreen
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model.ReissueParams
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.router.ReissueScreen as ReissueDialogScreen
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features.DigitalCardFeatureType as CardFeatureType
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features.FeatureDigitalCardItem
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.features.DigitalCardFeatures as FeatureDigitalCardItemsProvider
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.list.warnings.ContentUiItem
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.SettingDigitalCardScreen as DigitalCardSettingsScreen
import ru.zalvovik.newwallet.feature.digitalcard.tokenization.TokenizationScreen
import ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogScreen
import ru.zalvovik.newwallet.feature.paidnotifications.domain.PaidNotificationsRepository as PaidNotificationInteractor
import ru.zalvovik.newwallet.feature.paidnotifications.model.PaidNotificationResponse
import ru.zalvovik.newwallet.feature.paidnotifications.presentation.PaidNotificationsScreen
import ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeParams
import ru.zalvovik.newwallet.feature.smscode.tokenization.TokenizationSmsCodeScreen
import ru.zalvovik.newwallet.feature.tokenizationsteps.TokenizationStepsNavigationScreen as TokenizationStepsScreen
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.SingleLiveEvent
import ru.zalvovik.newwallet.utils.TimeFormatter as TimerUtils
import ru.zalvovik.newwallet.utils.extensions.formatWithMask as formatAs
/**
 * Presenter of the digital card screen. The first state comes from initParams.data, and server
 * data replaces it as requests finish.
 */
@HiltViewModel(assistedFactory = DigitalCardPresenter.Factory::class)
class DigitalCardPresenter @AssistedInject constructor(
    private val context: Context,
    private val digitalCardInteractor: DigitalCardInteractor,
    private val systemSettingInteractor: SystemSettingInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val setDigitalCardFilter: SetDigitalCardFilter,
    private val profileInteractor: ProfileInteractor,
    router: AppRouter,
    private val activityInteractionAssistant: ActivityInteractionAssistant,
    private val resourceProvider: ResourceProvider,
    private val digitalCardAnalytics: DigitalCardAnalytics,
    private val paidNotificationInteractor: PaidNotificationInteractor,
    private val mirPayInteractor: MirPayInteractor,
    private val transferScreenProvider: TransferScreenProvider,
    @Assisted private val initParams: MainDigitalCardParams,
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
    createInitialState(initParams.data, profileInteractor),
    router,
    activityInteractionAssistant,
    navigationExecutor
) {

    // Countdown for the visible card details. Non-null means the details are on screen, and
    // showCardDetailsFlow then skips fetching them again. The finish callback sets it back to
    // null, and onCleared cancels it.
    private var timer: CountDownTimer? = null

    // Backing source for events, kept private so observers get only the read-only LiveData.
    private val eventsSource: SingleLiveEvent<Any> = SingleLiveEvent()

    val events: LiveData<Any> = eventsSource

    // Whether the card status is ISSUED. It is written by init, reissueCard, closeCard and
    // loadCardInfo.
    private val cardStateSource: SingleLiveEvent<Boolean> = SingleLiveEvent()

    // distinctUntilChanged drops repeats. For example, two reloads that both report ISSUED reach
    // observers as a single true.
    val cardStateLiveData: LiveData<Boolean> = cardStateSource.distinctUntilChanged()

    // Lets the first onStart skip the full reload, because init has already seeded the state from
    // initParams.data.
    private var isFirstStart: Boolean = true

    // Report types from the last successful load. It stays empty until then, which keeps DOCUMENTS
    // hidden through hasDocuments. A failed load keeps the previous list.
    private var availableReportTypes: List<ReportType> = emptyList()

    init {
        activityInteractionAssistant.showInAppMessage("card_screen_open")
        digitalCardAnalytics.logView()
        // Loyalty is requested at once, because the initial state built by createInitialState has
        // no cashback data.
        loadCardLoyalty()
        // Seeds the issued flag from the initial data so observers get a value before any server
        // response.
        cardStateSource.value = initParams.data.cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED
        viewModelScope.launch {
            // A card with a PIN never shows the hint. Otherwise the stored value returned by
            // getColorScheme() decides it, read inside the coroutine because the call runs in a
            // suspend context.
            val showPinCodeHint = if (initParams.data.isPinSet) {
                false
            } else {
                systemSettingInteractor.getColorScheme()
            }
            updateState { copy(showPinCodeHint = showPinCodeHint) }
        }
        // After a card has just been issued, the refill dialog opens with true as its argument,
        // and the success pop-up view is logged first.
        if (initParams.isIssuedAction) {
            digitalCardAnalytics.logSuccessPopUpView()
            navigate(RefillDigitalCardDialogScreen(true))
        }
    }

    // Analytics is logged before logout so the event is sent while the session still exists.
    // newRootScreen then replaces the whole back stack with the welcome screen.
    fun logout() {
        viewModelScope.launch {
            digitalCardAnalytics.logLogout()
            logoutInteractor.logout()
            router.newRootScreen(welcomeScreenNavigator.getScreen())
        }
    }

    // Requests card data through fetchCardsFallback and merges the response with withCardInfo. The
    // last two lambdas switch isLoading on and off for this request.
    fun reissueCard() {
        launchRx(
            digitalCardInteractor.fetchCardsFallback(),
            { response ->
                digitalCardAnalytics.logUnblockSuccess()
                val cardIssueData = response.cardIssueData
                // The feature list and its paid-notification text are reloaded only when the
                // returned card is ISSUED.
                if (cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED) {
                    loadBalanceAndNotifications()
                }
                updateState { withCardInfo(response, cardIssueData) }
                // Publishes the new issued flag. Because of distinctUntilChanged, observers see it
                // only if it changed.
                cardStateSource.value = cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED
            },
            { apiException ->
                digitalCardAnalytics.logUnblockFail()
                activityInteractionAssistant.showApiError(apiException.apiErrorCode)
            },
            { updateState { copy(isLoading = true) } },
            { updateState { copy(isLoading = false) } }
        )
    }

    fun launchMirPayIntent(enrollmentIntent: Intent) {
        // The enrollment intent is handed to a launcher screen under a fixed key instead of being
        // started from the presenter.
        router.navigateTo(MirPayLauncherScreen("MIR_PAY_LAUNCHER_KEY", enrollmentIntent))
    }

    // True when the e-mail still has to be confirmed before a withdrawal.
    suspend fun isProfileIncomplete(): Boolean = !profileInteractor.isEmailConfirmed()

    // This is separate from onFeatureClick(DOCUMENTS), which opens the reports screen. This path
    // logs logStatements and opens the tokenization steps screen.
    fun onDocumentsClick() {
        digitalCardAnalytics.logStatements()
        navigate(TokenizationStepsScreen.instance)
    }

    // Runs after the user confirms. The attempt itself is logged earlier by onCardCloseTry.
    fun onCloseCardConfirmed() {
        closeCard()
    }

    // Navigation is delegated to zalvovikCashbackFeatureProvider. openRefillScreen is the path
    // that opens the transfer screen instead.
    fun onRefillClick() {
        digitalCardAnalytics.logCashbackTap()
        executeNavigation(zalvovikCashbackFeatureProvider)
    }

    fun onRefillResult(bundle: Bundle) {
        // A missing key reads as false, so a result without the flag does nothing.
        if (bundle.getBoolean("REFILL_REQUEST_SUCCESS_KEY", false)) {
            digitalCardAnalytics.logSuccessRefillTap()
            // true skips onRefillOpened, so a refill started from the dialog is counted only as
            // logSuccessRefillTap.
            openRefillScreen(true)
        }
    }

    // The hint is hidden in state right away, and the shown mark is then stored through
    // systemSettingInteractor in a coroutine.
    fun onPinCodeHintClosed() {
        updateState { copy(showPinCodeHint = false) }
        viewModelScope.launch {
            systemSettingInteractor.markPinMessageShown()
        }
    }

    // Zips the report-type and paid-notification requests. Both wrap their outcome in Result, so
    // the zip emits even when one of them failed, and each failure only hides its own feature.
    fun loadBalanceAndNotifications() {
        launchRx(
            getReportTypesSingle().zipWith(
                getNotificationInfoSingle(),
                BiFunction { reportTypesResult: Result<List<ReportType>>, notificationInfoResult: Result<PaidNotificationResponse> ->
                    reportTypesResult to notificationInfoResult
                }
            ),
            { (reportTypesResult, notificationInfoResult) ->
                if (reportTypesResult.isSuccess) {
                    // On failure the old report list is kept rather than cleared.
                    availableReportTypes = reportTypesResult.getOrThrow()
                }
                // Features are rebuilt from the full featureItems list each time. For example, if
                // reports return an empty list and notifications succeed, DOCUMENTS is dropped and
                // NOTIFICATION_SERVICE stays with its on or off text.
                updateState {
                    copy(
                        features = FeatureDigitalCardItemsProvider.INSTANCE.featureItems
                            .filterFeatures(notificationInfoResult.isSuccess)
                            .applyNotificationInfo(notificationInfoResult)
                    )
                }
            },
            { apiException -> activityInteractionAssistant.showApiError(apiException.apiErrorCode) }
        )
    }

    fun onLogoutConfirmed() {
        logout()
    }

    // Only logs and shows the confirmation dialog. The logout itself happens in onLogoutConfirmed.
    fun onExitClick() {
        trackExitClick()
        exitConfirmExitAidaDialogNavigator.onShow()
    }

    fun onFeatureClick(cardFeatureType: CardFeatureType) {
        when (cardFeatureType) {
            CardFeatureType.DOCUMENTS -> {
                activityInteractionAssistant.showInAppMessage("card_report_screen_open")
                // DOCUMENTS is listed only while availableReportTypes is non-empty, because
                // filterFeatures runs right after each reassignment. The list passed here is
                // therefore non-empty.
                reportsScreenNavigator.navigateTo(
                    ReportsScreenParams(availableReportTypes)
                )
            }
            CardFeatureType.NOTIFICATION_SERVICE -> navigate(PaidNotificationsScreen.INSTANCE)
            CardFeatureType.CARD_DETAILS -> showCardDetailsFlow()
            CardFeatureType.HISTORY -> {
            }
            CardFeatureType.BLOCK -> {
            }
            // Settings receive the current state's cardMask and isPinSet, not the values from
            // initParams.
            CardFeatureType.SETTINGS -> navigate(
                DigitalCardSettingsScreen(stateValue.cardMask, stateValue.isPinSet)
            )
        }
    }

    fun openPinCodeSetup() {
        // Uses the mask from the current state, which is an empty string if the last loadCardInfo
        // response had no issued form.
        setupPinCodeDigitalCardScreenNavigator.navigateTo(SetupPinCodeDigitalCardScreenParams(stateValue.cardMask))
    }

    fun openHistory() {
        viewModelScope.launch {
            // The history filter is set before the tab switch, so the History tab opens already
            // filtered.
            setDigitalCardFilter.execute()
            tabsScreenNavigator.selectTab(SelectedTab.History)
        }
    }

    fun checkMirPayTokenization(cardMask: String) {
        // Mir Pay needs NFC on the device.
        if (!isNfcAvailable()) {
            // Without NFC hardware, the state is marked through withoutMirPay and no status
            // request is made.
            updateState { withoutMirPay() }
            return
        }
        // The status request runs on the main scope: updateState publishes LiveData, which throws
        // off the main thread.
        viewModelScope.launch {
            // The returned value marks whether the card is already tokenized. Any error type
            // leaves the state marked through withMirPayError instead of showing a message.
            mirPayInteractor.requestMatchingCard(cardMask)
                .ifValue { isTokenized -> updateState { withMirPayTokenized(isTokenized) } }
                .ifError { updateState { withMirPayError() } }
        }
    }

    fun openTokenization() {
        navigate(TokenizationScreen())
    }

    // Analytics is logged only for a direct tap, and the transfer screen always opens with
    // WalletRefill.
    fun openRefillScreen(isFromDialog: Boolean = false) {
        if (!isFromDialog) digitalCardAnalytics.logRefill()
        executeNavigationWithData(transferScreenProvider, PaymentTransferParams(TransferType.WalletRefill))
    }

    // Reloads loyalty and card info together. The spinner is on by default, and onRefreshCard
    // passes false for a silent refresh.
    fun reloadCardInfo(showLoading: Boolean = true) {
        loadCardLoyalty()
        loadCardInfo(showLoading)
    }

    fun onReloadClick() {
        // forceReload starts the polling loop in loadCardInfo. showLoading stays false, so no
        // spinner is shown.
        loadCardInfo(forceReload = true)
    }

    fun onRefreshCard() {
        reloadCardInfo(false)
    }

    fun observeTokenization() {
        viewModelScope.launch {
            // Uses the mask from the current state. If the check yields a value,
            // requestTokenizationSms runs, whatever that value is. Any error type is shown through
            // showTokenizationError.
            mirPayInteractor.requestMatchingCard(stateValue.cardMask)
                .mapSuspend { requestTokenizationSms() }
                .ifError { errorType -> showTokenizationError(errorType) }
        }
    }

    fun closeCard() {
        // Requests card data through fetchCards. On success the state is updated with withCardInfo
        // before the success message is formatted.
        activityInteractionAssistant.showInAppMessage("card_close")
        launchRx(
            digitalCardInteractor.fetchCards(),
            { response ->
                digitalCardAnalytics.logBlockSuccess()
                val cardIssueData = response.cardIssueData
                updateState { withCardInfo(response, cardIssueData) }
                cardStateSource.value = cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED
                // The message formats stateValue.cardMask as read after the state update, so it
                // can be an empty string when the response has no issued form.
                activityInteractionAssistant.showSuccessMessage(
                    title = resourceProvider.getFormattedString(
                        R.string.digital_card_delete_success,
                        stateValue.cardMask
                    )
                )
            },
            { apiException ->
                digitalCardAnalytics.logBlockFail()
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
        // Only these two actions are handled, and any other action string is ignored. The blocking
        // code is logged only when it is non-null.
        if (action == "TechSupportChatForm") {
            blockingCode?.let(digitalCardAnalytics::logBlockSupportTap)
            tabsScreenNavigator.selectTab(SelectedTab.Support)
        } else if (action == "ReissueDC") {
            // A missing reissueDescription still opens the dialog, with an empty title and an
            // empty block list.
            val content = stateValue.reissueDescription
            val title = content?.title.orEmpty()
            val blocks = content?.blocks.orEmpty()
            router.navigateTo(ReissueDialogScreen(ReissueParams(title, blocks)))
        }
    }

    fun onWithdrawClick() {
        digitalCardAnalytics.logPay()
        viewModelScope.launch {
            // An unconfirmed e-mail leads to the confirmation dialog instead of the withdrawal
            // transfer screen.
            if (isProfileIncomplete()) {
                showEmailConfirmation()
            } else {
                executeNavigationWithData(transferScreenProvider, PaymentTransferParams(TransferType.WalletWithdrawal))
            }
        }
    }

    fun handleApiError(apiErrorCode: ApiErrorCode) {
        val code = apiErrorCode.errorCode
        // Any code other than the two captcha codes is shown as a plain API error.
        if (code != ErrorCode.NEED_CBAF_CAPTCHA && code != ErrorCode.NEED_CAPTCHA) {
            activityInteractionAssistant.showApiError(apiErrorCode)
            return
        }
        // The captcha type is derived from the error code. The card mask comes from initParams,
        // not from the current state.
        val params = TokenizationCaptchaParams(
            toCaptchaType(code),
            profileInteractor.maskedPhone,
            initParams.data.cardMask
        )
        captchaScreenNavigator.navigateTo(params)
    }

    fun loadCardLoyalty() {
        // Loads loyalty data through loadCardsOnce. On failure cashbackData is set to null, so an
        // old cashback value is not left on screen next to the error.
        launchRx(
            digitalCardInteractor.loadCardsOnce(),
            { response -> updateState { copy(cashbackData = response.toCashbackData()) } },
            { apiException ->
                updateState { copy(cashbackData = null) }
                activityInteractionAssistant.showApiError(apiException.apiErrorCode)
            }
        )
    }

    // DOCUMENTS is kept only when report types are known, and NOTIFICATION_SERVICE only when its
    // info request succeeded. Every other feature type is always kept.
    fun List<FeatureDigitalCardItem>.filterFeatures(
        notificationServiceAvailable: Boolean,
    ): List<FeatureDigitalCardItem> = filter { feature ->
        when (feature.screenType) {
            CardFeatureType.DOCUMENTS -> hasDocuments()
            CardFeatureType.NOTIFICATION_SERVICE -> notificationServiceAvailable
            else -> true
        }
    }

    // Wraps the suspend loadReports call in an Rx Single so that it can be zipped with the
    // notification request.
    fun getReportTypesSingle(): Single<Result<List<ReportType>>> =
        rxSingle { getAvailableReportTypes.loadReports() }

    fun showCardDetails(number: String, cardholder: String, expirationYear: String, expirationMonth: String) {
        // This is the second step of showing the details: the CVC is fetched after the PCI data,
        // and the whole details state is filled in one update.
        launchCoroutine(
            action = { digitalCardInteractor.getEncryptedCvc() },
            onSuccess = { cardCvc ->
                digitalCardAnalytics.logCardDetailsSuccess()
                updateState {
                    copy(
                        detailsState = detailsState.copy(
                            isLoading = false,
                            errorMessage = null,
                            number = number,
                            cvc = cardCvc.value,
                            date = expirationMonth + " / " + expirationYear.takeLast(2),
                            cardholder = cardholder
                        ),
                        isDetailsExpired = false
                    )
                }
                startCountdown()
            },
            onFailure = { apiException -> handleDetailsError(apiException) }
        )
    }

    fun hasDocuments(): Boolean = availableReportTypes.isNotEmpty()

    // Turns both success and error into a successful emission carrying a Result, so an error here
    // never fails the zip in loadBalanceAndNotifications.
    fun getNotificationInfoSingle(): Single<Result<PaidNotificationResponse>> =
        paidNotificationInteractor.getPaidNotifications()
            .map { Result.success(it) }
            .onErrorResumeNext { error: Throwable ->
                Single.just(Result.failure<PaidNotificationResponse>(error))
            }

    fun showCardDetailsFlow() {
        // Fetches PCI data only when no countdown is running. The number is formatted with the
        // CARD_NUMBER mask before the CVC request.
        if (timer == null) {
            launchCoroutine(
                action = { digitalCardInteractor.getPciInfo() },
                onSuccess = { details ->
                    val number = details.number.formatAs(MaskType.CARD_NUMBER)
                    showCardDetails(number, details.cardholder, details.expirationYear, details.expirationMonth)
                },
                onFailure = { apiException -> handleDetailsError(apiException) }
            )
            return
        }
        // While the countdown runs, the details are already in the state, so an identity update is
        // applied instead of a new fetch.
        updateState { this }
    }

    // Fetches card info with awaitApiResult. onBeforeLoading first waits timeout milliseconds
    // (none by default) and then shows the spinner if requested. onFinally always clears
    // isLoading.
    fun loadCardInfo(showLoading: Boolean = false, forceReload: Boolean = false, timeout: Long = 0L) {
        launchCoroutine(
            action = { digitalCardInteractor.awaitApiResult() },
            onBeforeLoading = {
                delay(timeout)
                if (showLoading) updateState { copy(isLoading = true) }
            },
            onFinally = { updateState { copy(isLoading = false) } },
            onSuccess = { response ->
                if (response.cardIssueData.cardIssueStatus == CardIssueStatus.ISSUED) {
                    // Only an issued card reloads features and checks tokenization, using the
                    // form's mask or an empty string.
                    loadBalanceAndNotifications()
                    checkMirPayTokenization(response.cardIssuedForm?.cardMask ?: "")
                }
                val form = response.cardIssuedForm
                val showPinCodeHint = if (form?.isPinSet ?: false) {
                    false
                } else {
                    systemSettingInteractor.getColorScheme()
                }
                updateState {
                    // Overwrites the card fields from the response. Missing form values fall back
                    // to empty strings, UNKNOWN status, false for isPinSet, or null.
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
                    loadCardInfo(forceReload = true, timeout = response.cardIssueData.timeout)
                }
            },
            onFailure = { apiException -> activityInteractionAssistant.showApiError(apiException.apiErrorCode) }
        )
    }

    fun List<FeatureDigitalCardItem>.applyNotificationInfo(
        notificationInfoResult: Result<PaidNotificationResponse>,
    ): List<FeatureDigitalCardItem> {
        // endText is set on the item object itself. filter keeps references, so this is the same
        // object held in FeatureDigitalCardItemsProvider.INSTANCE.featureItems.
        val pnItem = find { it.screenType == CardFeatureType.NOTIFICATION_SERVICE }
        if (pnItem != null) {
            // On failure, or when the item was filtered out, the items are returned unchanged.
            notificationInfoResult.onSuccess { notificationInfo ->
                pnItem.endText = if (notificationInfo.notificationEnabled) {
                    R.string.paid_notification_service_turn_on
                } else {
                    R.string.paid_notification_service_turn_off
                }
            }
        }
        return this
    }

    // Counts down 60 000 ms in steps of SECOND_MILLIS. Each tick puts the formatted time into
    // detailsState. On finish the details are cleared, isDetailsExpired is set, and timer is
    // nulled so the next tap fetches the details again.
    fun createCountdownTimer(): CountDownTimer =
        TimerUtils.INSTANCE.createTimer(
            60_000L, TimerUtils.SECOND_MILLIS, true,
            { timerText ->
                updateState {
                    copy(detailsState = detailsState.copy(timer = timerText), isDetailsExpired = false)
                }
            },
            {
                updateState { copy(detailsState = DetailsState(), isDetailsExpired = true) }
                timer = null
            }
        )

    // The details are cleared and the timer is cancelled before super.onCleared, so no tick can
    // run after the presenter is gone.
    override fun onCleared() {
        updateState { copy(detailsState = DetailsState()) }
        timer?.cancel()
        super.onCleared()
    }

    fun onStart() {
        // Later starts reload loyalty and card info without a spinner. The first start reuses the
        // initial state and loads only what it lacks, and only when that state is ISSUED.
        if (!isFirstStart) {
            loadCardLoyalty()
            loadCardInfo()
        } else if (stateValue.cardIssueStatus == CardIssueStatus.ISSUED) {
            loadBalanceAndNotifications()
            checkMirPayTokenization(initParams.data.cardMask)
        }
        isFirstStart = false
    }

    fun showTokenizationError(errorType: MirConnectionException.ErrorType) {
        // Maps every error type to a description resource. SDK_UPDATE_REQUIRED and DISCONNECTED
        // both fall back to the generic unknown_error text.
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
        // CREATED lets the message show even when the screen is not yet resumed, for example right
        // after returning from another activity.
        activityInteractionAssistant.showErrorMessageResource(
            descriptionRes = descriptionNumericRes,
            titleRes = R.string.tokenization_failure_message_title,
            minLifecycleStateToShow = Lifecycle.State.CREATED
        )
    }

    fun startCountdown() {
        // CountDownTimer.start() returns the same timer, so the field holds the running instance.
        timer = createCountdownTimer().start()
    }

    // tokenizeCardWithOtp returns a timeout that is passed to the SMS screen together with the
    // masked phone and the mask from initParams. Failures go through handleApiError, which can
    // open the captcha screen.
    fun requestTokenizationSms() {
        launchCoroutine(
            action = { digitalCardInteractor.tokenizeCardWithOtp() },
            onSuccess = { timeout ->
                navigate(
                    TokenizationSmsCodeScreen(
                        TokenizationSmsCodeParams(
                            profileInteractor.maskedPhone,
                            initParams.data.cardMask,
                            timeout
                        )
                    )
                )
            },
            onFailure = { apiException -> handleApiError(apiException.apiErrorCode) }
        )
    }

    // Only logs the attempt. The card is closed later through onCloseCardConfirmed.
    fun onCardCloseTry() {
        activityInteractionAssistant.showInAppMessage("card_close_try")
        digitalCardAnalytics.logBlock()
    }

    fun handleDetailsError(apiException: ApiException) {
        digitalCardAnalytics.logCardDetailsFail()
        val apiErrorCode = apiException.apiErrorCode
        // Only DENY_AF uses the server's message, with digital_card_details_error as the fallback.
        // Every other code shows that generic text.
        val descriptionString = if (apiErrorCode.errorCode == ErrorCode.DENY_AF) {
            apiErrorCode.getErrorMessage(resourceProvider::getString, R.string.digital_card_details_error)
        } else {
            resourceProvider.getString(R.string.digital_card_details_error)
        }
        // The error text is stored in detailsState, and the API error is also shown as a message.
        val newDetailsState = stateValue.detailsState.copy(
            errorMessage = descriptionString
        )
        updateState { copy(detailsState = newDetailsState) }
        activityInteractionAssistant.showApiError(apiException.apiErrorCode)
    }

    fun onCardShown() {
        digitalCardAnalytics.logCardDetails()
    }

    fun onCardHidden() {
        // DigitalCardAnalytics has no event for hiding the details.
    }

    fun handleEnrollmentResult(enrollmentResult: MirApp.EnrollmentResult) {
        // A non-null referenceId counts as success and takes precedence. Otherwise a non-null errorType is
        // reported as an error. If both are null, nothing is shown.
        if (enrollmentResult.referenceId != null) {
            digitalCardAnalytics.logTokenizationSuccess()
            val titleText = resourceProvider.getFormattedString(
                R.string.tokenization_success_message_title,
                initParams.data.cardMask
            )
            activityInteractionAssistant.showSuccessMessage(
                description = resourceProvider.getString(R.string.tokenization_success_message_description),
                title = titleText,
                minLifecycleStateToShow = Lifecycle.State.CREATED
            )
            return
        }
        val errorType = enrollmentResult.errorType
        if (errorType != null) {
            // The error type's enum name is logged as a string before the matching message is
            // shown.
            digitalCardAnalytics.logTokenizationFail(errorType.name)
            showTokenizationError(errorType)
        }
    }

    fun onCardCopied() {
        digitalCardAnalytics.logHistory()
    }

    fun handleActivityResult(result: ActivityResult) {
        // A cancelled result always shows the user-cancelled error. Any other result code,
        // RESULT_OK included, goes on to parsing.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            activityInteractionAssistant.showErrorMessageResource(
                descriptionRes = R.string.tokenization_failure_message_description_cancelled_by_user,
                titleRes = R.string.tokenization_failure_message_title,
                minLifecycleStateToShow = Lifecycle.State.CREATED
            )
            return
        }
        val data = result.data
        // A result without data is ignored silently.
        data?.let {
            mirPayInteractor.parseResult(it)
                .ifValue { enrollmentResult -> handleEnrollmentResult(enrollmentResult) }
                .ifError { errorType -> showTokenizationError(errorType) }
        }
    }

    fun trackExitClick() {
        digitalCardAnalytics.logLogoutTap()
    }

    fun onCardBlocked() {
        digitalCardAnalytics.logNotificationService()
    }

    // FEATURE_NFC reports whether the device has NFC hardware, not whether NFC is switched on.
    fun isNfcAvailable(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

    fun onCardUnblocked() {
        digitalCardAnalytics.logUnblockTap()
    }

    // The tokenize request runs on the main scope (the launch navigates). On success the returned
    // intent is launched, and failures show the mapped tokenization error.
    fun launchMirPayEnrollment(cardMask: String) {
        viewModelScope.launch {
            mirPayInteractor.requestIntent(cardMask)
                .ifValue { enrollmentIntent -> launchMirPayIntent(enrollmentIntent) }
                .ifError { errorType -> showTokenizationError(errorType) }
        }
    }

    fun onCardReissued() {
        // DigitalCardAnalytics has no reissue event; the reissue sheet reports its own result.
    }

    private fun showEmailConfirmation() {
        // Opens the e-mail confirmation dialog with the withdrawal message and the "DigitalCard"
        // source string.
        router.navigateTo(
            EmailConfirmationDialogScreen(
                resourceProvider.getString(R.string.email_confirmation_withdrawal_message),
                "DigitalCard"
            )
        )
    }

    // Adapts ResourceProvider.getString to a plain (Int) -> String function.
    class StringResourceFunction(private val resourceProvider: ResourceProvider) :
        (Int) -> String {
        override fun invoke(resId: Int): String = resourceProvider.getString(resId)
    }

    // Function object that forwards an enrollment result to handleEnrollmentResult.
    private class EnrollmentResultFunction(private val presenter: DigitalCardPresenter) :
        (MirApp.EnrollmentResult) -> Unit {
        override fun invoke(result: MirApp.EnrollmentResult) {
            presenter.handleEnrollmentResult(result)
        }
    }

    // Function object that forwards an error type to showTokenizationError.
    private class MirPayErrorFunction(private val presenter: DigitalCardPresenter) :
        (MirConnectionException.ErrorType) -> Unit {
        override fun invoke(error: MirConnectionException.ErrorType) {
            presenter.showTokenizationError(error)
        }
    }

    // Function object that passes an intent on to launchMirPayIntent.
    private class NavigateToMirPayFunction(private val presenter: DigitalCardPresenter) :
        (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            presenter.launchMirPayIntent(enrollmentIntent = intent)
        }
    }

    // Function object that forwards an error type to showTokenizationError.
    private class ShowMirPayErrorFromCardInfoFunction(private val presenter: DigitalCardPresenter) :
        (MirConnectionException.ErrorType) -> Unit {
        override fun invoke(error: MirConnectionException.ErrorType) {
            presenter.showTokenizationError(error)
        }
    }

    // Function object that forwards an error type to showTokenizationError.
    private class ShowMirPayErrorFromEnrollmentFunction(private val presenter: DigitalCardPresenter) :
        (MirConnectionException.ErrorType) -> Unit {
        override fun invoke(error: MirConnectionException.ErrorType) {
            presenter.showTokenizationError(error)
        }
    }

    // Passes the exception's code to handleApiError, which routes captcha codes to the captcha
    // screen.
    private class DigitalCardInfoErrorFunction(private val presenter: DigitalCardPresenter) {
        suspend fun handleDigitalCardInfoError(exception: ApiException) {
            presenter.handleApiError(exception.apiErrorCode)
        }
    }

    // With a conflict, it sets isConflictCleared and shows the CONFLICT_DATA error. Without one,
    // it goes on to requestTokenizationSms.
    private class ConflictStateCoroutine(private val presenter: DigitalCardPresenter) {
        suspend fun invokeWithFlag(hasConflict: Boolean) {
            if (hasConflict) {
                presenter.updateState { clearConflictState(it) }
                presenter.showTokenizationError(MirConnectionException.ErrorType.CONFLICT_DATA)
            } else {
                presenter.requestTokenizationSms()
            }
        }

        private fun clearConflictState(state: MainDigitalCardState): MainDigitalCardState {
            return state.copy(isConflictCleared = true)
        }
    }

    // Passes the exception's code to handleApiError in the same way as
    // DigitalCardInfoErrorFunction.
    private class DigitalCardInfoErrorRetryFunction(private val presenter: DigitalCardPresenter) {
        suspend fun handleDigitalCardInfoErrorAndRetry(exception: ApiException) {
            presenter.handleApiError(exception.apiErrorCode)
        }
    }

    // Waits delayMillis and then writes refreshFlag into the state's hasPinCode field.
    private class DelayedStateUpdateCoroutine(
        private val presenter: DigitalCardPresenter,
        private val delayMillis: Long,
        private val refreshFlag: Boolean
    ) {
        suspend operator fun invoke() {
            delay(delayMillis)
            presenter.updateState { withRefreshFlag(refreshFlag, it) }
        }

        private fun withRefreshFlag(
            hasPinCode: Boolean,
            state: MainDigitalCardState
        ): MainDigitalCardState {
            return state.copy(hasPinCode = hasPinCode)
        }
    }

    // Hilt supplies every dependency except initParams, which the caller passes to create.
    @AssistedFactory
    interface Factory {
        fun create(initParams: MainDigitalCardParams): DigitalCardPresenter
    }

    companion object {

        private fun createInitialState(
            data: MainDigitalCardData,
            profileInteractor: ProfileInteractor
        ): MainDigitalCardState {
            // The profile balance sets both hasBalance (only when positive) and the balance text.
            val balance = profileInteractor.balance
            // Documents and paid notifications are shown only after their availability is loaded.
            val features = FeatureDigitalCardItemsProvider.INSTANCE.featureItems.filter {
                it.screenType != CardFeatureType.DOCUMENTS && it.screenType != CardFeatureType.NOTIFICATION_SERVICE
            }
            val reissueInProgressForm = data.reissueInProgressContent
            // A null issue status falls back to UNKNOWN. Reissue warnings are mapped without a
            // blocking code.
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
         * Null blocks give null, not an empty list. Every item gets the same blockingCode.
         */
        private fun mapContent(blocks: List<Content>?, blockingCode: CardBlockingCode?): List<ContentUiItem>? =
            blocks?.map { content ->
                ContentUiItem(content.title, content.text, content.type, content.button, blockingCode)
            }

        /**
         * Replaces only mask, background, status, warnings and blockingCode. Reissue data,
         * isPinSet and features keep their previous values, and a missing form gives an empty
         * mask.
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
