/*
 * Requests a redirect url from LotUrlRepository as soon as the view model is built, and writes the
 * result into SpecialOfferState. launchRx runs the request: the subscribe callback sets isLoading,
 * the finally callback clears it, and the success or failure callback fills either the url or the
 * error fields. A failure keeps its description as bottom text only for a few error codes. When
 * there is no such text, ActivityMessenger shows a generic error instead.
 */
package ru.zalvovik.newwallet.feature.specialoffer.presentation

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.feature.specialoffer.domain.LotUrlRepository

class SpecialOfferViewModel(
        router: MainRouter,
        private val specialOfferInteractor: LotUrlRepository,
        private val activityInteractionAssistant: ActivityMessenger,
        private val tabsScreenNavigator: TabsRouter,
) : BaseViewModel2<SpecialOfferState>(
        state = SpecialOfferState(),
        router = router,
        analytics = activityInteractionAssistant
) {

    /**
     * The request starts at construction, which matches the isLoading = true default in the state.
     */
    init {
        loadRedirectUrl()
    }

    /**
     * This is public so the screen can retry, and each call starts a new request through launchRx.
     */
    fun loadRedirectUrl() {
        launchRx(
                single = specialOfferInteractor.getLotUrl(),
                onSuccess = ::onRedirectUrlRetrievedSuccessfully,
                onFailure = ::onRedirectUrlRetrieveFailure,
                onSubscribe = { updateState { copy(isLoading = true) } },
                onFinally = { updateState { copy(isLoading = false) } }
        )
    }

    /**
     * Success clears every error field, so a retry after a failure leaves no stale message or
     * code.
     */
    private fun onRedirectUrlRetrievedSuccessfully(redirectUrl: String) {
        updateState {
            copy(
                    redirectUrl = redirectUrl,
                    isError = false,
                    bottomErrorText = "",
                    errorCode = null
            )
        }
    }

    /**
     * The error fields are set but redirectUrl is left unchanged, so a url from an earlier success
     * stays in state.
     */
    private fun onRedirectUrlRetrieveFailure(error: ApiException) {
        val errorText = error.apiErrorCode.toErrorMessage()
        updateState {
            copy(
                    isError = true,
                    bottomErrorText = errorText,
                    errorCode = error.apiErrorCode.errorCode
            )
        }
        // Without a dedicated message the generic API error is shown instead
        if (errorText.isEmpty()) {
            activityInteractionAssistant.showProfileApiError(
                    code = error.apiErrorCode,
            )
        }
    }

    /**
     * Only the five listed codes map to their description, and a null description becomes empty.
     * For example, USER_HAS_NO_DC with no description yields empty text and therefore the generic
     * error.
     */
    private fun ApiErrorCode.toErrorMessage(): String {
        return when (errorCode) {
            ErrorCode.USER_BLOCKED_BY_BK,
            ErrorCode.USER_BLOCKED_BY_LOT,
            ErrorCode.USER_NOT_IDENTIFIED,
            ErrorCode.USER_HAS_NO_DC,
            ErrorCode.USER_DATA_MISMATCH -> description.orEmpty()
            else -> ""
        }
    }
}
