/*
 * Backs an online identification form. Each field handler stores the typed value and clears that
 * field's error flag. A separate set of check handlers each run one OnlineFormValidator rule and
 * set the matching error flag. Every state change goes through the overridden updateState, which
 * re-derives the send button from the whole form. Submitting picks one of two send paths from a
 * feature flag read once at construction. Both paths show progress, log the outcome and, on
 * success, open a result screen or, on the flag path, possibly a web page returned in the
 * response.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.getErrorMessage
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.web.api.CommonWebInfoParams
import ru.zalvovik.features.web.api.WebRouter
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository
import ru.zalvovik.newwallet.data.analytics.identification.IdentificationAnalytics
import ru.zalvovik.newwallet.data.model.onlineform.OnlineFormActionType
import ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormRepository
import ru.zalvovik.newwallet.feature.identification.onlineform.domain.OnlineFormValidator
import ru.zalvovik.newwallet.feature.identification.result.IdentificationResultParams
import ru.zalvovik.newwallet.feature.identification.result.ResultScreen

/**
 * Starts from a default OnlineFormState. The activity messenger serves both as the base class
 * analytics argument and as the error display used in handleError.
 */
class OnlineFormViewModel(
    systemSettingInteractor: SystemDomainRepository,
    private val identificationLogger: IdentificationAnalytics,
    private val onlineFormInteractor: OnlineFormRepository,
    private val onlineFormValidator: OnlineFormValidator,
    private val activityInteractionAssistant: ActivityMessenger,
    private val resourceProvider: ResourceProvider,
    router: MainRouter,
    private val commonWebInfoScreenNavigator: WebRouter,
) : BaseViewModel2<OnlineFormState>(
    state = OnlineFormState(),
    router = router,
    analytics = activityInteractionAssistant,
) {

    /**
     * Read once when the view model is created, so a later change to the flag does not affect this
     * instance.
     */
    private val platformVerificationEnabled: Boolean =
        systemSettingInteractor.hasFeature2(FeatureFlag.BALANCE_PLATFORM_VERIFICATION)

    fun onLogged() {
        identificationLogger.logOnlineFormView()
    }

    /**
     * Each text handler stores the raw value and clears only its own error flag. Validation of the
     * field happens only in the check handlers further down.
     */
    fun onLastNameChanged(value: String) {
        updateState {
            it.copy(
                lastName = value,
                isLastNameHasError = false,
            )
        }
    }

    fun onFirstNameChanged(value: String) {
        updateState {
            it.copy(
                firstName = value,
                isFirstNameHasError = false,
            )
        }
    }

    fun onPatronymicChanged(value: String) {
        updateState {
            it.copy(
                paternalName = value,
                isPaternalNameHasError = false,
            )
        }
    }

    /**
     * A null selection keeps the current document type instead of clearing it.
     */
    fun onDocumentTypeChanged(secondaryDocument: InputDocumentType?) {
        updateState { it.copy(activeSecondaryDocument = secondaryDocument ?: it.activeSecondaryDocument) }
    }

    fun onPassportSeriesChanged(value: String) {
        // Compares against the previous series in stateValue before the update. Example: an old
        // series of "" and a new value accepted by isFourDigitValid, with the number still empty,
        // gives true. Retyping the same value or having a number already gives false, which also
        // drops any earlier focus request.
        val shouldFocusOnPassportNumber = value != stateValue.passportSeries &&
            stateValue.passportNumber.isEmpty() &&
            onlineFormValidator.isFourDigitValid(value)
        updateState {
            it.copy(
                passportSeries = value,
                isPassportSeriesHasError = false,
                hasFocusOnPassportNumber = shouldFocusOnPassportNumber
            )
        }
    }

    fun onPassportNumberChanged(value: String) {
        updateState {
            it.copy(
                passportNumber = value,
                isPassportNumberHasError = false,
            )
        }
    }

    fun onInnChanged(value: String) {
        updateState {
            it.copy(
                inn = value,
                isInnHasError = false,
            )
        }
    }

    fun onSnilsChanged(value: String) {
        updateState {
            it.copy(
                snils = value,
                isSnilsHasError = false,
            )
        }
    }

    fun onBirthDateChanged(value: String) {
        updateState {
            it.copy(
                birthDate = value,
                isBirthDateHasError = false,
            )
        }
    }

    /**
     * Runs the department code rule against the whole state and reports a failure on the passport
     * number error flag. It also clears the pending focus request.
     */
    fun onInnLookupRequested() = updateState {
        it.copy(
            isPassportNumberHasError = !onlineFormValidator.isDepartmentCodeValid(it),
            hasFocusOnPassportNumber = false,
        )
    }

    /**
     * Marks the birth date as wrong when the birth year rule fails.
     */
    fun onAddressRequested() {
        updateState {
            it.copy(
                isBirthDateHasError =
                    !onlineFormValidator.isBirthYearValid(it),
            )
        }
    }

    /**
     * Flags the first name when isNameFilled fails for the current state.
     */
    fun onConsentChanged() {
        updateState {
            it.copy(
                isFirstNameHasError =
                    !onlineFormValidator.isNameFilled(it),
            )
        }
    }

    /**
     * Validates INN only while INN is the active secondary document, so an INN value left from an
     * earlier choice is never flagged.
     */
    fun onInnSelected() {
        if (stateValue.activeSecondaryDocument == InputDocumentType.INN) {
            updateState {
                it.copy(
                    isInnHasError =
                        !onlineFormValidator.isInnValid(it),
                )
            }
        }
    }

    /**
     * Flags the last name when isSurnameFilled fails.
     */
    fun onFormSubmitted() {
        updateState {
            it.copy(
                isLastNameHasError =
                    !onlineFormValidator.isSurnameFilled(it),
            )
        }
    }

    /**
     * Checks the passport series and, like the department code check, clears the focus request.
     */
    fun onSecondaryClicked() = updateState {
        it.copy(
            isPassportSeriesHasError = !onlineFormValidator.isPassportSeriesValid(it),
            hasFocusOnPassportNumber = false,
        )
    }

    fun onSnilsSelected() {
        if (stateValue.activeSecondaryDocument == InputDocumentType.SNILS) {
            updateState {
                it.copy(
                    isSnilsHasError = !onlineFormValidator.isSnilsValid(it),
                )
            }
        }
    }

    fun openInnSite() {
        navigate(WebSiteScreen("https://service.nalog.ru/inn.do"))
    }

    /**
     * Entry point for sending. The flag chooses checkInn, which may redirect, or sendDocuments,
     * which opens the result screen on success.
     */
    fun checkPlatformVerification() {
        viewModelScope.launch {
            if (platformVerificationEnabled)
                checkInn()
            else
                sendDocuments()
        }
    }

    // Recomputes the send button state after every change unless a request is in progress.
    override fun updateState(function: OnlineFormState.(OnlineFormState) -> OnlineFormState) {
        super.updateState {
            // The lambda receives the current state as both its receiver and its argument.
            val newState = function(it, it)
            // Passing PROGRESS through keeps the spinner set by onBeforeLoading while field edits
            // arrive. The ENABLE set in onFinally is not PROGRESS, so it is replaced at once by
            // ENABLE or DISABLE from isValid; for example, a form that became invalid during the
            // request ends up DISABLE.
            if (newState.sendButtonState == ButtonState.PROGRESS) {
                newState
            } else {
                newState.copy(
                    sendButtonState = if (onlineFormValidator.isValid(newState))
                        ButtonState.ENABLE
                    else
                        ButtonState.DISABLE
                )
            }
        }
    }

    /**
     * Logs the error text resolved through the resource provider, then shows the API error to the
     * user. Both send paths use this for every failure.
     */
    private fun handleError(errorCode: ApiErrorCode) {
        identificationLogger.logOnlineFormSend(getErrorMessage(errorCode, resourceProvider::getString))
        activityInteractionAssistant.showProfileApiError(errorCode)
    }

    /**
     * Builds the request from the state at the moment the action runs. On success it navigates to
     * the result screen before logging the default send event.
     */
    private suspend fun sendDocuments() {
        launchCoroutine(
            action = {
                onlineFormInteractor.sendOnlineForm(onlineForm = stateValue.toRequest())
            },
            onBeforeLoading = { updateState { it.copy(sendButtonState = ButtonState.PROGRESS) } },
            onFinally = { updateState { it.copy(sendButtonState = ButtonState.ENABLE) } },
            onSuccess = {
                openResultScreen()
                identificationLogger.logOnlineFormSendDefault()
            },
            onFailure = { handleError(it.apiErrorCode) },
        )
    }

    /**
     * Sends the form to the data endpoint. On success, a REDIRECT action opens its URL in the web
     * screen, while any other action type or a missing action opens the result screen. The default
     * send event is logged in every success case.
     */
    private fun checkInn() {
        launchCoroutine(
            action = {
                onlineFormInteractor.sendOnlineFormForData(onlineForm = stateValue.toRequest())
            },
            onBeforeLoading = { updateState { it.copy(sendButtonState = ButtonState.PROGRESS) } },
            onFinally = { updateState { it.copy(sendButtonState = ButtonState.ENABLE) } },
            onSuccess = { response ->
                response.action?.let { action ->
                    if (action.type == OnlineFormActionType.REDIRECT) {
                        val url = CommonWebInfoParams.StringUrl(action.url)
                        commonWebInfoScreenNavigator.navigateTo(url)
                    } else {
                        openResultScreen()
                    }
                } ?: openResultScreen()
                identificationLogger.logOnlineFormSendDefault()
            },
            onFailure = { handleError(it.apiErrorCode) },
        )
    }

    /**
     * Shows the result screen with fixed texts and icon. The last argument, passed by position, is
     * null.
     */
    private fun openResultScreen() {
        router.navigateTo(
            ResultScreen(
                IdentificationResultParams(
                    title = R.string.online_form_title_result,
                    iconResId = R.drawable.ic_wait_orange,
                    description = R.string.online_form_description_result,
                    secondDescription = R.string.identification_result_education_request_description,
                    buttonText = R.string.identification_result_education_request_text_button,
                    null,
                )
            )
        )
    }
}
