/*
 * Drives the change-email screen: it fills the field with the customer's current e-mail, checks
 * later edits, submits the new address and reacts to the server's answer. onEmailInput writes each
 * edit into state and pushes changed text into emailFlow, whose pipeline in init calls
 * validateEmail to set the error flag and button state. submitNewEmail sends the text through
 * execute; on success it leaves the screen, opens settings with isEmailChanged and shows a toast,
 * and errors go to handleApiError. currentEmail is set once, when the cached customer loads, and
 * keeps the button disabled while the text equals that address.
 */
package ru.zalvovik.features.changeemail.impl.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.dradadex.sdk.Dradadex
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.validators.EmailValidator
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper
import ru.zalvovik.features.changeemail.impl.ChangeEmailStrings
import ru.zalvovik.features.changeemail.impl.analytics.ChangeEmailAnalytics
import ru.zalvovik.features.changeemail.impl.captcha.ChangeEmailCaptchaParams
import ru.zalvovik.features.changeemail.impl.domain.ChangeEmailUseCase
import ru.zalvovik.features.settings.api.SettingsScreenParams
import ru.zalvovik.features.settings.api.SettingsScreenTarget
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.model.api.ErrorCode

internal class ChangeEmailPresenter(
    navigationExecutor: NavigationDispatcher,
    router: MainRouter,
    private val activityInteractionAssistant: ru.zalvovik.core.ui.utils.activity.ActivityMessenger,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val changeEmail: ChangeEmailUseCase,
    private val settingsScreenProvider: SettingsScreenTarget,
    private val captchaScreenNavigator: CaptchaRoute,
    private val analytics: ChangeEmailAnalytics,
) : BaseViewModel3<ChangeEmailState>(
    ChangeEmailState(),
    router,
    navigationExecutor,
    activityInteractionAssistant,
) {

    /**
     * The address loaded from the cached customer; inputs equal to it are never enabled for
     * submit.
     */
    private var currentEmail: String = ""

    // Typed e-mails, validated after a debounce
    private val emailFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    init {
        // Only a text left untouched for 600 ms is validated, and the same text emitted twice in a
        // row is passed on once.
        emailFlow
            .distinctUntilChanged()
            .debounce(600L)
            .mapLatest(::validateEmail)
            .launchIn(viewModelScope)

        // Cursor goes after the last character: an 8-character address gives TextRange(8).
        viewModelScope.launch {
            val customer = getCustomerFromCache()
            val email = customer.personalInfo.email
            currentEmail = email
            reduceState {
                copy(
                    email = TextFieldValue(
                        text = email,
                        selection = TextRange(email.length),
                    )
                )
            }
        }
    }

    fun onEmailInput(value: TextFieldValue) {
        // Branches are checked in order: a text equal to the one already in state means only the
        // cursor or selection moved, so nothing is validated. Typing back the original address
        // disables the button at once. Any other text clears the error but keeps the button state
        // until the debounced check runs.
        when (value.text) {
            state.email.text -> reduceState {
                copy(email = value)
            }
            currentEmail -> {
                reduceState {
                    copy(
                        email = value,
                        isError = false,
                        buttonState = CpButtonState.DISABLED,
                    )
                }
                emailFlow.tryEmit(value.text)
            }
            else -> {
                reduceState {
                    copy(
                        email = value,
                        isError = false,
                    )
                }
                emailFlow.tryEmit(value.text)
            }
        }
    }

    private fun validateEmail(email: String) {
        // The debounced text may still equal the original address; the button then stays disabled
        // as onEmailInput left it.
        if (email == currentEmail) return
        val isValid = isEmailValid(email)
        reduceState {
            applySubmitEnabled(isValid)
        }
    }

    /**
     * Blank input is rejected before reaching EmailValidator.
     */
    private fun isEmailValid(email: String): Boolean =
        email.isNotEmpty() && EmailValidator.isValidEmail(email)

    /**
     * Error flag and button move together: valid gives isError false and ENABLED, invalid gives
     * isError true and DISABLED.
     */
    private fun ChangeEmailState.applySubmitEnabled(isValid: Boolean): ChangeEmailState =
        copy(
            isError = !isValid,
            buttonState = if (isValid) CpButtonState.ENABLED else CpButtonState.DISABLED,
        )

    fun submitNewEmail() {
        // The request reads state.email.text when it runs, so the address sent is the one shown at
        // submit time.
        execute(
            request = { changeEmail.changeEmail(state.email.text) },
            onStart = { reduceState { setLoadingState() } },
            onSuccess = {
                analytics.reportSaveDefault()
                router.exit()
                navigateWithData(settingsScreenProvider, SettingsScreenParams(isEmailChanged = true))
                activityInteractionAssistant.showSuccessMessageResource(
                    descriptionRes = ChangeEmailStrings.change_email_toast_notification_description,
                    titleRes = ChangeEmailStrings.change_email_toast_notification_title,
                )
            },
            onError = { exception ->
                handleApiError(exception.apiErrorCode)
            }
        )
    }

    /**
     * Disables the screen and shows a spinner on the button while the request is in flight.
     */
    private fun ChangeEmailState.setLoadingState(): ChangeEmailState = copy(
        isEnabled = false,
        buttonState = CpButtonState.LOADING,
    )

    fun handleApiError(error: ApiErrorCode) {
        // Every error is reported, with a missing description sent as blank text.
        analytics.reportSave(error.description.orEmpty())

        when (val code = error.errorCode) {
            ErrorCode.DENY_AF -> {
                activityInteractionAssistant.showWarningMessageResource(
                    descriptionRes = ChangeEmailStrings.deny_error_text,
                    titleRes = ChangeEmailStrings.deny_error_title,
                )
                analytics.reportDeniedByAntifraud(Dradadex.getInstance().sessionId)
                onBackPressed()
            }
            // Both captcha codes open the captcha screen, with the code mapped to a reason and the
            // typed address passed on; this screen is not closed.
            ErrorCode.NEED_CAPTCHA,
            ErrorCode.NEED_CBAF_CAPTCHA -> {
                val email = state.email.text
                captchaScreenNavigator.navigateTo(
                    ChangeEmailCaptchaParams(
                        captchaType = CaptchaReasonMapper.toCaptchaReason(code),
                        email = email
                    )
                )
            }
            else -> {
                // Any other code shows the profile error message and then closes the screen.
                activityInteractionAssistant.showProfileApiError(error)
                onBackPressed()
            }
        }
    }
}
