/*
 * Drives the PIN screen from key presses to a PassCodeResult. Digits gather in state.pinValue; at
 * five, submitPin either closes all sessions or opens a session, depending on params.reason. A
 * success goes to assist.processResult and comes back through the auth job started in init, which
 * forwards it to resultFlow. A failure becomes an ApiException for ApiErrorHandler, and
 * processAuthError branches on its code. On the biometric path, requestBiometry emits the stored
 * bytes on decryptedPinFlow for the fragment, and onBiometryLogInSuccess submits the decrypted
 * text exactly like a typed PIN. params is mutable and is read at the moment each step runs, so
 * updateParams changes later submissions.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerOpenSessionUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader
import ru.zalvovik.core.delegate.DelegateLoader
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.security.SecureStorage
import ru.zalvovik.features.aida.biometric.BiometricResult
import ru.zalvovik.features.aida.biometric.BiometricStatus
import ru.zalvovik.features.aida.biometric.service.BiometricService
import ru.zalvovik.features.aida.passcode.auth.api.assist.PassCodeAssist
import ru.zalvovik.features.aida.passcode.auth.api.contract.PassCodeAidaParams
import ru.zalvovik.features.aida.passcode.auth.api.model.LogoutType
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult
import ru.zalvovik.features.aida.passcode.auth.api.router.CollectDataWarningRouter
import ru.zalvovik.features.aida.passcode.auth.api.router.ConfirmExitRouter
import ru.zalvovik.features.aida.passcode.auth.impl.PassCodeStrings
import ru.zalvovik.features.aida.passcode.auth.impl.analytics.PassCodeAnalytics
import ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin.NewAuthByPinCaptchaParams
import ru.zalvovik.features.aida.passcode.auth.impl.captcha.closeallsessions.NewCloseAllSessionsCaptchaParams
import ru.zalvovik.features.aida.passcode.common.ui.numpad.NumPadButtonType
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper
import ru.zalvovik.model.api.ErrorCode

/**
 * The PIN screen: collects five digits, then authenticates (or closes all sessions) and hands the
 * outcome to [PassCodeAssist]; results come back through [resultFlow].
 */
