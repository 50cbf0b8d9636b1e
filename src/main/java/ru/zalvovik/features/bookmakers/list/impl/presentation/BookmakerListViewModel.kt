/*
 * Backs a bookmaker list screen: it starts from state built from the screen params, loads
 * bookmakers only when those params carry none, and turns the loaded list into display items
 * alongside the raw bookmakers. Loading goes through the base view model's execute, whose
 * callbacks move the state's load status to loading or refreshing, then to loaded or error. A
 * private flag remembers whether a pull-to-refresh has happened, so that retry repeats the same
 * kind of request. Clicking an item maps it back to its bookmaker by channel and opens the details
 * screen.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation

import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import ru.zalvovik.common.domain.bookmaker.api.domain.BookmakerRepository
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetFrequentPaymentsUseCase
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsFeature
import ru.zalvovik.features.bookmakers.details.api.BookmakerDetailsScreenParams
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams

internal class BookmakerListViewModel @AssistedInject constructor(
    router: MainRouter,
    private val resourceProvider: ResourceProvider,
    private val activityInteractionAssistant: ActivityMessenger,
    @Assisted private val initParams: BookmakerListParams,
    private val getBookmakersCahedFirst: BookmakerRepository,
    private val getBookmakersFromRemote: GetFrequentPaymentsUseCase,
    private val bookmakerDetailsScreenNavigator: BookmakerDetailsFeature,
) : BaseViewModel3<BookmakersListState>(
    initialState = BookmakersListState.createInitialState(initParams, resourceProvider),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    @AssistedFactory
    internal interface Factory {
        fun create(screenParams: BookmakerListParams): BookmakerListViewModel
    }

    /**
     * Records where loading was triggered from; this lives only in the view model and is separate
     * from the BookmakerListLoadState kept in screen state.
     */
    private enum class LoadingState {
        INITIAL_LOADING,
        REFRESHING_FROM_PULL_TO_REFRESH,
    }

    /**
     * Only onPullToRefresh changes this and nothing resets it, so after one pull every later retry
     * uses the remote request.
     */
    private var loadingState = LoadingState.INITIAL_LOADING

    init {
        // When the params already carry bookmakers, no request runs at start and the list stays as
        // createInitialState built it.
        if (!initParams.hasBookmakers()) {
            loadBookmakers()
        }
    }

    fun onRetryClick() {
        // Example: after a failed pull-to-refresh the flag is REFRESHING_FROM_PULL_TO_REFRESH, so
        // retry passes true and calls getBookmakersFromRemote again.
        loadBookmakers(loadingState == LoadingState.REFRESHING_FROM_PULL_TO_REFRESH)
    }

    private fun loadBookmakers(fromPullToRefresh: Boolean = false) {
        // fromPullToRefresh picks both the source and the status shown while loading: true uses
        // the use case with REFRESHING_FROM_PULL_TO_REFRESH, false uses the repository with
        // LOADING.
        execute(
            request = {
                if (fromPullToRefresh) {
                    getBookmakersFromRemote()
                } else {
                    getBookmakersCahedFirst.getBookmakers()
                }
            },
            onStart = {
                val loadState = if (fromPullToRefresh) {
                    BookmakerListLoadState.REFRESHING_FROM_PULL_TO_REFRESH
                } else {
                    BookmakerListLoadState.LOADING
                }
                reduceState {
                    it.copy(loadingState = loadState)
                }
            },
            onSuccess = { bookmakers ->
                reduceState {
                    // Items and bookmakers are replaced together so onBookmakerClick can find the
                    // bookmaker behind each displayed item.
                    it.copy(
                        loadingState = BookmakerListLoadState.LOADED,
                        items = buildBookmakerItems(bookmakers = bookmakers, resourceProvider),
                        bookmakers = bookmakers.toImmutableList()
                    )
                }
            },
            onError = { apiError ->
                activityInteractionAssistant.showApiError(apiError.apiErrorCode)
                reduceState {
                    // Only loadingState is copied, so items and bookmakers from an earlier
                    // successful load stay in state.
                    it.copy(loadingState = BookmakerListLoadState.ERROR)
                }
            }
        )
    }

    fun onBookmakerClick(bookmakerItem: BookmakerItem) {
        // first throws if no bookmaker in state has the clicked item's channel; if several share a
        // channel, the earliest wins.
        val bookmaker = state.bookmakers.filterIsInstance<Bookmaker>().first { it.channel == bookmakerItem.channel }

        bookmakerDetailsScreenNavigator.navigateTo(BookmakerDetailsScreenParams(bookmaker))
    }

    fun onPullToRefresh() {
        // Set before loading so a retry after this refresh repeats the remote request.
        loadingState = LoadingState.REFRESHING_FROM_PULL_TO_REFRESH
        loadBookmakers(true)
    }

}
