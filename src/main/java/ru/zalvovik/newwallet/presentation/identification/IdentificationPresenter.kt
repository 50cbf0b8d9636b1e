/*
 * Drives the identification screen. It holds an IdentificationState with two pages, simple and
 * full, plus progress and error-placeholder flags and a position that selects the visible page.
 * subscribeToData resets the flags and subscribes to
 * identificationInteractor.observeIdentification(). Each response is either treated as still
 * loading or mapped through IdentificationPageStateMapper into both pages, and each error shows
 * the placeholder and an API error alert. A tap on a method goes through openInstruction, which
 * first checks e-mail confirmation for full identification, then logs the tap and navigates by
 * instruction type. Link taps and page switches are logged through identificationLogger before
 * acting.
 */
package ru.zalvovik.newwallet.presentation.identification

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.identification.api.EsiaDigitalProfileFinalNavigation
import ru.zalvovik.lapi.api.LocalStringsApi
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.core.system.domain.SystemDomainRepository
import ru.zalvovik.newwallet.data.analytics.identification.IdentificationAnalytics
import ru.zalvovik.newwallet.domain.identification.IdentificationChecker
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodsResponse
import ru.zalvovik.newwallet.domain.model.api.IdentificationMethodStatus
import ru.zalvovik.newwallet.domain.profile.ProfileRepository
import ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogScreen
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormScreen
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaSheetScreen
import ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormSheetScreen
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionParams
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionScreen
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionType
import ru.zalvovik.newwallet.presentation.identification.web.IdentificationType as WebIdentificationType
import ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationScreen
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import timber.log.Timber

/**
 * Assisted injection: identificationParams comes from PresenterFactory.create and every other
 * dependency from the graph; the params only shape the initial state and are not kept as a field.
 */
