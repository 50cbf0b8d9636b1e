/*
 * Runs the payment SDK's startup sequence and replaces the root screen with the first real screen
 * for the payment. The init block launches one coroutine. It may sync feature flags and init the
 * SDK, starts the options request concurrently and fetches the current payment action. It then
 * lets processInitAction route directly, or it loads the summary, offer URL, announcements and
 * options into a PaymentScenarioInfo for the first ViewStyleHandler that accepts the payment. Any
 * exception in that coroutine reaches handleInitRequestsError, which maps the error to sign-up, a
 * fresh splash, a status screen or the web fallback. The web fallback always calls
 * paymentRepository.initWeb before navigating. Sibling classes in this package read the internal
 * members and call setState through SplashViewModelSetStateReference.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.core.registration.domain.RegistrationRepository
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorResponseData
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.edit.presentation.EditEmailScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.initial.presentation.EmailConfirmationScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.presentation.EmailConfirmationSuccessScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data.DebugFeatureFlags
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.data.LocaleSettings
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.ResourceManager
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.getString
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.data.LoggerSettings
import ru.zalvovik.mobile.paymentsdk.internal.feature.offer.data.OfferApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.DradadexResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.FailType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.data.http.data.PaymentActionRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentLifecycle
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfobus.domain.PaymentLifecycleSubject
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParamsMapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain.ZalvovikPaymentSdkParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.banksrepository.domain.SbpBanksRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.bookmakerwithdrawalc2c.editmessage.presentation.EditMessageBookmakerWithdrawalC2cScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaTokenHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation.AidaAuthScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.MirPayViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler.ViewStyleHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation.WebFallbackScreen
import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentResult

/**
 * Offer URL used when the summary footer declares an offer but fetching the real URL throws or
 * yields null.
 */
private const val DEFAULT_OFFER_URL =
    "https://static.payments.example/current/data/pdf/legalinfo/%D0%9E%D1%84%D0%B5%D1%80%D1%82%D0%B0.pdf"

/**
 * The internal constructor properties and logger are read by other classes in this package, such
 * as the error handlers and the Dradadex starter, so making them private would break those
 * classes.
 */
