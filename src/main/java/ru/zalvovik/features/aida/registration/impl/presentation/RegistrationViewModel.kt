/*
 * Drives the registration screen by tracking the email field and offer checkbox, deciding when the
 * continue button is enabled, and navigating to PIN setup or back to the welcome screen. Each user
 * event reads the current state, derives the button state from email validity plus the checkbox,
 * and applies a copy through reduceState. Error display is deferred: typed text goes into a shared
 * flow, and the error flag is recomputed only after input pauses. As a result, the button reacts
 * instantly while the error waits.
 */
package ru.zalvovik.features.aida.registration.impl.presentation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.common.validators.EmailValidator
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.ui.presentation.BackPressedHandler
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.UiAction
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import ru.zalvovik.features.aida.registration.api.RegistrationParams
import ru.zalvovik.features.aida.registration.impl.analytics.SignUpAnalytics
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams
import ru.zalvovik.features.aida.setuppin.api.registration.SetupPinRegistrationRouter
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal class RegistrationViewModel(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    registrationAnalytics: SignUpAnalytics,
    private val initParams: RegistrationParams,
    private val persistentDataStore: DradadexSettingsStorage,
    private val registrationSetupPinCodeScreenNavigator: SetupPinRegistrationRouter,
    private val welcomeScreenNavigator: WelcomeNavigator,
) : BaseViewModel3<RegistrationState>(
    initialState = RegistrationState(
        phone = initParams.phoneNumber),
    router = router,
    activityMessenger = activityInteractionAssistant), BackPressedHandler {

    /**
     * The single extra buffer slot lets non-suspending handlers call tryEmit; if the slot is still
     * occupied, tryEmit returns false and that text skips the debounced check.
     */
    private val emailInput = MutableSharedFlow<String>(extraBufferCapacity = 1)

    init {
        // Sent once per view model instance, at construction.
        registrationAnalytics.trackSignUpView()

        // Validate the e-mail once typing pauses
        emailInput.debounce(600)
            .onEach { validateEmail(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Forces the button to DISABLED regardless of the checkbox, since empty text never passes
     * isEmailValid.
     */
    private fun clearEmailState(state: RegistrationState) = state.copy(
        email = TextFieldValue(text = ""),
        isError = false,
        buttonState = CpButtonState.DISABLED,
    )

    /**
     * Clears isError on every keystroke, so a shown error disappears while typing until the
     * debounced check runs again.
     */
    private fun withEmailAndButton(email: TextFieldValue, buttonState: CpButtonState, state: RegistrationState) = state.copy(
        email = email,
        isError = false,
        buttonState = buttonState,
    )

    /**
     * Empty text never shows an error, so a blank field stays neutral; "ab" would set isError to
     * true.
     */
    private fun withEmailError(email: String, state: RegistrationState) = state.copy(
        isError = email.isNotEmpty() && !isEmailValid(email),
    )

    private fun withOfferChecked(isChecked: Boolean, buttonState: CpButtonState, state: RegistrationState) = state.copy(
        isOfferChecked = isChecked,
        buttonState = buttonState,
    )

    /**
     * The button is enabled only when both conditions hold; a valid email with the offer unchecked
     * still yields DISABLED.
     */
    fun onEmailInput(email: TextFieldValue) {
        val isEmailValid = isEmailValid(email.text)
        val isOfferChecked = state.isOfferChecked
        val buttonState =
            if (isEmailValid && isOfferChecked) CpButtonState.ENABLED else CpButtonState.DISABLED
        reduceState { withEmailAndButton(email, buttonState, it) }
        // Emitted after the state update, so the debounced check sees the latest text.
        emailInput.tryEmit(email.text)
    }

    /**
     * Uses the email already stored in state, because this event carries only the checkbox value.
     */
    fun onOfferCheckedChanged(isChecked: Boolean) {
        val isEmailValid = isEmailValid(state.email.text)
        val buttonState =
            if (isEmailValid && isChecked) CpButtonState.ENABLED else CpButtonState.DISABLED
        reduceState { withOfferChecked(isChecked, buttonState, it) }
    }

    /**
     * The storage read and navigation run in viewModelScope, so they stop if the view model is
     * cleared first.
     */
    fun openOfferUrl() {
        viewModelScope.launch {
            val offerUrl = persistentDataStore.getOfferUrl()
            navigateCommand(WebSiteScreen(offerUrl))
        }
    }

    fun clearEmail() {
        reduceState { clearEmailState(it) }
        // Emitting empty text makes the debounced check settle isError to false.
        emailInput.tryEmit("")
    }

    /**
     * Phone and access token come from the initial params; email and consent are taken from state
     * as they stand at the call.
     */
    fun goToSetupPin() {
        registrationSetupPinCodeScreenNavigator.navigateTo(
            SetupPinCodeParams(
                phone = initParams.phoneNumber,
                email = state.email.text,
                isAdultAndAcceptedOffer = state.isOfferChecked,
                accessTokenAidaV2 = initParams.accessToken,
            )
        )
    }

    /**
     * Replaces the current screen with the welcome screen instead of returning to whatever
     * preceded registration.
     */
    override fun onBackPressed() {
        router.replaceScreen(welcomeScreenNavigator.getScreen())
    }

    /**
     * Empty text is rejected before EmailValidator is called.
     */
    fun isEmailValid(email: String): Boolean =
        email.isNotEmpty() && EmailValidator.isValidEmail(email)

    fun validateEmail(email: String) {
        reduceState { withEmailError(email, it) }
    }

    internal interface RegistrationViewModelFactory {
        fun create3(registrationParams: RegistrationParams): RegistrationViewModel
    }
}
