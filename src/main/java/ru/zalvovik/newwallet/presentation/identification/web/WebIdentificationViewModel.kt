/*
 * Drives a web-based identification screen: on creation it fetches a start URL, a stop URL and,
 * for ESIA, a cookie from one of three providers chosen by the assisted params, then writes them
 * into state so the screen can show its web view. Each fetch logs whether the returned link is
 * usable. Every failure path logs, leaves through onBackPressed to the Account tab and shows an
 * API error message. The screen later calls showResult when the flow finishes, or
 * onIdentificationError when the page reports an error.
 */
package ru.zalvovik.newwallet.presentation.identification.web

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.data.analytics.identification.IdentificationAnalytics
import ru.zalvovik.newwallet.domain.esia.EsiaMapper
import ru.zalvovik.newwallet.domain.sber.SberRepository
import ru.zalvovik.newwallet.domain.tinkoff.TinkoffDataSource
import ru.zalvovik.newwallet.feature.identification.result.IdentificationResultParams
import ru.zalvovik.newwallet.feature.identification.result.ResultScreen

/**
 * The router is handed only to the base class, and showResult reaches it through the base's
 * router. activityInteractionAssistant serves both as the base's analytics sink and as the
 * error-message display.
 */
class WebIdentificationViewModel @AssistedInject constructor(
    private val tinkoffInteractor: TinkoffDataSource,
    private val esiaInteractor: EsiaMapper,
    private val zaltaFenInteractor: SberRepository,
    private val activityInteractionAssistant: ActivityMessenger,
    router: MainRouter,
    private val identificationLogger: IdentificationAnalytics,
    private val tabsScreenNavigator: TabsRouter,
    @Assisted val initParams: WebIdentificationParams,
) : BaseViewModel2<WebIdentificationState>(
    state = WebIdentificationState(typeWebIdentification = initParams.typeWebIdentification),
    router = router,
    analytics = activityInteractionAssistant
) {

    init {
        // Loading starts in the constructor, so the fetch runs once per view model instance;
        // ESIA_SIMPLE and ESIA share one fetch and differ only later, in showResult.
        when (initParams.typeWebIdentification) {
            IdentificationType.ESIA_SIMPLE, IdentificationType.ESIA -> startEsiaIdentification()
            IdentificationType.TINKOFF -> startTinkoffIdentification()
            IdentificationType.SBER_ID -> startSberIdentification()
        }
    }

    /**
     * errorType is a raw string reported by the web page; it is wrapped in a Throwable so
     * ApiErrorCode.Factory can map it like any other failure. Because onBackPressed runs first, a
     * close event is also logged.
     */
    fun onIdentificationError(errorType: String) {
        identificationLogger.logWebViewError(stateValue.typeWebIdentification, errorType)
        onBackPressed()
        activityInteractionAssistant.showProfileApiError(ApiErrorCode.Factory.from(Throwable(errorType)))
    }

    fun showResult() {
        // The web view is hidden for every type, including ESIA, which does nothing else here.
        updateState { it.copy(isVisibleWebView = false) }
        when (initParams.typeWebIdentification) {
            IdentificationType.ESIA_SIMPLE -> {
                // ESIA_SIMPLE gets a result with a single description and its own description and
                // button text, unlike the two bank flows below.
                val params = IdentificationResultParams(
                    title = StringResourceIds.online_form_title_result,
                    iconResId = DrawableIds.ic_wait_orange,
                    description = StringResourceIds.online_form_description_result,
                    buttonText = StringResourceIds.online_form_button_text_result,
                    typeIdentification = initParams.typeWebIdentification,
                )
                router.navigateTo(ResultScreen(params))
            }
            IdentificationType.ESIA -> {
            }
            IdentificationType.TINKOFF -> {
                // These params are identical to the SBER_ID branch below; the two branches differ
                // only in which analytics event follows the navigation.
                val params = IdentificationResultParams(
                    title = StringResourceIds.online_form_title_result,
                    iconResId = DrawableIds.ic_wait_orange,
                    description = StringResourceIds.identification_polid_description_result,
                    secondDescription = StringResourceIds.identification_result_education_request_description,
                    buttonText = StringResourceIds.identification_result_education_request_text_button,
                    typeIdentification = initParams.typeWebIdentification,
                )
                router.navigateTo(ResultScreen(params))
                identificationLogger.logResultTinkoff()
            }
            IdentificationType.SBER_ID -> {
                val params = IdentificationResultParams(
                    title = StringResourceIds.online_form_title_result,
                    iconResId = DrawableIds.ic_wait_orange,
                    description = StringResourceIds.identification_polid_description_result,
                    secondDescription = StringResourceIds.identification_result_education_request_description,
                    buttonText = StringResourceIds.identification_result_education_request_text_button,
                    typeIdentification = initParams.typeWebIdentification,
                )
                router.navigateTo(ResultScreen(params))
                identificationLogger.logResultZaltaFen()
            }
        }
    }

    private fun startEsiaIdentification() {
        launchRx(
            esiaInteractor.getEsiaData(),
            { esiaData ->
                updateState {
                    // The cookie is stored only in this flow; the Tinkoff and Sber flows leave the
                    // state's cookie untouched.
                    it.copy(url = esiaData.url, stopUrl = esiaData.stopUrl,
                        cookie = esiaData.cookie, isVisibleProgressBar = false,
                        isVisibleWebView = true)
                }
                // The second argument flags a broken link: a non-empty url with stopUrl "" gives
                // true, and both non-empty gives false.
                identificationLogger.logGosuslugiLink(
                    initParams.typeWebIdentification,
                    esiaData.url.isEmpty() || esiaData.stopUrl.isEmpty()
                )
            },
            { error ->
                identificationLogger.logGosuslugiLink(initParams.typeWebIdentification, true)
                // On failure the order is: log the broken link, leave the screen, then show the
                // message.
                onBackPressed()
                activityInteractionAssistant.showProfileApiError(error.apiErrorCode)
            }
        )
    }

    private fun startTinkoffIdentification() {
        launchRx(
            tinkoffInteractor.getTinkoffData(),
            { tinkoffData ->
                updateState {
                    // Null URLs become empty strings in state, but the flag below is computed from
                    // the original nullable values, so both null and "" count as a broken link.
                    it.copy(url = tinkoffData.url ?: "", stopUrl = tinkoffData.stopUrl ?: "",
                        isVisibleProgressBar = false, isVisibleWebView = true)
                }
                identificationLogger.logTinkoffLink(tinkoffData.url.isNullOrEmpty() || tinkoffData.stopUrl.isNullOrEmpty())
            },
            { error ->
                identificationLogger.logTinkoffLink(true)
                onBackPressed()
                activityInteractionAssistant.showProfileApiError(error.apiErrorCode)
            }
        )
    }

    private fun startSberIdentification() {
        viewModelScope.launch {
            // Unlike the ESIA and Tinkoff fetches, this one runs inside viewModelScope and is
            // handled through onSuccess and onFailure rather than launchRx callbacks.
            zaltaFenInteractor.fetchSberData()
                .onSuccess { sberBinding ->
                    updateState {
                        it.copy(
                            url = sberBinding.url, stopUrl = sberBinding.stopUrl,
                            isVisibleProgressBar = false, isVisibleWebView = true,
                        )
                    }
                    // Success is always logged as a good link; unlike the other two flows, the
                    // URLs are not checked for emptiness.
                    identificationLogger.logSberLink(false)
                }
                .onFailure { error ->
                    // Cancellation of the coroutine is not reported as an identification error
                    if (error !is CancellationException) {
                        // Errors that are not ApiException are wrapped, so an API error code is
                        // always available for the message.
                        val apiException = error as? ApiException ?: ApiException(ApiErrorCode.Factory.from(error))
                        // Here the screen is left before the link failure is logged, the reverse
                        // of the order in the ESIA and Tinkoff error paths.
                        onBackPressed()
                        identificationLogger.logSberLink(true)
                        activityInteractionAssistant.showProfileApiError(apiException.apiErrorCode)
                    }
                }
        }
    }

    /**
     * Back does not pop the router; it logs a close for the current type and switches the tabs
     * host to Account, which is also how every error path exits.
     */
    override fun onBackPressed() {
        identificationLogger.logCloseEvent(stateValue.typeWebIdentification)
        tabsScreenNavigator.selectTab(SelectedTab.Account)
    }

    /**
     * With assisted injection, the other dependencies come from the graph, while the screen's
     * params are supplied at creation through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: WebIdentificationParams): WebIdentificationViewModel
    }
}
