/*
 * Turns payment UI actions into screen changes. handleAction matches each PaymentAction and either
 * navigates the service to a screen or puts a new screen into a copy of the current state, with
 * isByError marking error outcomes. Error values go through handleError, which picks a screen and
 * the error flag by error kind. Payment tool selection fills the fields an action leaves null from
 * cachedToolInfo. For the new card flow it also reads and sets the OTP flag and merchant data in
 * state before it builds an OTP request screen.
 */
package spay.payment

import spay.sdk.domain.model.DeprecatedPaymentMethod
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.response.ErrorEntity

/**
 * service is cast to ServiceContractImpl and state to Tag2Impl at the point of use, so any other
 * implementation passed in throws ClassCastException at the first action that touches it.
 */
public class ActionRouter(
    public val service: ServiceContract,
    public val state: Tag2,
    public val config: SpayConfig
) : SpayConfigProvider {

    // Last complete payment tool selection; fills in the fields missing from later actions
    public var cachedToolInfo: PaymentToolAction? = null

    // Shows an error screen; all but the recoverable errors are flagged with isByError
    public fun handleError(error: PaymentError, duration: Long) {
        // Starts false, and only the recoverable branches (RecoverableError,
        // RecoverableRequestError) leave it that way.
        var isByError = false
        // The when is an expression with no else branch, so it must cover every PaymentError
        // subtype, and a new subtype will not compile until it is given a screen here.
        val paymentError: Screen = when (error) {
            is RecoverableError -> ErrorScreen(error, duration)

            is FatalError,
            is FatalRequestError,
            is FatalResponseError -> {
                isByError = true
                ErrorScreen(error, duration)
            }

            is InternalError,
            is InternalStateError -> {
                isByError = true
                // Internal and state errors show only this fixed text, not the error object,
                // unlike the ErrorScreen branches.
                TextErrorScreen("Системная или внутренняя ошибка")
            }

            is RecoverableRequestError -> ErrorScreen(error, duration)

            is FatalServerError -> {
                isByError = true
                ErrorScreen(error, duration)
            }

            is UnexpectedError,
            is UnexpectedResponseError,
            is UnexpectedServerError,
            is UnexpectedStateError,
            is UnexpectedRequestError,
            is UnexpectedDataError -> {
                isByError = true
                TextErrorScreen("Системная или внутренняя ошибка")
            }
        }
        (service as ServiceContractImpl).run {
            // copy keeps every other field of the current state and replaces only the screen and
            // the error flag.
            setState(currentState().copy(screen = paymentError, isByError = isByError))
        }
    }

    /**
     * Each branch either calls navigate or calls setState on a copy of currentState(); the
     * setState branches decide isByError themselves, while the navigate branches leave that to
     * navigate.
     */
    override fun handleAction(action: PaymentAction) {
        when (action) {
            is OpenStartAction -> (service as ServiceContractImpl).navigate(StartScreen)

            is ShowAuthOverlayAction -> (service as ServiceContractImpl).run {
                setState(
                    currentState().copy(
                        screen = AuthOverlayScreen(action.reason, action.payload),
                        isByError = false
                    )
                )
            }

            is OpenAuthAction -> (service as ServiceContractImpl).navigate(
                AuthScreen(action.reason, isRetry = action.isRetry)
            )

            is OpenHelperAction -> (service as ServiceContractImpl).navigate(HelperScreen)

            is OpenAuthWithTextAction -> (service as ServiceContractImpl).navigate(
                AuthScreen(DefaultAuthReason, action.text)
            )

            is OpenCardListAction -> (service as ServiceContractImpl).navigate(CardListScreen)

            is ShowStatusAction -> {
                val status = action.status
                // Only SuccessStatus clears the flag; failed and cancelled statuses both count as
                // errors.
                val isByError = when (status) {
                    is SuccessStatus -> false
                    is FailureStatus, is CancelledStatus -> true
                }
                val s1 = StatusScreen(status)
                (service as ServiceContractImpl).run {
                    setState(currentState().copy(screen = s1, isByError = isByError))
                }
            }

            is ShowErrorScreenAction -> {
                val screen = action.screen
                // Only these six screen types are applied. Any other screen carried by the action
                // falls through, and the state stays unchanged.
                if (screen is TextErrorScreen ||
                    screen is CardErrorScreen ||
                    screen is NetworkErrorScreen ||
                    screen is ApiErrorScreen ||
                    screen is LimitErrorScreen ||
                    screen is AuthErrorScreen
                ) {
                    (service as ServiceContractImpl).run {
                        setState(currentState().copy(screen = screen, isByError = true))
                    }
                }
            }

            is ShowLoadingAction -> (service as ServiceContractImpl).run {
                // A loading screen always clears the error flag.
                setState(currentState().copy(screen = LoadingScreen(action.loading), isByError = false))
            }

            is PaymentResultAction -> {
                var isByError = false
                val jq1: Screen = when (val result = action.result) {
                    is PaymentFailed -> {
                        val error = result.error
                        isByError = true
                        // Lack of money gets an info screen instead of the API error screen, but
                        // isByError was already set to true above, so it still counts as an error.
                        if (error is ErrorEntity.NotEnoughMoneyForPayment) {
                            InfoScreen(NotEnoughMoneyInfo)
                        } else {
                            ApiErrorScreen(error)
                        }
                    }

                    is PaymentSucceeded -> PaymentSuccessScreen
                    is PaymentPending -> PaymentPendingScreen
                }
                (service as ServiceContractImpl).run {
                    setState(currentState().copy(screen = jq1, isByError = isByError))
                }
            }

            is ValidationAction -> {
                var isByError = false
                val jq1: Screen = when (val result = action.result) {
                    is ValidationPassed -> ValidationPassedScreen
                    is ValidationFailed -> {
                        // Only a failed validation sets the flag, and its screen receives the
                        // failing fields.
                        isByError = true
                        ValidationErrorScreen(result.fields)
                    }
                }
                (service as ServiceContractImpl).run {
                    setState(currentState().copy(screen = jq1, isByError = isByError))
                }
            }

            // authorization for SDK
            is SdkAuthSucceededAction -> (service as ServiceContractImpl).navigate(SdkAuthScreen(action.response))

            is SessionIdReceivedAction -> (service as ServiceContractImpl).navigate(SessionScreen(action.response))

            is ErrorAction -> handleError(action.error, action.duration) // error handling

            is EntityErrorAction -> (service as ServiceContractImpl).run {
                setState(currentState().copy(screen = EntityErrorScreen(action.error), isByError = true))
            }

            is OpenProfileAction -> (service as ServiceContractImpl).navigate(ProfileScreen)
            is OpenSettingsAction -> (service as ServiceContractImpl).navigate(SettingsScreen)

            is AuthFailedAction -> (service as ServiceContractImpl).run {
                setState(
                    currentState().copy(
                        screen = TextErrorScreen("Не удалось пройти аутентификацию"),
                        isByError = true
                    )
                )
            }

            is RequestErrorAction -> (service as ServiceContractImpl).run {
                setState(currentState().copy(screen = RequestErrorScreen(action.error), isByError = true))
            }

            is DelayedErrorAction -> handleError(action.error, 45000L)

            is InvokeCallbackAction -> (action.callback as () -> Unit).invoke()
            is InvokeDismissCallbackAction -> (action.callback as () -> Unit).invoke()

            is PaymentToolAction -> {
                // The cache is replaced only when failAuth, isNewCardFlow and paymentTool are all
                // non-null; extras is stored as given, even when null.
                val newFailAuth = action.failAuth
                val newIsNewCardFlow = action.isNewCardFlow
                val newTool = action.paymentTool
                if (newFailAuth != null && newIsNewCardFlow != null && newTool != null) {
                    cachedToolInfo = PaymentToolAction(newIsNewCardFlow, newTool, newFailAuth, action.extras)
                }

                // Each field prefers the action and falls back to the cache. For example, after a
                // cached (true, toolA, false, null), an action carrying only extrasB resolves to
                // isNewCardFlow true, toolA, failAuth false and extrasB. If neither the action nor
                // the cache has isNewCardFlow or failAuth, the !! throws NullPointerException.
                val isNewCardFlow = action.isNewCardFlow ?: cachedToolInfo?.isNewCardFlow!!
                // Unlike the two flags, the tool may remain null here; only the new card branch
                // requires it.
                val newPaymentTool = action.paymentTool ?: cachedToolInfo?.paymentTool
                val failAuth = action.failAuth ?: cachedToolInfo?.failAuth!!
                val extras = action.extras ?: cachedToolInfo?.extras

                val nextScreen: Screen = if (isNewCardFlow) {
                    val session = state as Tag2Impl
                    // Guards against a second OTP request. While the flag is set, any later
                    // new-card action shows the DoubleOtpCall error instead of navigating, and
                    // nothing in this class clears the flag.
                    if (session.isOtpRequested) {
                        (service as ServiceContractImpl).run {
                            setState(
                                currentState().copy(
                                    screen = ApiErrorScreen(ErrorEntity.DoubleOtpCall),
                                    isByError = true
                                )
                            )
                        }
                        // Leaves handleAction entirely, so the navigate call below is skipped.
                        return
                    }
                    // The flag is set before merchant data is checked, so if the next line throws,
                    // the flag stays true.
                    session.isOtpRequested = true

                    // With no merchant data, MerchantDataMissingError is thrown to the caller and
                    // no screen change happens.
                    val merchantData = session.merchantData ?: throw MerchantDataMissingError
                    val authorization = merchantData.authorization
                    val orderId = merchantData.orderId
                    val userPhoneNumber = (state as Tag2Impl).userPhoneNumber()
                    // The new card flow requires a payment tool from the action or the cache; a
                    // null one throws NullPointerException here.
                    val paymentId = newPaymentTool!!.paymentId

                    val createOtpRequest = CreateOtpSdkRequestBody(orderId, userPhoneNumber, paymentId)

                    // The handler receives this router together with the resolved tool, failAuth
                    // and extras, so it works with the merged values rather than the raw action.
                    OtpRequestScreen(
                        CreateOtpRequest(authorization, createOtpRequest),
                        OtpCreatedHandler(this, newPaymentTool, failAuth, extras)
                    )
                } else {
                    // The pay strategy in state decides between the two existing-card screens; the
                    // deprecated screen is given no extras.
                    if ((state as Tag2Impl).currentPayStrategy.value is DeprecatedPaymentMethod) {
                        DeprecatedPaymentScreen(newPaymentTool, failAuth)
                    } else {
                        PaymentScreen(newPaymentTool, failAuth, extras)
                    }
                }

                (service as ServiceContractImpl).navigate(nextScreen)
            }

            is AuthCompletedAction -> {
                // The router navigates to a loading screen first, then replaces the screen in the
                // current state with the auth result, so the result screen is what remains set.
                val paymentIdentifier = DefaultLoadingState()
                (service as ServiceContractImpl).navigate(LoadingScreen(paymentIdentifier))
                (service as ServiceContractImpl).run {
                    setState(
                        currentState().copy(
                            screen = AuthResultScreen(action.reason, action.result),
                            isByError = false
                        )
                    )
                }
            }

            is SystemErrorAction -> (service as ServiceContractImpl).run {
                setState(
                    currentState().copy(
                        screen = TextErrorScreen("Системная или внутренняя ошибка"),
                        isByError = true
                    )
                )
            }

            is OpenDetailsAction -> (service as ServiceContractImpl).navigate(DetailsScreen(action.details))

            is ConnectionErrorAction -> (service as ServiceContractImpl).run {
                setState(currentState().copy(screen = ConnectionErrorScreen, isByError = true))
            }

            is FraudCheckAction -> {
                // The checkResult of every outcome except Passed is carried into the screen state.
                val fraudCheckScreen = when (val outcome = action.outcome) {
                    is FraudCheckPassed -> FraudCheckScreen(FraudPassedState)
                    is FraudCheckReview -> FraudCheckScreen(FraudReviewState(outcome.checkResult))
                    is FraudCheckConfirmation -> FraudCheckScreen(FraudConfirmationState(outcome.checkResult))
                    is FraudCheckDenied -> FraudCheckScreen(FraudDeniedState(outcome.checkResult))
                    is FraudCheckBlocked -> FraudCheckScreen(FraudBlockedState(outcome.checkResult))
                }

                (service as ServiceContractImpl).run {
                    // Only blocked and denied outcomes count as errors; passed, review and
                    // confirmation clear the flag.
                    val fraudState = fraudCheckScreen.state
                    setState(
                        currentState().copy(
                            screen = fraudCheckScreen,
                            isByError = fraudState is FraudBlockedState || fraudState is FraudDeniedState
                        )
                    )
                }
            }

            is RevokeTokenAction -> {
                // Both branches log an analytics event and then call onComplete; only the event
                // name differs between failure and success.
                if (action.result is RevokeTokenFailed) {
                    config.logEvent(
                        AnalyticsEvent(
                            EventName.RS_FAIL_REVOKE_TOKEN_SDK,
                            ScreenName.PROFILE_VIEW,
                            EventStatus.RS_GOOD
                        )
                    )
                    action.result.onComplete.invoke()
                } else {
                    config.logEvent(
                        AnalyticsEvent(
                            EventName.RS_GOOD_REVOKE_TOKEN_SDK,
                            ScreenName.PROFILE_VIEW,
                            EventStatus.RS_GOOD
                        )
                    )
                    action.result.onComplete.invoke()
                }
            }

            // Matched by equality rather than by type with is, so OpenBonusesAction is a single
            // value.
            OpenBonusesAction -> (service as ServiceContractImpl).navigate(BonusesScreen)

            is OpenHistoryAction -> (service as ServiceContractImpl).navigate(HistoryScreen)

            is ClearErrorFlagAction -> (service as ServiceContractImpl).run {
                // Clears only the flag and keeps the current screen.
                setState(currentState().copy(isByError = false))
            }

            is ShowInfoAction -> (service as ServiceContractImpl).navigate(InfoScreen(action.info))

            is OpenBnplHelperAction -> {
                (state as Tag2Impl).helperScenario = HelperScenario.BNPL
                (service as ServiceContractImpl).navigate(HelperScreen)
            }

            is OpenPayOnlineAction -> (service as ServiceContractImpl).navigate(PayOnlineScreen)

            is UpdateInputTextAction -> {
                (state as Tag2Impl).inputText.value = action.text
            }

            is OpenAboutAction -> (service as ServiceContractImpl).navigate(AboutScreen)

            is ProcessErrorAction -> (service as ServiceContractImpl).run {
                // Process errors keep their error object for the screen and always set the error
                // flag.
                setState(currentState().copy(screen = ProcessErrorScreen(action.error), isByError = true))
            }

            is SwitchToPayOnlineAction -> {
                (state as Tag2Impl).setResponseMode(ResponseMode.ALL_RESPONSES)
                (state as Tag2Impl).payStrategy.value = PayStrategy.PayOnline
                (service as ServiceContractImpl).setState(ScreenState(PayOnlineScreen))
            }

            is ShowNoticeAction -> (service as ServiceContractImpl).run {
                // A notice clears the error flag, just as a message or loading screen does.
                setState(currentState().copy(screen = NoticeScreen, isByError = false))
            }

            is ShowMessageAction -> (service as ServiceContractImpl).run {
                setState(currentState().copy(screen = MessageScreen(action.message), isByError = false))
            }

            is SelectAuthMethodAction -> (service as ServiceContractImpl).run {
                // Both the data and the chosen auth method are passed into the screen, and the
                // error flag is cleared.
                setState(
                    currentState().copy(
                        screen = AuthMethodScreen(action.data, action.authMethod),
                        isByError = false
                    )
                )
            }
        }
    }
}