internal class PassCodeFragmentViewModel @AssistedInject constructor(
    router: MainRouter,
    activityMessenger: ActivityMessenger,
    @Assisted private var params: PassCodeAidaParams,
    private val authUseCase: CustomerOpenSessionUseCase,
    val customerRefreshUseCase: CustomerRefreshUseCase,
    val featureToggleLoader: FeatureToggleLoader,
    private val delegates: Set<@JvmSuppressWildcards DelegateLoader>,
    private val customerRepository: CustomerSessionRepository,
    private val customerSessionApi: CustomerSessionApi,
    private val assist: PassCodeAssist,
    private val captchaRouter: CaptchaRoute,
    private val confirmExitRouter: ConfirmExitRouter,
    private val collectDataWarningRouter: CollectDataWarningRouter,
    private val analytics: PassCodeAnalytics,
    val biometricService: BiometricService,
    private val secureStorage: SecureStorage,
) : BaseViewModel3<PassCodeAidaState>(
    PassCodeAidaState(blockScreenReason = params.reason, universalLink = params.uriString),
    router,
    null,
    activityMessenger,
) {

    /**
     * Only params is supplied at creation; every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: PassCodeAidaParams): PassCodeFragmentViewModel
    }

    /** First back press: the "press again to exit" hint. */
    val biometricFlow = MutableSharedFlow<Unit>()

    /** The result the activity finishes with. */
    val resultFlow = MutableSharedFlow<PassCodeResult>()

    /** A wrong PIN: the fragment vibrates. */
    val nextFlow = MutableSharedFlow<Unit>()

    /** The stored biometric IV; the fragment opens the decrypt prompt with it. */
    val decryptedPinFlow = MutableSharedFlow<ByteArray>()

    /**
     * Conflated, so at most one undelivered exit event is held. receiveAsFlow hands each event to
     * a single collector once.
     */
    private val exitChannel = Channel<Unit>(Channel.CONFLATED)

    /** Second back press within two seconds: the app closes. */
    val events: Flow<Unit> = exitChannel.receiveAsFlow()

    /**
     * Starts as null before any back press and is passed by reference to ThrottleCoroutine on each
     * press.
     */
    private val lastBackPressTime = Ref.ObjectRef<Long?>()

    /**
     * The auth job has to be running before any PIN is submitted, because results travel from
     * assist to resultFlow only while it collects.
     */
    init {
        analytics.trackAccessCodeEnterView()
        // Each result is wrapped in a new ResultEmitter over resultFlow.
        assist.launchAuthJob(viewModelScope) { result -> ResultEmitter(resultFlow).emitResult(result) }
        // The biometric prompt is offered at start only when the params ask for it; otherwise the
        // fingerprint key triggers it.
        if (params.showBiometryIfEnabled) requestBiometry()
    }

    /**
     * Lets the screen be reused for a new request. The reason and link in state are refreshed, and
     * clearPin resets the digits, loading and input flags.
     */
    fun updateParams(params: PassCodeAidaParams) {
        this.params = params
        reduceState { copy(blockScreenReason = params.reason, universalLink = params.uriString) }
        clearPin()
    }

    fun onNumPadButtonClicked(button: NumPadButtonType) {
        when (button) {
            is NumPadButtonType.Digit -> onDigit(button.digit)
            // Delete and Clear are not gated by inputEnabled or isLoading here, unlike digits.
            // dropLast(1) on an empty PIN leaves it empty.
            NumPadButtonType.Delete -> reduceState { copy(pinValue = pinValue.dropLast(1), pinState = PinState.ENABLED) }
            NumPadButtonType.Clear -> reduceState { copy(pinValue = "", pinState = PinState.ENABLED) }
            // Runs the same request as the one made at start.
            NumPadButtonType.Fingerprint -> requestBiometry()
            // Exit only records the tap and opens the confirmation; the answer comes back through
            // trackConfirmation.
            NumPadButtonType.Exit -> {
                analytics.trackExitTap()
                confirmExitRouter.onShow()
            }
        }
    }

    /**
     * Digits are ignored while input is off, while loading, or once five are entered. For example,
     * "1234" plus 7 gives "12347", which has length 5 and is submitted.
     */
    private fun onDigit(digit: Int) {
        if (!state.inputEnabled || state.isLoading || state.pinValue.length >= PIN_LENGTH) return
        val pin = state.pinValue + digit
        reduceState { copy(pinValue = pin, pinState = PinState.ENABLED) }
        if (pin.length == PIN_LENGTH) submitPin(pin)
    }

    private fun submitPin(pin: String) {
        // Input is switched off before the request, so onDigit drops further presses. After a
        // failure inputEnabled stays false until clearPin runs.
        reduceState { copy(isLoading = true, inputEnabled = false) }
        viewModelScope.launch {
            // The reason is read when the coroutine runs, so it reflects the latest updateParams.
            val result = when (params.reason) {
                // On success the message is shown at lifecycle state CREATED, and the outcome is
                // always a local logout.
                PassCodeMode.CLOSE_ALL_SESSIONS -> customerSessionApi.closeAllSessions(pin = pin).map {
                    assist.showSuccessMessage(
                        infoTitleStrId = PassCodeStrings.close_all_sessions_info_title,
                        infoDescriptionStrId = PassCodeStrings.close_all_sessions_info_description,
                        lifecycleState = Lifecycle.State.CREATED,
                    )
                    PassCodeResult.Logout(LogoutType.LOCAL)
                }
                else -> authUseCase(pin, null).mapCatching { resolveResult(pin) }
            }
            // For the other modes, mapCatching turns anything thrown in resolveResult into a
            // failure that reaches the same onFailure branch.
            result
                .onSuccess {
                    // pinState becomes UNLOCKED while inputEnabled stays false, so nothing more
                    // can be typed.
                    reduceState { copy(isLoading = false, pinState = PinState.UNLOCKED) }
                    // The result is not put on resultFlow here; it returns through the auth job
                    // launched in init.
                    assist.processResult(it)
                }
                .onFailure { error ->
                    reduceState { copy(isLoading = false) }
                    // Every failure is converted to an API error first, whatever its original
                    // type.
                    ApiErrorHandler(this@PassCodeFragmentViewModel).onApiErrorSuspend(NetworkErrorUtils.toApiError(error))
                }
        }
    }

    // The same checks the captcha handler runs after a successful authentication.
    private suspend fun resolveResult(pin: String): PassCodeResult = when (params.reason) {
        // The loads run in order: delegates, then feature toggles, then the customer. A failure
        // throws, so clearSessions runs only after both loads succeed.
        PassCodeMode.AUTH -> {
            delegates.forEach { it.load() }
            LoadFeatureToggleCoroutine(this).invokeTyped().onFailure { throw NetworkErrorUtils.toApiError(it) }
            LoadCustomerCoroutine(this).invokeTyped().onFailure { throw NetworkErrorUtils.toApiError(it) }
            customerRepository.clearSessions()
            // Carries the universal link from params so that navigation can continue to it.
            PassCodeResult.NavigateNext(params.uriString)
        }
        PassCodeMode.INACTIVITY -> PassCodeResult.Unlock
        PassCodeMode.TOKEN_REFRESH -> PassCodeResult.RetryLastRequest
        // The plain PIN goes out in the result so it can be encrypted for later biometric login.
        PassCodeMode.BIOMETRY_ENCRYPTION -> PassCodeResult.EncryptWithBiometry(pin)
        PassCodeMode.CLOSE_ALL_SESSIONS -> PassCodeResult.Logout(LogoutType.LOCAL)
    }

    /**
     * The PIN is read from state. It still holds the submitted digits, because a failure does not
     * clear them.
     */
    suspend fun processAuthError(error: ApiException) {
        val errorCode = error.apiErrorCode.errorCode
        val pin = state.pinValue
        when {
            // Both captcha codes open the captcha with the PIN. Closing all sessions uses its own
            // params without link or reason. Input stays off until onCaptchaCancelled or a retry.
            errorCode == ErrorCode.NEED_CAPTCHA || errorCode == ErrorCode.NEED_CBAF_CAPTCHA -> {
                val captchaType = CaptchaReasonMapper.toCaptchaReason(errorCode)
                captchaRouter.navigateTo(
                    if (params.reason == PassCodeMode.CLOSE_ALL_SESSIONS) {
                        NewCloseAllSessionsCaptchaParams(captchaType, pin)
                    } else {
                        NewAuthByPinCaptchaParams(captchaType, pin, params.uriString, params.reason)
                    }
                )
                reduceState { copy(isLoading = false) }
            }
            // A logout is emitted straight on resultFlow, bypassing assist.
            errorCode == ErrorCode.WRONG_PIN_ATTEMPTS_EXHAUSTED -> {
                activityMessenger.showProfileApiError(error.apiErrorCode)
                resultFlow.emit(PassCodeResult.Logout(LogoutType.LOCAL))
            }
            // A wrong PIN or UNAUTHORIZED shows the error and clears the PIN. The profile message
            // is added only for the last attempt.
            errorCode == ErrorCode.WRONG_PIN || errorCode == ErrorCode.WRONG_PIN_LAST_ATTEMPT ||
                errorCode == ErrorCode.UNAUTHORIZED -> {
                if (errorCode == ErrorCode.WRONG_PIN_LAST_ATTEMPT) {
                    activityMessenger.showProfileApiError(error.apiErrorCode)
                }
                ShowErrorCoroutine(errorCode, this).invokeTyped()
                ClearPinCoroutine(this).invokeTyped()
            }
            // A transient error keeps the digits and shows the placeholder.
            // onRefreshFromPlaceholderClicked hides it and clears the PIN.
            NetworkErrorUtils.isTransient(error) -> {
                reduceState { copy(isLoading = false, isErrorPlaceholderVisible = true) }
            }
            else -> {
                // Any other code gets the profile message as well as the standard error and clear.
                activityMessenger.showProfileApiError(error.apiErrorCode)
                ShowErrorCoroutine(errorCode, this).invokeTyped()
                ClearPinCoroutine(this).invokeTyped()
            }
        }
    }

    /**
     * Full reset. It is the only place in this class that turns input back on.
     */
    fun clearPin() {
        reduceState { copy(pinValue = "", pinState = PinState.ENABLED, isLoading = false, inputEnabled = true) }
    }

    fun onRefreshFromPlaceholderClicked() {
        reduceState { copy(isErrorPlaceholderVisible = false) }
        clearPin()
    }

    /**
     * The retry runs in viewModelScope, so it is cancelled along with the view model.
     */
    fun onCaptchaError(error: ru.zalvovik.core.network.api.model.ApiException) {
        viewModelScope.launch { ApiErrorRetryHandler(this@PassCodeFragmentViewModel).onApiErrorRetry(error) }
    }

    /**
     * The user left the captcha, so the PIN is reset for a new attempt.
     */
    fun onCaptchaCancelled() {
        clearPin()
    }

    /**
     * Screens opened on top of another flow close on back; the lock screens need two presses
     * within two seconds and then close the app.
     */
    override fun onBackPressed() {
        viewModelScope.launch {
            when (params.reason) {
                // These two modes emit Unknown directly on resultFlow instead of going through
                // assist.
                PassCodeMode.CLOSE_ALL_SESSIONS,
                PassCodeMode.BIOMETRY_ENCRYPTION -> resultFlow.emit(PassCodeResult.Unknown)
                else -> ThrottleCoroutine(lastBackPressTime, exitChannel, this@PassCodeFragmentViewModel).invokeTyped()
            }
        }
    }

    /**
     * Records only the user's answer; exiting itself is handled elsewhere.
     */
    fun trackConfirmation(isExitConfirmed: Boolean) {
        if (isExitConfirmed) analytics.trackExitConfirmed() else analytics.trackExitCancelled()
    }

    /** The data-collection warning was read: the screen waits for the PIN again. */
    fun awaitPassCodeResult() {
        clearPin()
    }

    /**
     * If the stored value is null or blank, nothing is emitted and the fingerprint state is left
     * as it is.
     */
    private fun requestBiometry() {
        viewModelScope.launch {
            FilteredFlow(flowOf(Unit), this@PassCodeFragmentViewModel).collect {
                val iv = secureStorage.getPinCode()
                if (!iv.isNullOrBlank()) {
                    reduceState { copy(fingerprintState = BiometricStatus.DEFAULT) }
                    // The string is Base64-decoded with NO_WRAP, so the fragment receives raw
                    // bytes.
                    decryptedPinFlow.emit(Base64.decode(iv, Base64.NO_WRAP))
                }
            }
        }
    }

    /**
     * Only Success acts. Its text becomes the PIN and is submitted directly, skipping onDigit's
     * length and loading checks. For example, data "12345" sets pinValue to "12345" and calls
     * submitPin.
     */
    fun onBiometryLogInSuccess(result: BiometricResult) {
        if (result is BiometricResult.Success) {
            reduceState { copy(fingerprintState = BiometricStatus.SUCCESS, pinValue = result.data) }
            submitPin(result.data)
        }
    }

    /**
     * Any failure result, of whatever kind, just returns the fingerprint key to DEFAULT.
     */
    fun onBiometryAuthError(result: BiometricResult) {
        reduceState { copy(fingerprintState = BiometricStatus.DEFAULT) }
    }

    /** The stored biometric key is unusable: biometrics are turned off and the user is told why. */
    fun disableBiometric() {
        // Stored biometry is cleared before the key is shown as DISABLED and the warning opens;
        // awaitPassCodeResult then resets the PIN.
        viewModelScope.launch {
            biometricService.clearBiometry()
            reduceState { copy(fingerprintState = BiometricStatus.DISABLED) }
            collectDataWarningRouter.onShow()
        }
    }

    private companion object {
        /**
         * Both the cap on typed digits and the point at which a PIN is submitted.
         */
        const val PIN_LENGTH = 5
    }
}
