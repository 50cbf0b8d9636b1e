/*
 * Runs the details screen for paying an OtherPayment, with an account field and an amount field.
 * Each field is validated against the pocket's balance and limit, and every change rebuilds the
 * whole screen state through stateAssembler.assemble. Pocket emissions re-validate both fields.
 * submitPayment runs pay, then either navigates to verification or, for a verified pocket, runs
 * verify and navigates to success when the code is OK. Both request chains turn failures into
 * ApiException before reaching the main thread, which the error handlers rely on when they cast.
 */
package ru.zalvovik.newwallet.presentation.otherpaymentdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.dradadex.sdk.Dradadex
import java.math.BigDecimal
import ru.zalvovik.newwallet.presentation.activity.Message
import ru.zalvovik.newwallet.presentation.otherpaymentdetails.state.FieldValidationState
import ru.zalvovik.newwallet.presentation.otherpaymentdetails.state.OtherPaymentDetailsState
import ru.zalvovik.newwallet.presentation.otherpaymentdetails.uimodel.FieldUiState
import unnamed.AntifraudEventType
import unnamed.ApiErrorInfo
import unnamed.ErrorCode2
import unnamed.ApiException
import unnamed.LoginInteractor
import unnamed.MoneyState
import unnamed.PaymentInteractor
import unnamed.PaymentRequestMapper
import unnamed.PaymentRequest
import unnamed.StateAssembler
import ru.zalvovik.core.ui.utils.activity.ActivityInteractionAssistant
import unnamed.AppsFlyerLogger
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import unnamed.YandexLogger
import ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics
import unnamed.AmountParser
import unnamed.ErrorLogger
import unnamed.DisposableHelper
import unnamed.PaymentChecker
import unnamed.ShowVerification
import unnamed.ShowSuccess
import unnamed.OpenHelp
import unnamed.ViewModelBase
import unnamed.Router
import unnamed.ViewModelInterface
import ru.zalvovik.newwallet.component.ButtonState as ProgressState
import unnamed.VerifyResult
import unnamed.NetworkError
import unnamed.ThreadSchedulers
import unnamed.MainSchedulers
import unnamed.CompletableTask
import unnamed.CompletableTaskSource
import unnamed.SingleTask
import unnamed.SingleTaskSource
import ru.zalvovik.newwallet.R
import unnamed.initialState

/**
 * When restoredState is null, the first state is built from initParams and the collaborators.
 * Otherwise the restored state is used as is and only changes on later input, pocket emissions or
 * resume.
 */
