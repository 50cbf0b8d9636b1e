/*
 * Loads the about screen's personal data, offer URL and personal-data policy label and URL once,
 * when the presenter is created. The click handlers then read URLs from the current state and open
 * them in a web site screen through the router.
 */
package ru.zalvovik.features.aboutscreen.impl

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.ui.presentation.PresenterWithState
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.aboutscreen.impl.domain.AboutScreenInteractor

internal class AboutPresenter(
    private val interactor: AboutScreenInteractor,
    activityInteractionAssistant: ActivityMessenger,
    router: MainRouter,
) : PresenterWithState<AboutState>(AboutState(), router, activityInteractionAssistant = activityInteractionAssistant) {


    /**
     * The four values are read one after another and applied in one reduceState call. Observers
     * keep seeing the default AboutState until all four are in.
     */
    init {
        viewModelScope.launch {
            val personalData = interactor.fetchPersonalData()
            val offerUrl = interactor.getOfferUrl()
            val personalDataPolicyName = interactor.getPersonalDataPolicyLabel()
            val personalDataPolicyUrl = interactor.getPersonalDataPolicyLink()
            reduceState {
                it.copy(
                    personalData,
                    offerUrl,
                    personalDataPolicyName,
                    personalDataPolicyUrl
                )
            }
        }
    }


    /**
     * Each handler reads the state at click time, so a click made before loading finishes passes
     * the default value.
     */
    fun onLicenseClick() = navigateCommand(WebSiteScreen(state.personalDataPolicyUrl))

    fun onPrivacyClick() = navigateCommand(WebSiteScreen(state.privacyPolicyUrl))

    fun onOfferClick() = navigateCommand(WebSiteScreen(state.offerUrl))


}
