/*
 * Drives a partner-cashback web page screen. The initial state shows the web view only when the
 * passed url is non-empty; otherwise init fetches the url from the repository. Each fetch hides
 * both the web view and the error, then either shows the web view with the fetched url or reports
 * the API error code and shows the error state. reload repeats the same fetch, and the assisted
 * factory supplies the params at creation.
 */
package ru.zalvovik.newwallet.feature.cashback.partners

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.feature.cashback.partners.domain.SweetcardOptionsRepository
import ru.zalvovik.newwallet.feature.cashback.partners.model.PartnersCashbackParams

class PartnersCashbackPresenter @AssistedInject constructor(
    router: MainRouter,
    private val interactor: SweetcardOptionsRepository,
    private val activityAssistant: ActivityMessenger,
    @Assisted initParams: PartnersCashbackParams,
) : BaseViewModel2<PartnerCashbackState>(
    state = PartnerCashbackState(isVisibleWebView = initParams.url.isNotEmpty(), url = initParams.url),
    router = router,
    analytics = activityAssistant
) {

    init {
        // Without a preset url it has to be fetched first
        if (initParams.url.isEmpty()) loadPartners()
    }

    fun loadPartners() {
        // resetLoading is the subscribe callback, so a reload after a failure clears the error
        // view while the request is pending.
        launchRx(
            single = interactor.fetchUrl(),
            onSuccess = this::updateUrl,
            onFailure = this::handleResponse,
            onSubscribe = this::resetLoading
        )
    }

    fun reload() {
        loadPartners()
    }

    private fun updateUrl(url: String) = updateState {
        copy(
            url = url,
            isVisibleError = false,
            isVisibleWebView = true
        )
    }

    private fun handleResponse(error: ApiException) {
        activityAssistant.showApiError(error.apiErrorCode)
        updateState {
            copy(
                isVisibleWebView = false,
                isVisibleError = true
            )
        }
    }

    private fun resetLoading() = updateState {
        copy(
            isVisibleWebView = false,
            isVisibleError = false
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(partnersCashbackParams: PartnersCashbackParams): PartnersCashbackPresenter
    }
}