internal class SplashViewModel(
    private val sdkParams: ZalvovikPaymentSdkParams,
    private val splashCase: SplashCase,
    private val deviceIdentityHolder: DeviceIdentityHolder,
    private val loggerSettings: LoggerSettings,
    internal val optionsRepository: OptionsRepository,
    internal val dradadexWrapper: DradadexWrapper,
    private val paymentActionRepository: PaymentActionRepository,
    private val paymentRepository: PaymentRepository,
    private val smsCodeServiceApi: SmsCodeServiceApi,
    private val sbpBanksRepository: SbpBanksRepository,
    private val emailConfirmationRepository: EmailConfirmationRepository,
    private val registrationRepository: RegistrationRepository,
    private val offerApiService: OfferApiService,
    internal val appRouter: AppRouter,
    internal val errorHandler: ErrorHandler,
    private val viewStyleHandlers: List<ViewStyleHandler>,
    private val featureFlag: FeatureFlag,
    private val analytics: SplashAnalytics,
    private val resourceManager: ResourceManager,
    private val localeSettings: LocaleSettings,
    private val debugFeatureFlags: DebugFeatureFlags,
    loggerFactory: LoggerFactory
) : BaseViewModel<SplashViewState>() {

    /**
     * Logger shared with helper classes that log on this view model's behalf.
     */
    internal val logger = loggerFactory.create("SplashViewModel")

    /**
     * Bottom sheet mode shows a loading caption while the init requests run; full-screen mode uses
     * the empty string resource, so no caption appears.
     */
    override fun createInitialState(): SplashViewState {
        return SplashViewState(
            loadingText = if (sdkParams.config.isBottomSheetMode) {
                ResourceString.Res(resId = R.string.cp_splash_bottom_sheet_loading_text)
            } else {
                ResourceString.Res(resId = R.string.cp_empty)
            }
        )
    }

    init {
        // This handler catches anything thrown by the sequence below, including a failed options
        // request: the async child's failure propagates to this parent, and await rethrows it.
        // Each such failure is routed through handleInitRequestsError.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleInitRequestsError(throwable) }) {
            // The debug flag is checked before the locale, flag sync and any request, so forcing
            // the web view skips all network work except initWeb.
            if (debugFeatureFlags.forceWebView) {
                switchToWebWidgetSdk(paymentSummary = null)
                return@launch
            }

            // Setup SDK locale
            resourceManager.setLocale(localeSettings.locale)

            // A non-initial case with a known device identity skips flag sync and SDK init
            if (splashCase is SplashCase.StartSdk || deviceIdentityHolder.deviceIdentity.isNullOrBlank()) {
                // Flags are synced before the default log level and the global web-view switch are
                // read from them.
                featureFlag.sync()
                // This default level holds only until the summary is known; it is then replaced by
                // the per-payment level.
                loggerSettings.logLevel = featureFlag.defaultLoggingLevel()
                if (featureFlag.forceWebViewForAllPayments()) {
                    switchToWebWidgetSdk(paymentSummary = null)
                    return@launch
                }

                // The native SDK is initialised only on this branch; every web fallback path calls
                // initWeb instead.
                paymentRepository.initSdk()
            }
            // Starts the options request now so it runs alongside the action, summary, offer and
            // announcement calls; it is awaited only after those finish.
            val optionsDeferred = async { optionsRepository.getOptions() }
            // Only the FromSignIn case carries a token; every other case stores null. Branches of
            // processInitAction read the token back from the repository rather than from this
            // local.
            val authToken = (splashCase as? SplashCase.FromSignIn)?.authToken
            paymentActionRepository.authToken = authToken

            val paymentAction = paymentActionRepository.getAction()
            // True means processInitAction has already routed, and the rest of this sequence must
            // not run. Only PaymentAction.Form returns false.
            val shouldExit = processInitAction(paymentAction = paymentAction)
            if (shouldExit) return@launch
            // The summary uses the sign-in token when there is one, so a signed-in customer gets
            // their own data.
            val paymentSummary = paymentRepository.getSummary(authToken = authToken)

            // The Initialized event is published only for the Form path and before the web-view
            // check. Payments that end up in the web fallback below still announce it.
            PaymentLifecycleSubject.onPaymentLifecycleChanged(
                paymentLifecycle = PaymentLifecycle.Initialized(
                    paymentId = sdkParams.paymentId,
                    paymentSummary = paymentSummary
                )
            )

            // The per-payment level replaces the default set during flag sync.
            loggerSettings.logLevel = featureFlag.loggingLevel(paymentSummary)

            if (featureFlag.forceWebView(paymentSummary)) {
                switchToWebWidgetSdk(paymentSummary = paymentSummary)
                return@launch
            }

            // Stays null when there is no footer or hasOffer is false. For example, with hasOffer
            // true and getOffer throwing, runCatching yields null and the default URL is used.
            val offerUrl: String? = paymentSummary.footerLayout?.takeIf { it.hasOffer }?.let {
                runCatching {
                    // The flag picks which backend supplies the offer URL; both calls share the
                    // same failure fallback.
                    if (featureFlag.isKmpEnabled(paymentSummary)) {
                        registrationRepository.getOfferUrl()
                    } else {
                        offerApiService.getOffer(sdkParams.paymentId).responseData
                    }
                }.getOrNull() ?: DEFAULT_OFFER_URL
            }

            // Announcements are fetched after the offer, sequentially, not in parallel with it.
            val announcementsResponse: AnnouncementsResponse = paymentRepository.getAnnouncements()
            // Suspends until the options request started earlier completes; a failure there is
            // rethrown here.
            val optionsResponse: OptionsResponse = optionsDeferred.await()
            val paymentScenarioInfo = PaymentScenarioInfo(
                paymentSummary = paymentSummary,
                announcementsResponse = announcementsResponse,
                options = optionsResponse,
                offerUrl = offerUrl,
                config = sdkParams.config,
                splashCase = splashCase,
                paymentId = sdkParams.paymentId,
                initAction = paymentAction
            )

            // The first handler in list order whose canHandlePayment accepts the summary wins, so
            // the injected list order decides ties.
            val viewStyleHandler = viewStyleHandlers.firstOrNull { it.canHandlePayment(paymentSummary) }
            if (viewStyleHandler != null) {
                viewStyleHandler.handleViewStyle(paymentScenarioInfo)
                // Scenario analytics fire only when a native handler took the payment, never on
                // the web fallback below.
                analytics.scenarioStarted(paymentSummary)
            } else {
                // Unlike the other fallbacks, this one passes the loaded summary to the web
                // screen.
                logger.w { "No view style handler for ${paymentSummary.viewStyle}" }
                switchToWebWidgetSdk(paymentSummary = paymentSummary)
            }
        }
    }

    /**
     * Also used by onMirPaySdkResult and InitExceptionHandler. The checks run in order, and the
     * first match routes and returns; any unmatched error falls through to the generic failure
     * status screen. The error is marked critical for the payment flow when it is mapped.
     */
    internal fun handleInitRequestsError(error: Throwable) {
        logger.e(exception = error) { "Init requests failed" }
        val behaviorError = errorHandler.getBehaviorError(
            throwable = error,
            isCriticalForPaymentFlowError = true
        )

        // The sign-up check comes first. The device identity from the error data is stored so the
        // restarted flow has it; the cast holds because isSignUpAllowed has already checked the
        // type.
        if (isSignUpAllowed(behaviorError)) {
            deviceIdentityHolder.deviceIdentity = (behaviorError.errorData as ErrorResponseData.UserHasNotAcceptedOfferErrorData).deviceIdentity
            appRouter.newRootScreen(SignUpScreen(SignUpParams(paymentId = sdkParams.paymentId)))
            return
        }

        // An expired token clears the email tokens and restarts splash with StartSdk, which forces
        // flag sync and SDK init again.
        if (behaviorError.errorCode == ErrorCodeResponse.EXPIRED_EMAIL_CONFIRMATION_TOKEN) {
            emailConfirmationRepository.resetTokens()
            appRouter.newRootScreen(SplashScreen(SplashParams(SplashCase.StartSdk)))
            return
        }

        // An invalid token is not retried. It shows a failure screen from the mapped error,
        // without the debug message the generic screen adds.
        if (behaviorError.errorCode == ErrorCodeResponse.INVALID_EMAIL_CONFIRMATION_TOKEN) {
            appRouter.newRootScreen(
                StatusScreen(
                    params = StatusParams(
                        icon = R.drawable.cp_ic_error_red,
                        iconTint = R.color.cp_icon_danger,
                        title = ResourceString.Res(behaviorError.title),
                        message = behaviorError.message,
                        statusCase = StatusCase.Fail(FailType.UNKNOWN),
                        paymentSummary = null
                    )
                )
            )
            return
        }

        // Clears the stored tokens, including web view local storage, before the restart, so the
        // new run does not reuse the rejected customer.
        if (behaviorError.errorCode == ErrorCodeResponse.INVALID_CUSTOMER) {
            AidaTokenHolder.resetTokens(clearWebViewLocalStorage = true)
            appRouter.newRootScreen(SplashScreen(SplashParams(SplashCase.StartSdk)))
            return
        }

        // Bad connection uses localized raw strings looked up by key and StatusCase.Repeat, so the
        // status screen offers a retry instead of a plain failure.
        if (behaviorError.errorCode == ErrorCodeResponse.BAD_CONNECTION) {
            appRouter.newRootScreen(
                StatusScreen(
                    params = StatusParams(
                        icon = R.drawable.cp_ic_error_red,
                        iconTint = R.color.cp_icon_danger,
                        title = ResourceString.Raw(getString("common.error.title.error")),
                        message = ResourceString.Raw(getString("common.error.description.bad_connection")),
                        statusCase = StatusCase.Repeat,
                        paymentSummary = null
                    )
                )
            )
            return
        }

        // This function is not suspending, so the web fallback runs in a new coroutine. Its own
        // handler only logs, so a failing initWeb does not re-enter this method and loop.
        if (behaviorError.errorCode in listOf(ErrorCodeResponse.SDK_IS_NOT_SUPPORTED, ErrorCodeResponse.INVALID_JSON)) {
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                logger.e(exception = throwable) { "Web fallback after ${behaviorError.errorCode} failed" }
            }) {
                switchToWebWidgetSdk(paymentSummary = null)
            }
            return
        }

        // The generic failure screen also carries the error's debugErrorMessage.
        appRouter.newRootScreen(
            StatusScreen(
                params = StatusParams(
                    icon = R.drawable.cp_ic_error_red,
                    iconTint = R.color.cp_icon_danger,
                    title = ResourceString.Res(behaviorError.title),
                    message = behaviorError.message,
                    statusCase = StatusCase.Fail(FailType.UNKNOWN),
                    paymentSummary = null,
                    debugErrorMessage = behaviorError.debugErrorMessage
                )
            )
        )
    }

    /**
     * True only for USER_HAS_NOT_ACCEPTED_OFFER whose error data has the matching type. The same
     * code with other or missing data falls through to the later checks and ends at the generic
     * status screen.
     */
    private fun isSignUpAllowed(behaviorError: BehaviorError): Boolean {
        return behaviorError.errorCode == ErrorCodeResponse.USER_HAS_NOT_ACCEPTED_OFFER
                && behaviorError.errorData != null
                && behaviorError.errorData is ErrorResponseData.UserHasNotAcceptedOfferErrorData
    }

    /**
     * Dispatches on the confirmation state; a null email becomes an empty string on every native
     * screen.
     */
    private suspend fun processEmailConfirmationAction(paymentAction: PaymentAction.WaitForEmailConfirmation) {
        when (paymentAction.state) {
            PaymentAction.WaitForEmailConfirmation.State.INITIAL -> {
                appRouter.newRootScreen(EmailConfirmationScreen(paymentAction.email.orEmpty()))
            }
            PaymentAction.WaitForEmailConfirmation.State.SMS_CODE -> {
                // Loads the summary with the stored token to get the customer's phone, then sends
                // a message with no pocket code. The send response is handed to the code screen.
                val authToken = paymentActionRepository.authToken
                val summary = paymentRepository.getSummary(authToken)

                val responseData = smsCodeServiceApi
                    .sendMessage(
                        paymentIdPath = sdkParams.paymentId,
                        sendPaymentMessageRequest = SendPaymentMessageRequest(pocketCode = null)
                    )
                    .responseData
                appRouter.newRootScreen(
                    SmsCodeScreen(
                        params = SmsCodeParams(
                            case = SmsCodeCase.ChangeEmailAuth(summary.customerPhone),
                            phone = summary.customerPhone,
                            sendMessageResponse = responseData
                        )
                    )
                )
            }
            PaymentAction.WaitForEmailConfirmation.State.EMAIL_CODE -> {
                // For the email code the email is used as both the destination and the phone field
                // of the screen params.
                val responseData = emailConfirmationRepository.sendEmailCode()
                appRouter.newRootScreen(
                    SmsCodeScreen(
                        params = SmsCodeParams(
                            case = SmsCodeCase.ConfirmEmail(
                                email = paymentAction.email.orEmpty(),
                                isNewEmail = false,
                                destination = paymentAction.email.orEmpty(),
                            ),
                            phone = paymentAction.email.orEmpty(),
                            sendMessageResponse = responseData
                        )
                    )
                )
            }
            // An unknown state has no native screen, so the payment goes to the web fallback.
            PaymentAction.WaitForEmailConfirmation.State.UNKNOWN -> {
                switchToWebWidgetSdk(paymentSummary = null)
            }
        }
    }

    /**
     * Returns true after routing, or after switching to the web fallback, and false only for
     * PaymentAction.Form, where the init sequence continues. Exceptions from the requests here
     * propagate to the init handler.
     */
    private suspend fun processInitAction(paymentAction: PaymentAction): Boolean {
        return when (paymentAction) {
            is PaymentAction.Form -> false
            is PaymentAction.Register -> {
                appRouter.newRootScreen(SignUpScreen(params = SignUpParams(paymentId = sdkParams.paymentId)))
                true
            }
            is PaymentAction.Authorization -> {
                // Stored tokens are reset, without clearing web storage, before any auth screen
                // opens. A redirect URI sends the user to the redirect-based auth screen.
                AidaTokenHolder.resetTokens(clearWebViewLocalStorage = false)
                if (paymentAction.redirectUri != null) {
                    appRouter.newRootScreen(AidaAuthScreen(redirectUri = Uri.parse(paymentAction.redirectUri)))
                    return true
                }
                // Without a redirect, sign-in is prefilled with the customer phone from the
                // summary.
                val authToken = paymentActionRepository.authToken
                val summary = paymentRepository.getSummary(authToken)
                val phone = summary.customerPhone
                appRouter.newRootScreen(
                    SignInScreen(
                        params = SignInParams(
                            paymentId = sdkParams.paymentId,
                            phone = phone,
                            paymentSummary = summary
                        )
                    )
                )
                true
            }
            is PaymentAction.Otp -> {
                // This summary request is made without the stored auth token, unlike the other
                // branches.
                val summary = paymentRepository.getSummary()
                // The pocket name is sent for every view style except BANK_ACCOUNT; a BANK_ACCOUNT
                // payment sends null even when the action has a name.
                val pocketName = if (summary.viewStyle != ViewStyle.BANK_ACCOUNT) {
                    paymentAction.pocketName
                } else {
                    null
                }
                val request = SendPaymentMessageRequest(
                    pocketCode = paymentAction.pocketCode,
                    pocketName = pocketName,
                    channel = summary.channel
                )
                val response = smsCodeServiceApi.sendMessage(
                    paymentIdPath = sdkParams.paymentId,
                    sendPaymentMessageRequest = request
                )
                appRouter.newRootScreen(
                    SmsCodeScreen(
                        params = SmsCodeParams(
                            case = SmsCodeCase.Otp(
                                channel = summary.channel,
                                operationId = paymentAction.operationId,
                                destination = paymentAction.phone,
                                paymentSummary = summary
                            ),
                            phone = paymentAction.phone,
                            sendMessageResponse = response.responseData
                        )
                    )
                )
                true
            }
            is PaymentAction.SenderMessageOtp -> {
                val authToken = paymentActionRepository.authToken
                val paymentSummary = paymentRepository.getSummary(authToken)
                // This action is only handled natively for SBP_BOOKMAKER_WITHDRAWAL_C2C; any other
                // style is logged and sent to the web fallback with its summary.
                if (paymentSummary.viewStyle != ViewStyle.SBP_BOOKMAKER_WITHDRAWAL_C2C) {
                    logger.wtf { "Unexpected view style ${paymentSummary.viewStyle} for sender message otp" }
                    switchToWebWidgetSdk(paymentSummary = paymentSummary)
                    return true
                }

                // A missing recipient bank id is looked up as an empty string.
                val bankInfo = sbpBanksRepository.getBankInfo(paymentAction.recipientBankId.orEmpty())
                appRouter.newRootScreen(
                    EditMessageBookmakerWithdrawalC2cScreen(
                        action = paymentAction,
                        selectedBank = bankInfo,
                        paymentSummary = paymentSummary
                    )
                )
                true
            }
            is PaymentAction.Success,
            is PaymentAction.Fail,
            is PaymentAction.Unknown,
            is PaymentAction.WaitForMerchantConfirmation -> {
                // Only a Fail with INVALID_CUSTOMER clears the tokens and web storage before the
                // status screen.
                if (paymentAction is PaymentAction.Fail && paymentAction.failType == FailType.INVALID_CUSTOMER) {
                    AidaTokenHolder.resetTokens(clearWebViewLocalStorage = true)
                }
                // The summary is optional here: if loading it throws, the status screen is still
                // built, with a null summary.
                val summary = runCatching {
                    paymentRepository.getSummary(
                        authToken = paymentActionRepository.authToken
                    )
                }.getOrNull()
                val statusParams = StatusParamsMapper.toStatusParams(
                    action = paymentAction,
                    paymentSummary = summary,
                )
                appRouter.newRootScreen(StatusScreen(params = statusParams))
                true
            }
            is PaymentAction.Html,
            is PaymentAction.WithdrawalConfirmation,
            PaymentAction.NotParsable,
            is PaymentAction.QrCode,
            is PaymentAction.WaitForClientConfirmation,
            is PaymentAction.Wait,
            is PaymentAction.WaitForProvider,
            is PaymentAction.WaitForClientAutoRefillEnablingConfirmation,
            is PaymentAction.SbpInit,
            is PaymentAction.DigitalCard3ds,
            is PaymentAction.Sbp,
            is PaymentAction.RedirectPost,
            is PaymentAction.RedirectGet -> {
                // These actions have no native screen in this flow, so they open the web fallback
                // without a summary.
                switchToWebWidgetSdk(paymentSummary = null)
                true
            }
            is PaymentAction.WaitForEmailConfirmation -> {
                processEmailConfirmationAction(paymentAction)
                true
            }
            is PaymentAction.WaitForEmailChanging -> {
                // The helper's result is returned as is; each of its branches returns true.
                processWaitForEmailChangingAction(paymentAction)
            }
            is PaymentAction.EmailConfirmed -> {
                appRouter.newRootScreen(EmailConfirmationSuccessScreen())
                true
            }
        }
    }

    /**
     * Handles a pending email change. INITIAL opens the editor, EMAIL_CODE sends a code to the new
     * email and opens the code screen with isNewEmail true and an empty phone, and UNKNOWN falls
     * back to the web. It returns true in each case.
     */
    private suspend fun processWaitForEmailChangingAction(paymentAction: PaymentAction.WaitForEmailChanging): Boolean {
        return when (paymentAction.state) {
            PaymentAction.WaitForEmailChanging.State.INITIAL -> {
                appRouter.newRootScreen(EditEmailScreen(email = paymentAction.email.orEmpty()))
                true
            }
            PaymentAction.WaitForEmailChanging.State.EMAIL_CODE -> {
                // The possibly null email is passed straight to the repository; only the screen
                // params apply orEmpty.
                val responseData = emailConfirmationRepository.sendEmailCode(email = paymentAction.email)
                appRouter.newRootScreen(
                    SmsCodeScreen(
                        params = SmsCodeParams(
                            case = SmsCodeCase.ConfirmEmail(
                                email = paymentAction.email.orEmpty(),
                                isNewEmail = true,
                                destination = paymentAction.email.orEmpty(),
                            ),
                            phone = "",
                            sendMessageResponse = responseData
                        )
                    )
                )
                true
            }
            PaymentAction.WaitForEmailChanging.State.UNKNOWN -> {
                switchToWebWidgetSdk(paymentSummary = null)
                true
            }
        }
    }

    /**
     * Runs the starter inside coroutineScope, so this suspends until the start finishes and the
     * starter's failures propagate to the caller. Called by SplashViewModelOptionsLoader when the
     * options enable Dradadex.
     */
    internal suspend fun startDradadex(dradadexResponse: DradadexResponse) {
        coroutineScope {
            SplashViewModelDradadexStarter(dradadexResponse, this@SplashViewModel)()
        }
    }

    /**
     * initWeb runs before navigation; if it throws, no screen is opened and the exception reaches
     * the caller's handler.
     */
    private suspend fun switchToWebWidgetSdk(paymentSummary: PaymentSummary?) {
        paymentRepository.initWeb()
        appRouter.newRootScreen(screen = WebFallbackScreen(paymentSummary = paymentSummary))
    }

    /**
     * Leaves the whole SDK with a Cancelled result instead of navigating within it.
     */
    fun onCancelPaymentConfirmed() {
        logger.i { "Payment cancelled by user" }
        appRouter.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
    }

    /**
     * Each view style handler is disposed when the view model is cleared, after the base class
     * clean-up.
     */
    override fun onCleared() {
        super.onCleared()
        viewStyleHandlers.forEach {
            it.dispose()
        }
    }

    /**
     * Asks for confirmation instead of closing at once. The positive button cancels the scenario
     * and the negative one continues; the result is tagged with
     * CANCEL_SCENARIO_DIALOG_REQUEST_KEY.
     */
    fun onDismissedByUser() {
        appRouter.openDialog(
            ErrorDialogScreen(
                BehaviorError(
                    behavior = BehaviorErrorType.SEND_REQUEST,
                    message = ResourceString.Res(R.string.cp_splash_cancel_scenario_confirmation_message),
                    title = R.string.cp_empty,
                    positiveButtonName = R.string.cp_cancel_scenario,
                    negativeButtonName = R.string.cp_continue_scenario,
                    requestKey = CANCEL_SCENARIO_DIALOG_REQUEST_KEY
                )
            )
        )
    }

    /**
     * Wraps the external payment result and offers it to every handler, not only the first one
     * that matches. Each handler gets a setState reference so it can update splash state, and
     * failures go through handleInitRequestsError.
     */
    fun onMirPaySdkResult(paymentResult: PaymentResult?) {
        val result = MirPayViewStyleHandler.MirPayActivityResult(paymentResult = paymentResult)
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleInitRequestsError(throwable) }) {
            viewStyleHandlers.forEach { handler ->
                handler.onExternalActivityResult(result, SplashViewModelSetStateReference(this@SplashViewModel))
            }
        }
    }

    companion object {
        /**
         * Request key that ties the cancel confirmation dialog result back to this flow.
         */
        const val CANCEL_SCENARIO_DIALOG_REQUEST_KEY = "CANCEL_SCENARIO_DIALOG_REQUEST_KEY"
    }
}
