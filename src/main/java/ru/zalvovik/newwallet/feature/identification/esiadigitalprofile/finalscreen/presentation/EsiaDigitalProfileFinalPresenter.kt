/*
 * Drives the final screen of the digital profile identification flow. The initial state comes from
 * the screen parameters through toState: either ready text blocks with a title and link, or an
 * empty state showing progress. With DefaultParams, the init block fetches the profile once
 * through the repository and replaces the state. A failed fetch shows the API error and leaves
 * through the same back handling. Done, back and errors all end in the overridden onBackPressed,
 * and link taps are logged to analytics before the web screen opens.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation

import androidx.annotation.StringRes
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.identification.api.model.EsiaDigitalProfileFinalParam
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.data.analytics.digitalprofile.DigitalProfileAnalytics
import ru.zalvovik.newwallet.data.analytics.education.EducationAnalytics
import ru.zalvovik.newwallet.feature.education.EducationScreen
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.EsiaDigitalProfileResponse
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.TextBlock
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain.EsiaDigitalProfileRepository
import ru.zalvovik.newwallet.utils.extensions.ClickableType

class EsiaDigitalProfileFinalPresenter(
    esiaFormInteractor: EsiaDigitalProfileRepository,
    private val activityInteractionAssistant: ActivityMessenger,
    private val resourceProvider: ResourceProvider,
    private val digitalProfileAnalytics: DigitalProfileAnalytics,
    private val tabsScreenNavigator: TabsRouter,
    private val educationAnalytics: EducationAnalytics,
    initParams: EsiaDigitalProfileFinalParam,
    router: MainRouter
) : BaseViewModel2<EsiaDigitalProfileFinalState>(toState(initParams), router, activityInteractionAssistant) {

    init {
        if (initParams is EsiaDigitalProfileFinalParam.DefaultParams) {
            // The fetch runs only for DefaultParams. Params already carry the content, so their
            // state is final from construction and no request is made.
            launchRx(esiaFormInteractor.fetchProfile(), { applyProfile(it) }, ::showErrorAndExit)
        }
    }

    private fun copyStateWithProfile(profile: EsiaDigitalProfileResponse, state: EsiaDigitalProfileFinalState): EsiaDigitalProfileFinalState {
        // Clears the title to an empty string, takes the blocks and link from the loaded profile,
        // and hides the progress that toState turned on. All other state fields keep their values
        // through copy.
        return state.copy(
            title = "",
            list = profile.textBlockList,
            urlEsia = profile.url,
            isProgressVisible = false
        )
    }

    private fun applyProfile(profile: EsiaDigitalProfileResponse) {
        updateState { copyStateWithProfile(profile, it) }
    }

    /**
     * Because onBackPressed is overridden, an error also ends with the education offer and the
     * account tab rather than a plain close.
     */
    private fun showErrorAndExit(error: ApiException) {
        activityInteractionAssistant.showProfileApiError(error.apiErrorCode)
        onBackPressed()
    }

    private fun resolveString(@StringRes stringId: Int): String {
        return resourceProvider.getString(stringId)
    }

    /**
     * Logs the OK tap and then takes the same exit as the back button.
     */
    fun onDoneClicked() {
        digitalProfileAnalytics.logOkTap()
        onBackPressed()
    }

    private fun openEducationRequest() {
        educationAnalytics.logLearningTap()
        router.navigateTo(EducationScreen())
    }

    // Offers the education screen and switches to the account tab instead of closing the screen.
    override fun onBackPressed() {
        activityInteractionAssistant.showSuccessMessage(
            description = resolveString(StringResourceIds.education_request_on_identification_description),
            title = resolveString(StringResourceIds.education_request_on_identification_title),
            textButton = resolveString(StringResourceIds.education_request_on_identification_button),
            showActionButton = true,
            onActionClicked = ::openEducationRequest
        )
        tabsScreenNavigator.selectTab(SelectedTab.Account)
    }

    /**
     * Only Url clicks are handled here. Package, Phone, form and other types delivered by the list
     * adapter do nothing on this screen.
     */
    fun onClickableClicked(clickableType: ClickableType) {
        if (clickableType is ClickableType.Url) {
            digitalProfileAnalytics.logLinkTap(clickableType.url)
            navigate(WebSiteScreen(clickableType.url))
        }
    }

    /**
     * Opens the link held in state. With DefaultParams this link is set only after the profile has
     * loaded.
     */
    fun onStateUrlClicked() {
        digitalProfileAnalytics.logGosuslugiLinkTap(getStateValue().urlEsia)
        navigate(WebSiteScreen(getStateValue().urlEsia))
    }

    companion object {

        // Without ready params the screen shows progress until the profile is loaded.
        fun toState(param: EsiaDigitalProfileFinalParam): EsiaDigitalProfileFinalState {
            return when (param) {
                is EsiaDigitalProfileFinalParam.Params -> {
                    // Each block is rebuilt from its text and links, so the state list holds
                    // TextBlock items ready for the adapter.
                    EsiaDigitalProfileFinalState(param.title, param.textBlockList.map {
                        TextBlock(
                            it.text,
                            it.links
                        )
                    }, param.urlEsia)
                }
                else -> {
                    EsiaDigitalProfileFinalState(isProgressVisible = true)
                }
            }
        }
    }

    interface PresenterFactory {
        fun create(param: EsiaDigitalProfileFinalParam): EsiaDigitalProfileFinalPresenter
    }
}
