/*
 * Runs the captcha screen. On creation it fetches a captcha id and image into CaptchaState. The
 * user types an answer, and a key built from the id and that text goes to the injected verifier.
 * Success emits the verifier's result on resultEvents and forwards the router. Failures split
 * three ways: transient network errors keep the screen, a wrong answer reloads the captcha and
 * signals a retry, and any other error is tracked, emitted on errorEvents and closes the screen.
 * State is read through captchaState and changed only through reduceState.
 */
package ru.zalvovik.features.captcha.impl.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.old.DialogRouter
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.captcha.api.domain.model.AntifraudActions
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics
import ru.zalvovik.features.captcha.api.domain.CaptchaInteractor
import ru.zalvovik.newwallet.presentation.core.compose.BaseViewModel

/**
 * The params and verifier come per screen through Factory.create, and Dagger injects the rest. The
 * router passed to BaseViewModel is fixed here from initParams.captchaScreen.
 */
internal class CaptchaViewModel @AssistedInject constructor(
    globalRouter: MainRouter,
    passCodeRouter: DialogRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val resourceProvider: ResourceProvider,
    @Assisted private val initParams: CaptchaParams,
    @Assisted private val captchaStrategy: CaptchaVerifier,
    private val antifraudAnalytics: AntifraudAnalytics,
    private val captchaInteractor: CaptchaInteractor,
) : BaseViewModel(
    initialState = CaptchaState(),
    router = when (initParams.captchaScreen) {
        CaptchaScreen.AUTH_BY_PIN,
        CaptchaScreen.CLEAR_ALL_SESSIONS,
        -> passCodeRouter // сценарии с пин-кодом ведёт роутер пин-кода
        else -> globalRouter
    },
    launcher = activityInteractionAssistant,
) {

    // The cast holds because the initial state and every reduceState result are CaptchaState.
    private val captchaState get() = currentState as CaptchaState

    private fun reduceState(transform: CaptchaState.() -> CaptchaState) = updateState { (this as CaptchaState).transform() }

    // These flows keep no replay or buffer. An emit with no collector is dropped, and with
    // collectors it suspends until they take the value.
    private val mutableErrorEvents = MutableSharedFlow<ApiException>()
    val errorEvents = mutableErrorEvents.asSharedFlow()

    private val mutableResultEvents = MutableSharedFlow<Any?>()
    val resultEvents = mutableResultEvents.asSharedFlow()

    private val mutableRetryEvents = MutableSharedFlow<Unit>()
    val retryEvents = mutableRetryEvents.asSharedFlow()

    // The first captcha fetch starts as soon as the ViewModel is built.
    init {
        loadCaptcha()
    }

    // Any edit clears the previous wrong-captcha message.
    fun onInputChanged(value: TextFieldValue) {
        reduceState { copy(errorMessage = null, captchaInput = value) }
    }

    fun refreshCaptcha() {
        loadCaptcha()
    }

    // isLoading goes back to false only in the transient and wrong-answer branches. Success and
    // other errors leave the screen instead.
    fun submitCaptcha() {
        viewModelScope.launch {
            reduceState { copy(isLoading = true) }
            captchaStrategy
                .verifyCaptcha(buildCaptchaKey())
                .onSuccess { submitResult(it) }
                .onFailure {
                    // отмену корутины не обрабатываем
                    if (it is CancellationException) return@onFailure

                    // Failures that are not ApiException are wrapped, so processApiError handles a
                    // single type.
                    val apiException = it as? ApiException ?: ApiException(ApiErrorCode.create(it))

                    processApiError(apiException)
                }
        }
    }

    // The old id, image and input are cleared first, so a stale id is never paired with new input.
    // On success, the pair's first value becomes captchaId and the second becomes captchaBitmap.
    // If handleResult ends in failure, the error is shown and the screen is closed.
    fun loadCaptcha() {
        reduceState {
            copy(
                captchaId = "",
                captchaBitmap = null,
                captchaInput = TextFieldValue(),
            )
        }
        viewModelScope.launch {
            captchaInteractor.getCaptchaStatus(initParams.captchaType)
                .onSuccess { reduceState { copy(captchaId = it.first, captchaBitmap = it.second) } }
                .handleResult(
                    retryAction = { captchaInteractor.getCaptchaStatus(initParams.captchaType) },
                    onFailure = {
                        launcher.showProfileApiError(it.apiErrorCode)
                        onBackPressed()
                    },
                )
        }
    }

    // The result is emitted before navigating, so collectors receive it before the router moves
    // on.
    private suspend fun submitResult(result: Any?) {
        mutableResultEvents.emit(result)
        router.forward(CaptchaFragment::class.java.canonicalName.orEmpty())
    }

    private suspend fun processApiError(apiException: ApiException) {
        val failCode = apiException.apiErrorCode
        when {
            NetworkErrorUtils.isTransient(apiException) -> {
                reduceState { copy(isLoading = false) }
                launcher.showProfileApiError(failCode)
            }
            // This branch covers any non-transient code except WRONG_CAPTCHA.
            failCode.errorCode != ErrorCode.WRONG_CAPTCHA -> {
                launcher.showProfileApiError(failCode)
                val antiFraudAction = AntifraudActions.toAntifraudAction(initParams.captchaScreen)
                antifraudAnalytics.trackCaptchaFail(antiFraudAction)
                mutableErrorEvents.emit(apiException)
                onBackPressed()
            }
            else -> {
                // loadCaptcha resets the state synchronously. The update below then sets the error
                // on top of that reset. A null or empty description falls back to the
                // wrong_captcha_error string.
                loadCaptcha()
                reduceState {
                    copy(
                        isLoading = false,
                        errorMessage = failCode.description.takeUnless { it.isNullOrEmpty() }
                            ?: resourceProvider.getString(StringResourceIds.wrong_captcha_error),
                        captchaInput = TextFieldValue(),
                    )
                }
                // The retry event follows the state update after a 150 ms pause.
                delay(150)
                mutableRetryEvents.emit(Unit)
            }
        }
    }

    // For captchaId "abc" and input "12", CAPTCHA_CBAF gives "CAPTCHA_CB:abc:12" and NEED_CAPTCHA
    // gives "abc:12". NONE throws IllegalStateException inside submitCaptcha's coroutine.
    private fun buildCaptchaKey() =
        when (initParams.captchaType) {
            CaptchaType.CAPTCHA_CBAF ->
                "CAPTCHA_CB:${captchaState.captchaId}:${captchaState.captchaInput.text}"
            CaptchaType.NEED_CAPTCHA -> "${captchaState.captchaId}:${captchaState.captchaInput.text}"
            CaptchaType.NONE -> error("Captcha type is NONE")
        }

    // Dagger implements this factory, so screens create the ViewModel with their own params and
    // verifier.
    @AssistedFactory
    fun interface Factory {
        fun create(captchaParams: CaptchaParams, captchaStrategy: CaptchaVerifier): CaptchaViewModel
    }

    companion object
}
