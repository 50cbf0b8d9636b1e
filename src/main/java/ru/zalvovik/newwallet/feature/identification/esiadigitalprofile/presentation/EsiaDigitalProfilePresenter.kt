/*
 * Drives a form that collects either passport details or a snils number, checks each field and
 * sends the data to save a digital profile. Every handler goes through the overridden updateState,
 * which recomputes the send button from the whole new state unless a request is running.
 * submitForm turns the state into a domain form and runs the save request. showProgress puts the
 * button in PROGRESS; then either openFinalScreen navigates to the account tab and the final
 * screen, or handleSendError logs the failure, leaves PROGRESS and shows the error. onSnilsChanged
 * and onPassportDateChanged switch which field set counts.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation

import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.bridge.fromArgsScreenOwner
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorMessages
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.identification.api.EsiaDigitalProfileFinalNavigation
import ru.zalvovik.features.identification.api.model.EsiaDigitalProfileFinalParam
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.data.analytics.digitalprofile.DigitalProfileAnalytics
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.EsiaDigitalProfileResponse
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.TextBlockMapper
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileRepository
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileValidator

/**
 * Starts from the state defaults: passport mode with the button disabled. The messenger goes to
 * the base class and is also used directly to show send errors.
 */
class EsiaDigitalProfilePresenter(
    private val esiaFormInteractor: EsiaDigitalProfileRepository,
    private val esiaFormValidator: EsiaDigitalProfileValidator,
    private val digitalProfileAnalytics: DigitalProfileAnalytics,
    private val resourcesProvider: ResourceProvider,
    private val activityInteractionAssistant: ActivityMessenger,
    private val tabsScreenNavigator: TabsRouter,
    private val esiaDigitalProfileFinalScreenProvider: EsiaDigitalProfileFinalNavigation,
    router: MainRouter,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel2<EsiaDigitalProfileState>(EsiaDigitalProfileState(), router, activityInteractionAssistant, navigationExecutor) {

    init {
        // Logged once, when the presenter is created, before any input arrives.
        digitalProfileAnalytics.logView()
    }

    fun onSnilsInput(value: String) {
        // Typing clears the error flag, and only onSnilsChecked sets it again; the flag is not
        // used for the button, which updateState derives from the values themselves.
        updateState { copy(snils = value, isSnilsHasError = false) }
    }

    fun onSnilsChecked() {
        // Flags an error when the current snils fails the eleven-digit check.
        updateState { copy(isSnilsHasError = !esiaFormValidator.matchesElevenDigits(stateValue.snils)) }
    }

    fun onSnilsChanged() {
        updateState {
            val newState = copy(
                isPassportDateVisible = false,
                isSnilsDateVisible = true
            )
            newState
        }
    }

    fun onPassportNumberChanged(value: String) {
        updateState { copy(passportNumber = value, isPassportNumberHasError = false) }
    }

    fun onPassportNumberChecked() {
        updateState { copy(isPassportNumberHasError = !esiaFormValidator.matchesSixDigits(stateValue.passportNumber)) }
    }

    fun onFleshMessageShown() {
        updateState { copy(isShowFleshMessage = false) }
    }

    fun onPassportDateChanged() {
        // Returns to passport mode and recomputes the button, so a valid snils on its own no
        // longer enables it.
        updateState { copy(isPassportDateVisible = true, isSnilsDateVisible = false) }
    }

    fun onLastNameChecked() {
        // Last name is checked with isFilledValue and first name with isFilledText, and the button
        // check uses the same pairing, so a change to one must be made in both places.
        updateState { copy(isLastNameHasError = !esiaFormValidator.isFilledValue(stateValue.lastName)) }
    }

    fun onFirstNameChecked() {
        updateState { copy(isFirstNameHasError = !esiaFormValidator.isFilledText(stateValue.firstName)) }
    }

    fun onPaternalNameChanged(value: String) {
        updateState { copy(paternalName = value, isPaternalNameHasError = false) }
    }

    fun onFirstNameChanged(value: String) {
        updateState { copy(firstName = value, isFirstNameHasError = false) }
    }

    fun onPassportSeriesChanged(value: String) {
        updateState { copy(passportSeries = value, isPassportSeriesHasError = false) }
    }

    fun onPassportSeriesChecked() {
        updateState { copy(isPassportSeriesHasError = !esiaFormValidator.matchesFourDigits(stateValue.passportSeries)) }
    }

    fun onLastNameChanged(value: String) {
        updateState { copy(lastName = value, isLastNameHasError = false) }
    }

    // Recalculates the send button state after every change unless a request is in progress
    override fun updateState(function: EsiaDigitalProfileState.(EsiaDigitalProfileState) -> EsiaDigitalProfileState) {
        // Applies the lambda with the current state as both receiver and argument.
        super.updateState {
            val newState = function(stateValue, stateValue)
            val sendButtonState = newState.sendButtonState

            // While in PROGRESS the state is returned unchanged, so input during a request cannot
            // re-enable the button. A state is recomputed only when it explicitly leaves PROGRESS,
            // as handleSendError does.
            if (sendButtonState == ButtonState.PROGRESS) {
                return@updateState newState
            }

            // Example: passport mode with first name "A", last name "B", number "123456" and
            // series "1234" gives ENABLE, while snils mode with an empty snils gives DISABLE; the
            // patronymic plays no part.
            val isFormFilled = with(newState) {
                val isFleshFilled = isPassportDateVisible
                        && esiaFormValidator.isFilledText(firstName)
                        && esiaFormValidator.isFilledValue(lastName)
                        && esiaFormValidator.matchesSixDigits(passportNumber)
                        && esiaFormValidator.matchesFourDigits(passportSeries)
                val isSnilsFilled = isSnilsDateVisible && esiaFormValidator.matchesElevenDigits(snils)
                isFleshFilled || isSnilsFilled
            }

            return@updateState newState.copy(
                sendButtonState = if (isFormFilled) ButtonState.ENABLE else ButtonState.DISABLE
            )
        }
    }

    fun submitForm() {
        // A null form, when neither mode flag is set, sends nothing. The save result goes to
        // openFinalScreen, an ApiException goes to handleSendError, and showProgress is passed as
        // the progress hook.
        stateValue.toDomainForm()?.let { form ->
            launchRx(
                esiaFormInteractor.saveProfile(form),
                ::openFinalScreen,
                ::handleSendError,
                ::showProgress
            )
        }
    }

    private fun openFinalScreen(data: EsiaDigitalProfileResponse) {
        digitalProfileAnalytics.logSendSuccess()
        // The tab command comes first so that the account tab lies under the final screen. The
        // title is passed empty and each response text block is mapped to its API form.
        executeCommands(
            tabsScreenNavigator.fromArgsScreenOwner(TabScreenParams(selectedTab = SelectedTab.Account)),
            esiaDigitalProfileFinalScreenProvider.wrapProviderWithArgs(
                EsiaDigitalProfileFinalParam.Params(
                    title = "",
                    textBlockList = data.textBlockList.map { TextBlockMapper.toApiTextBlock(it) },
                    urlEsia = data.url
                )
            )
        )
    }

    private fun showProgress() {
        updateState { copy(sendButtonState = ButtonState.PROGRESS) }
    }

    private fun handleSendError(error: ApiException) {
        // The message text is resolved through the resource provider for analytics only; the user
        // sees the error through the messenger below.
        digitalProfileAnalytics.logSendFail(ApiErrorMessages.getErrorMessage(error.apiErrorCode, resourcesProvider::getString))
        // ENABLE here only takes the button out of PROGRESS; updateState then recomputes it, so an
        // incomplete form ends up as DISABLE.
        updateState { copy(sendButtonState = ButtonState.ENABLE) }
        activityInteractionAssistant.showProfileApiError(error.apiErrorCode)
    }
}