class IdentificationPresenter @AssistedInject constructor(
    systemSettingInteractor: SystemDomainRepository,
    private val identificationInteractor: IdentificationChecker,
    private val activityInteractionAssistant: ActivityMessenger,
    private val resourceProvider: ResourceProvider,
    private val profileInteractor: ProfileRepository,
    private val identificationLogger: IdentificationAnalytics,
    private val dictionaryManager: LocalStringsApi,
    private val esiaDigitalProfileFinalScreenProvider: EsiaDigitalProfileFinalNavigation,
    @Assisted
    identificationParams: IdentificationParams,
    router: MainRouter,
    navigationExecutor: NavigationDispatcher,
) : BaseViewModel2<IdentificationState>(
    state = initialState(identificationParams),
    analytics = activityInteractionAssistant,
    router = router,
    navigator = navigationExecutor
) {

    init {
        // Runs once per presenter instance, at construction, before the feature flag below is
        // read, because Kotlin runs initializers and init blocks in declaration order.
        activityInteractionAssistant.showInAppMessage("identification_screen_open")
    }

    /**
     * Read once at construction, so a later flag change does not alter this presenter's choice in
     * openOnlineFormOrBottomSheet.
     */
    private val isBalancePlatformVerificationEnabled: Boolean =
        systemSettingInteractor.hasFeature2(FeatureFlag.BALANCE_PLATFORM_VERIFICATION)

    companion object {
        // Anonymous accounts open on page 0 and every other status on page 1. Both pages start
        // empty, with the error placeholder visible and no progress, until data, an error or
        // showLoading changes the flags.
        fun initialState(identificationParams: IdentificationParams) =
            IdentificationState(
                position = if (identificationParams.statusType == AccountStatusType.ANONYMOUS) 0 else 1,
                simple = IdentificationPageState(),
                full = IdentificationPageState(),
                isProgressVisible = false,
                isErrorPlaceholderVisible = true,
            )
    }

    fun selectPage(position: Int) {
        // Logged before the state update, with the raw position index.
        identificationLogger.logViewType(position)
        withPosition(position)
    }

    fun addSpecialOfferAdvantage(currentState: IdentificationPageState): IdentificationPageState {
        val name = dictionaryManager.getString("identification.advantages.specialoffer.label")
        val description = dictionaryManager.getString("identification.advantages.specialoffer.value")
        val clickableText =
            dictionaryManager.getString("identification.advantages.specialoffer.clickable").orEmpty()
        val clickUrl =
            dictionaryManager.getString("identification.advantages.specialoffer.link").orEmpty()
        // Without the label string nothing is added, even if the other keys exist. Clickable text
        // and link fall back to empty strings, so a missing link still gives a one-entry map.
        if (name == null) return currentState
        // When the page has no advantages list, toMutableList yields null, the add is skipped and
        // the returned copy keeps advantages null; otherwise the special offer is appended last.
        val advantages = currentState.advantages?.toMutableList()
        advantages?.add(
            IdentificationAdapterItem.Advantages(
                title = name,
                value = description ?: "",
                clickableParts = mapOf(clickableText to clickUrl),
            )
        )
        return currentState.copy(advantages = advantages)
    }

    // True when the e-mail confirmation dialog has to be shown before a full identification
    private suspend fun isFullIdentificationAvailable(identificationType: IdentificationType): Boolean {
        // Simple identification never needs the e-mail check, so the profile is not queried for
        // it.
        if (identificationType != IdentificationType.FULL) return false
        return !profileInteractor.isEmailConfirmed()
    }

    fun subscribeToData() {
        // Resets the flags to the idle layout before subscribing; the first emission or error then
        // replaces them.
        updateState {
            copy(
                isProgressVisible = false,
                isErrorPlaceholderVisible = true,
            )
        }
        launchRx(
            identificationInteractor.observeIdentification(),
            {
                handleIdentificationState(it)
            },
            { error: ApiException ->
                handleError(error)
            },
        )
    }

    fun openInstruction(params: InstructionParams) {

        viewModelScope.launch {
            // The e-mail gate comes before logging, so a blocked tap is logged neither as success
            // nor as failure, and no screen for the method opens.
            if (isFullIdentificationAvailable(params.identificationType)) {
                navigate(
                    EmailConfirmationDialogScreen(
                        message = resourceProvider.getString(
                            StringResourceIds.email_confirmation_identification_message
                        ),
                        screenName = "Identification"
                    )
                )
                return@launch
            }

            logInstruction(params)

            // SVYAZNOY and CONTACT share the in-app instruction screen, while TINKOFF_ID, ESIA,
            // ESIA_SIMPLE and SBER_ID map to web identification types. UNKNOWN and any other type
            // fall through to the warning alert, matching the failed tap logged just above.
            when (params.instructionType) {
                InstructionType.SVYAZNOY,
                InstructionType.CONTACT -> navigate(InstructionScreen(params))
                InstructionType.TINKOFF_ID -> navigate(WebIdentificationScreen(WebIdentificationType.TINKOFF))
                InstructionType.ESIA -> navigate(WebIdentificationScreen(WebIdentificationType.ESIA))
                InstructionType.ESIA_SIMPLE -> navigate(WebIdentificationScreen(WebIdentificationType.ESIA_SIMPLE))
                InstructionType.ONLINE_FORM -> openOnlineFormOrBottomSheet(params)
                InstructionType.ESIA_DIGITAL_PROFILE -> navigate(EsiaSheetScreen())
                InstructionType.SBER_ID -> navigate(WebIdentificationScreen(WebIdentificationType.SBER_ID))
                else -> {
                    activityInteractionAssistant.showWarningMessageResource(
                        titleRes = StringResourceIds.identification_methods_alert_title,
                        descriptionRes = StringResourceIds.identification_methods_alert_text,
                    )
                }
            }
        }
    }

    /**
     * Used when the response has incomplete pages: progress is shown and the placeholder hidden,
     * so the screen waits for a later emission.
     */
    fun showLoading() {
        updateState {
            copy(
                isProgressVisible = true,
                isErrorPlaceholderVisible = false,
            )
        }
    }

    fun onClickableClicked(clickableType: ClickableType) {

        // Only Url and EsiaDigitalProfileFinal are handled; other clickable types are ignored
        // without logging.
        if (clickableType is ClickableType.Url) {
            identificationLogger.logLinkTap(clickableType.url)
            openUrl(clickableType)
        } else if (clickableType is ClickableType.EsiaDigitalProfileFinal) {
            identificationLogger.logLinkTap(clickableType.screen)
            executeNavigation(esiaDigitalProfileFinalScreenProvider)
        }
    }

    fun openUrl(url: ClickableType.Url) {
        navigate(WebSiteScreen(url.url))
    }

    private fun openOnlineFormOrBottomSheet(params: InstructionParams) {
        // With the flag off, the plain online form always opens. With the flag on, a method whose
        // status is neither NONE nor ERROR and that has a balance platform link opens that link as
        // a website. For example, status NONE with a link still opens the bottom sheet, and so
        // does any status without a link.
        val screen: ru.terrakok.cicerone.Screen = when {
            (isBalancePlatformVerificationEnabled.not()) -> OnlineFormScreen.instance
            params.status != IdentificationMethodStatus.NONE
                    && params.status != IdentificationMethodStatus.ERROR
                    && params.balancePlatformLink != null
            -> {
                WebSiteScreen(params.balancePlatformLink ?: "")
            }
            else -> OnlineFormSheetScreen.INSTANCE
        }
        navigate(screen)
    }

    private fun logInstruction(params: InstructionParams) {
        // Failure logging sends the localized alert title alongside the raw method id; success
        // logging sends only the id.
        if (params.instructionType != InstructionType.UNKNOWN) {
            identificationLogger.logSuccessButtonTap(params.rawMethodId)
        } else {
            identificationLogger.logFailedButtonTap(
                params.rawMethodId,
                resourceProvider.getString(
                    StringResourceIds.identification_methods_alert_title,
                )
            )
        }
    }

    fun logCurrentPosition() {
        // Any position other than 1 is reported. For example, an anonymous user starting on page 0
        // gets a view log here, while others starting on page 1 do not.
        if (stateValue.position != 1) {
            identificationLogger.logViewType(stateValue.position)
        }
    }

    private fun handleIdentificationState(response: IdentificationMethodsResponse) {
        val methods = response.methods
        val full = methods.full
        val simple = methods.simple
        // A missing page, or a full page without content, is treated as data still loading rather
        // than as an error, so showLoading keeps the progress indicator up.
        if (full == null || simple == null || full.content == null) {
            showLoading()
        } else {

            val handledSimple = IdentificationPageStateMapper
                .mapPageState(simple, IdentificationType.SIMPLE)

            val handledFull = IdentificationPageStateMapper
                .mapPageState(full, IdentificationType.FULL)

            // Only the full page gets the special offer advantage; the simple page is stored as
            // mapped.
            updateState {
                copy(
                    simple = handledSimple,
                    full = addSpecialOfferAdvantage(handledFull),
                    isErrorPlaceholderVisible = false,
                    isProgressVisible = false,
                )
            }
        }
    }

    private fun handleError(error: ApiException) {
        // On an error the error placeholder is shown instead of the progress indicator, and the
        // API error code goes to an alert.
        updateState {
            copy(
                isProgressVisible = false,
                isErrorPlaceholderVisible = true,
            )
        }
        activityInteractionAssistant.showApiError(error.apiErrorCode)
        Timber.d(error)
    }

    /**
     * Writes only the position; page contents and flags stay as they are.
     */
    private fun withPosition(position: Int) = updateState { copy(position = position) }

    /**
     * Produces presenters from runtime IdentificationParams, while Dagger supplies the other
     * constructor arguments.
     */
    @AssistedFactory
    interface PresenterFactory {

        fun create(identificationParams: IdentificationParams): IdentificationPresenter
    }
}