class OtherPaymentDetailsViewModel(
    private val paymentInteractor: PaymentInteractor,
    private val loginInteractor: LoginInteractor,
    private val initParams: OtherPaymentDetailsParams,
    private val stateAssembler: StateAssembler,
    private val activityInteractionAssistant: ActivityInteractionAssistant,
    private val appsFlyerLogger: AppsFlyerLogger,
    private val resourceProvider: ResourceProvider,
    private val yandexLogger: YandexLogger,
    private val antifraudAnalytics: AntifraudAnalytics,
    restoredState: OtherPaymentDetailsState?,
    router: Router,
) : ViewModelBase<OtherPaymentDetailsState>(
    restoredState ?: stateAssembler.initialState(
        initParams,
        paymentInteractor,
        activityInteractionAssistant,
        resourceProvider
    ),
    router
), ViewModelInterface {
    /**
     * Subscribing in init means pocket updates are handled from construction on, before any
     * lifecycle callback runs.
     */
    init {
        subscribePocket()
    }

    /**
     * Public entry to onCleared, which runs the base cleanup and then releases
     * activityInteractionAssistant.
     */
    fun clear() {
        onCleared()
    }

    /**
     * Reads the pocket synchronously on each call. A missing balance or limit counts as zero, so a
     * pocket without a limit validates as MoneyState(balance, 0).
     */
    private fun buildMoneyState(): MoneyState {
        val pocket = paymentInteractor.pocket()

        val balance = pocket.balance?.amount ?: BigDecimal.ZERO
        val limit = pocket.limit?.amount ?: BigDecimal.ZERO

        return MoneyState(balance, limit)
    }

    private fun subscribePocket() {
        DisposableHelper.add(
            paymentInteractor.observePocket()
                .subscribeOn(ThreadSchedulers.io())
                .observeOn(MainSchedulers.main())
                .subscribe({ pocket ->
                    // Re-validate both fields against the updated pocket
                    setState { state ->
                        val value1 = state.accountFieldUiState.unmaskedValue
                        val value2 = state.amountFieldUiState.unmaskedValue

                        // Each field gets a fresh MoneyState, and any NotValid result is rebuilt
                        // with true as its second argument. setFirstFieldValue and
                        // setSecondFieldValue store validate's result without this step.
                        val fieldState1 = buildMoneyState().validate(state.accountFieldUiState.editType, value1).markInvalid()
                        val fieldState2 = buildMoneyState().validate(state.amountFieldUiState.editType, value2).markInvalid()

                        stateAssembler.assemble(
                            otherPayment = initParams.otherPayment,
                            pocket = paymentInteractor.pocket(),
                            firstFieldValue = value1,
                            firstFieldState = fieldState1,
                            secondFieldValue = value2,
                            secondFieldState = fieldState2
                        )

                    }
                }, ErrorLogger::log),
            compositeDisposable()
        )
    }

    /**
     * A NotValid state becomes a new NotValid with the same message and true as its second
     * argument. Any other state is returned unchanged.
     */
    private fun FieldValidationState.markInvalid(): FieldValidationState {
        return if (this is FieldValidationState.NotValid) {
            FieldValidationState.NotValid(
                this.errorMessage,
                true
            )
        } else {
            this
        }
    }

    /**
     * Checks the first field's stored editState outside setState, and acts only when it is
     * NotValid. The second field's value and state are carried over unchanged.
     */
    fun markFirstFieldInvalid() {
        val editState = state.accountFieldUiState.editState
        if (editState is FieldValidationState.NotValid) {
            setState { state ->
                stateAssembler.assemble(
                    otherPayment = initParams.otherPayment,
                    pocket = paymentInteractor.pocket(),

                    firstFieldValue = state.accountFieldUiState.unmaskedValue,
                    firstFieldState = FieldValidationState.NotValid(
                        editState.errorMessage,
                        true
                    ),

                    secondFieldValue = state.amountFieldUiState.unmaskedValue,
                    secondFieldState = state.amountFieldUiState.editState
                )
            }
        }
    }

    fun setFirstFieldValue(firstFieldValue: String) {
        // Returning on an unchanged value skips re-validation and a state rebuild when the same
        // text is reported again.
        if (state.accountFieldUiState.unmaskedValue == firstFieldValue) {
            return
        }
        // Validation runs before setState, against the pocket as it is now.
        val firstFieldState = buildMoneyState()
            .validate(state.accountFieldUiState.editType, firstFieldValue)
        setState { state ->
            stateAssembler.assemble(
                otherPayment = initParams.otherPayment,
                pocket = paymentInteractor.pocket(),

                firstFieldValue = firstFieldValue,
                firstFieldState = firstFieldState,

                secondFieldValue = state.amountFieldUiState.unmaskedValue,
                secondFieldState = state.amountFieldUiState.editState
            )
        }
    }

    /**
     * Same as markFirstFieldInvalid, but for the amount field. The account field is left as it is.
     */
    fun markSecondFieldInvalid() {
        val editState = state.amountFieldUiState.editState
        if (editState is FieldValidationState.NotValid) {
            val secondFieldState = FieldValidationState.NotValid(
                editState.errorMessage,
                true
            )
            setState { state ->
                stateAssembler.assemble(
                    otherPayment = initParams.otherPayment,
                    pocket = paymentInteractor.pocket(),

                    firstFieldValue = state.accountFieldUiState.unmaskedValue,
                    firstFieldState = state.accountFieldUiState.editState,

                    secondFieldValue = state.amountFieldUiState.unmaskedValue,
                    secondFieldState = secondFieldState
                )
            }
        }
    }

    fun setSecondFieldValue(secondFieldValue: String) {
        // Returning on an unchanged amount avoids a redundant validate and assemble.
        if (state.amountFieldUiState.unmaskedValue == secondFieldValue) {
            return
        }
        // For example, with a pocket balance of null and a limit of 500, the amount is validated
        // against MoneyState(0, 500).
        val secondFieldState = buildMoneyState().validate(
            state.amountFieldUiState.editType,
            secondFieldValue
        )
        setState { state ->
            stateAssembler.assemble(
                otherPayment = initParams.otherPayment,
                pocket = paymentInteractor.pocket(),

                firstFieldValue = state.accountFieldUiState.unmaskedValue,
                firstFieldState = state.accountFieldUiState.editState,

                secondFieldValue = secondFieldValue,
                secondFieldState = secondFieldState
            )
        }
    }

    fun submitPayment() {

        // The account counts as a phone number only when its edit type is PHONE. Every other edit
        // type sends false.
        val isPhone =
            state.accountFieldUiState.editType == FieldUiState.EditTextType.PHONE

        val payment = PaymentRequest(
            PaymentRequestMapper.map(initParams.otherPayment),
            state.accountFieldUiState.unmaskedValue,
            isPhone
        )

        // Progress is shown before the request starts. handlePayError resets it to ENABLE, and the
        // unverified branch of continueAfterPayCheck leaves it as PROGRESS.
        setState { state -> state.copy(progressButtonState = ProgressState.PROGRESS) }
        // The amount text is parsed at call time. mapPayError wraps every pay failure into
        // ApiException, so handlePayError always receives that type.
        DisposableHelper.add(
            paymentInteractor.pay(
                AmountParser.parse(state.amountFieldUiState.unmaskedValue),
                payment
            ).onErrorResumeNext(::mapPayError)
                .subscribeOn(ThreadSchedulers.io())
                .observeOn(MainSchedulers.main())
                .subscribe(this::continueAfterPayCheck, ::handlePayError),
            compositeDisposable()
        )
    }

    /**
     * Converts any throwable into ApiErrorInfo and re-emits it as a failed CompletableTask.
     */
    private fun mapPayError(e: Throwable): CompletableTaskSource {
        val errorInfo = ApiErrorInfo.fromThrowable(e)
        return CompletableTask.error(ApiException(errorInfo))
    }


    /**
     * A successful pay leads to verifyAndPay only when the pocket is verified. An unverified
     * pocket opens the verification screen instead.
     */
    private fun continueAfterPayCheck() {
        if (paymentInteractor.pocket().isVerified) {
            verifyAndPay()
        } else {
            navigate(ShowVerification())
        }
    }

    private fun handlePayError(error: Throwable) {
        setState { state -> state.copy(progressButtonState = ProgressState.ENABLE) }
        // The cast holds because mapPayError runs before subscribe in submitPayment.
        showError((error as ApiException).errorInfo)
    }

    /**
     * Repeats the balance check on every resume. When funds are short, a message is shown and the
     * state is rebuilt through the assemble overload that takes isNotEnough first. Otherwise the
     * state is not touched.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        val isNotEnough = PaymentChecker.isNotEnough(
            paymentInteractor.pocket(),
            paymentInteractor.primaryBalanceCheckValue(),
            paymentInteractor.secondaryBalanceCheckValue()
        )

        if (isNotEnough) {
            activityInteractionAssistant.showMessage(Message(text = resourceProvider.getString(R.string.other_payment_details_not_enough_money_from_wallet_init)))

            setState { state ->
                stateAssembler.assemble(
                    isNotEnough,
                    initParams.otherPayment,
                    paymentInteractor.pocket(),

                    state.accountFieldUiState.unmaskedValue,
                    state.accountFieldUiState.editState,

                    state.amountFieldUiState.unmaskedValue,
                    state.amountFieldUiState.editState
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // A null channel becomes an empty customer id, while the Yandex map gets the text "null"
        // from toString.
        appsFlyerLogger.logEvent("Pay_View_Games")
        appsFlyerLogger.setCustomerId(initParams.otherPayment.channel ?: "")
        yandexLogger.reportEvent(
            "Pay_View_OtherPayments",
            mapOf("vendorId" to initParams.otherPayment.channel.toString())
        )
    }

    /**
     * A NetworkError cause shows the no_internet string. Any other cause goes to showApiError with
     * the full error info.
     */
    private fun showError(errorInfo: ApiErrorInfo) {
        when (errorInfo.cause) {
            is NetworkError -> {
                activityInteractionAssistant.showErrorText(resourceProvider.getString(R.string.no_internet))
            }
            else -> {
                activityInteractionAssistant.showApiError(errorInfo)
            }
        }
    }

    /**
     * Progress is set again because this can follow directly after pay. The session token is read
     * once, when the chain is built.
     */
    private fun verifyAndPay() {
        setState { state -> state.copy(progressButtonState = ProgressState.PROGRESS) }
        DisposableHelper.add(
            loginInteractor.sessionToken().let {
                paymentInteractor.verify(it)
            }
                .onErrorResumeNext(::mapVerifyError)
                .doOnSuccess(this::checkVerifyResult)
                .subscribeOn(ThreadSchedulers.io())
                .observeOn(MainSchedulers.main())
                .subscribe(this::navigateOnVerify, this::handleVerifyError),
            compositeDisposable()
        )
    }

    /**
     * Mirrors mapPayError for the Single returned by verify, so handleVerifyError can cast safely.
     */
    private fun mapVerifyError(e: Throwable): SingleTaskSource {
        val errorInfo = ApiErrorInfo.fromThrowable(e)
        return SingleTask.error(ApiException(errorInfo))
    }

    /**
     * Runs in doOnSuccess before observeOn. Throwing for any code other than OK turns the success
     * into an error, so subscribe calls handleVerifyError instead of navigateOnVerify. The button
     * returns to ENABLE only when the code is OK.
     */
    private fun checkVerifyResult(verifyResult: VerifyResult) {
        when (verifyResult.code) {
            ErrorCode2.OK -> {}
            else -> throw ApiException(
                ApiErrorInfo.create(
                    resourceProvider,
                    verifyResult.code
                )
            )
        }
        setState { state -> state.copy(progressButtonState = ProgressState.ENABLE) }
    }

    /**
     * The result is not inspected, because non-OK codes have already failed in checkVerifyResult.
     */
    private fun navigateOnVerify(verifyResult: VerifyResult) {
        navigate(ShowSuccess())
    }

    private fun handleVerifyError(error: Throwable) {
        // mapVerifyError and the throw in checkVerifyResult both produce ApiException, so this
        // cast matches the errors built in this chain.
        val errorInfo = (error as ApiException).errorInfo

        setState { state -> state.copy(progressButtonState = ProgressState.ENABLE) }
        // A Deny code also reports the current Dradadex session before the error is shown.
        if (errorInfo.code == ErrorCode2.Deny) {
            antifraudAnalytics.trackSession(AntifraudEventType.PAYMENT, Dradadex.getInstance().sessionId)
        }
        showError(errorInfo)
    }

    /**
     * super.onCleared runs first, then the assistant is released. Using the assistant after this
     * call is outside what the class expects.
     */
    override fun onCleared() {
        super.onCleared()
        activityInteractionAssistant.release()
    }

    /**
     * Navigates to the help screen without changing any state.
     */
    fun openHelp() {
        navigate(OpenHelp())
    }
}
