/*
 * Drives the bookmaker details screen, starting from the state that `BookmakerDetailsState.create`
 * derives from the bookmaker in the screen params. On construction it reports a view and starts
 * one load of loyalty details by the bookmaker's channel. The result is folded into state, and
 * loading is cleared on both success and error. Clicks on the description open the bookmaker site
 * only when a description URL exists, and inline text links go to the shared link handler.
 */
package ru.zalvovik.features.bookmakers.details.impl.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import android.content.Context
import ru.zalvovik.common.textlinkshandler.TextLinkHandler
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsScreenParams
import ru.zalvovik.features.bookmakers.details.impl.analytics.BookmakerDetailsAnalytics
import ru.zalvovik.features.bookmakers.details.impl.domain.BookmakerDetailsInteractor
import ru.zalvovik.features.bookmakers.details.impl.domain.model.ConditionsContentMapper

/**
 * The screen params are assisted, so callers obtain instances through `Factory` and Dagger
 * supplies the other dependencies.
 */
internal class BookmakerDetailsViewModel @AssistedInject constructor(
        router: MainRouter,
        private val activityInteractionAssistant: ActivityMessenger,
        @Assisted private val initParams: BookmakerDetailsScreenParams,
        resourceProvider: ResourceProvider,
        private val getLoyaltyBookmakerInfo: BookmakerDetailsInteractor,
        private val analytics: BookmakerDetailsAnalytics,
        private val textLinksHandler: TextLinkHandler,
) : BaseViewModel<BookmakerDetailsState>(
        initialState = BookmakerDetailsState.create(initParams.bookmaker, resourceProvider),
        router = router,
        activityMessenger = activityInteractionAssistant
) {

    /**
     * The analytics view event is reported before the request starts, so it is sent whether or not
     * the load succeeds.
     */
    init {
        analytics.reportView(initParams.bookmaker)
        execute(
                request = {
                    getLoyaltyBookmakerInfo.loadDetails(initParams.bookmaker.channel)
                },
                onSuccess = { loyalty ->
                    reduceState {
                        // `copy` keeps every field set by `create`, replacing only the loading
                        // flag and the mapped conditions.
                        copy(
                                isVisibleLoading = false,
                                content = ConditionsContentMapper.toContentModel(loyalty.conditions)
                        )
                    }

                },
                onError = { error ->
                    activityInteractionAssistant.showProfileApiError(error.apiErrorCode)
                    reduceState {
                        // On error, `content` stays null, so only the fields from `create` remain
                        // visible.
                        copy(
                                isVisibleLoading = false
                        )
                    }
                }
        )
    }

    /**
     * This check mirrors `isSiteBookmakerEnabled`: null or empty URLs do nothing, with no
     * analytics and no navigation.
     */
    fun onDescriptionClick() {
        val bookmaker = initParams.bookmaker
        if (bookmaker.descriptionUrl.isNullOrEmpty().not()) {
            analytics.reportSiteTap(bookmaker)
            // `orEmpty` only satisfies the nullable type here, since the branch above has already
            // excluded null and empty values.
            navigateCommand(WebSiteScreen(bookmaker.descriptionUrl.orEmpty()))
        }
    }

    /**
     * The caller's `Context` is passed through, because handling the link may need it to start an
     * activity.
     */
    fun openTextLink(context: Context, url: String) {
        textLinksHandler.handleLink(context, url)
    }

    @AssistedFactory
    interface Factory {
        /**
         * It takes only the screen params and creates a view model for one bookmaker.
         */
        fun create(initParams: BookmakerDetailsScreenParams): BookmakerDetailsViewModel
    }
}
