/*
 * Loads the stories options for the wallet screen, hands the returned key and user id to the
 * stories manager, and shows a deeplinked story at most once. Loading starts from two sources:
 * cached customer updates that pass FilteredCustomerFlow, and refresh signals that pass
 * CustomerCacheFlow. Refresh signals trigger a load only until options have been retrieved. The
 * state flags storiesOptionsRetrieved and storyFromDeeplinkShown stop repeat retries and repeat
 * deeplink display. pullToRefreshFlow exposes the same refresh signals to callers, dropped while
 * the cached customer is blocked.
 */
package ru.zalvovik.features.main.wallet.impl.components.stories

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.common.domain.customer.api.domain.model.Customer
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerSessionFlowUseCase
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore
import ru.zalvovik.stories.inappstory.impl.StoriesManager
import ru.zalvovik.stories.inappstory.impl.data.StoriesOptionsResponse

/**
 * Created through Factory, which supplies initParams at runtime while the other dependencies are
 * injected.
 */
internal class StoriesComponentViewModel @AssistedInject constructor(
    router: MainRouter,
    observeCustomerFromCache: CustomerSessionFlowUseCase,
    private val getCustomerFromCacheUseCase: CustomerLoadUseCase,
    private val pullToRefreshEventBus: BlockingReasonStore,
    private val storyInteractor: StoriesManager,
    private val activityInteractionAssistant: ActivityMessenger,
    @Assisted private val initParams: StoriesParams,
) : BaseViewModel3<StoriesState>(
    initialState = StoriesState(),
    router = router,
    activityMessenger = activityInteractionAssistant,
) {

    var savedState: Parcelable? = null

    init {



        // Every customer emission that passes the filter starts a new load, even after an earlier
        // load succeeded.
        FilteredCustomerFlow(
                    observeCustomerFromCache(), this@StoriesComponentViewModel).onEach {
                    loadStories()
                }
                .launchIn(viewModelScope)

        // Once a load succeeds, storiesOptionsRetrieved stays true, so later refresh signals no
        // longer reload here. After a failed load, the next refresh signal retries.
        CustomerCacheFlow(pullToRefreshEventBus.refreshSignals, this@StoriesComponentViewModel)
                .onEach { if (!state.storiesOptionsRetrieved) loadStories() }
                .launchIn(viewModelScope)
    }

    private fun isStoriesAvailable(): Boolean {
        // Returns true only while a deeplink story id exists and has not yet been shown. After the
        // first successful load shows it, this turns false for the rest of the view model's life.
        return initParams.storyIdFromDeeplink != null && !state.storyFromDeeplinkShown
    }

    /**
     * On success, the manager is initialized, messenger messages are dismissed, any pending
     * deeplink story is shown, and the error flag is cleared. On failure, the API error code is
     * shown and isError is set, but storiesOptionsRetrieved is left unchanged, so a retry stays
     * possible.
     */
    private fun loadStories() {
        // StoriesManager.loadStories is typed Any?; its success value is the options response.
        @Suppress("UNCHECKED_CAST")
        execute(
            request = { storyInteractor.loadStories() as Result<StoriesOptionsResponse> },
            onSuccess = { response ->
                storyInteractor.initialize(response.apiKey, response.userId)
                activityInteractionAssistant.dismissAll()
                if (isStoriesAvailable()) {
                    initParams.storyIdFromDeeplink?.let { storyInteractor.showStory(it) }
                    // Marking the story as shown here keeps loads triggered by later customer
                    // emissions from opening it again.
                    reduceState { copy(storyFromDeeplinkShown = true) }
                }
                reduceState { copy(isError = false, storiesOptionsRetrieved = true) }
            },
            onError = { exception ->
                activityInteractionAssistant.showApiError(exception.apiErrorCode)
                reduceState { copy(isError = true) }
            }
        )
    }

    /**
     * Each call builds a new flow chain. The cached customer is read once per signal while it is
     * being collected.
     */
    fun pullToRefreshFlow(): Flow<Unit> =
        SignalFlow(CustomerRefreshFlow(pullToRefreshEventBus.refreshSignals, this))

    /**
     * This flag is only ever set to true in this class.
     */
    fun onStoriesRendered() {
        reduceState {
            copy(
                isStoriesRendered = true,
            )
        }
    }

    // Passes refresh signals on only while the cached customer is not blocked.
    class CustomerRefreshFlow(
        private val delegate: Flow<Unit>,
        private val component: StoriesComponentViewModel,
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            delegate.collect(CustomerCollector(collector, component))
        }

        class CustomerCollector(
            private val collector: FlowCollector<Unit>,
            private val component: StoriesComponentViewModel,
        ) : FlowCollector<Unit> {

            override suspend fun emit(value: Unit) {
                // This call suspends for each signal, so the signal is forwarded only after the
                // cache lookup finishes.
                val customer = component.getCustomerFromCacheUseCase()
                if (!customer.profileStatus.isBlocked) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Uses the same blocked-customer check as CustomerRefreshFlow, but its output feeds the load
     * trigger in init.
     */
    class CustomerCacheFlow(
        private val delegate: Flow<Unit>,
        private val component: StoriesComponentViewModel,
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            delegate.collect(CustomerCollector(collector, component))
        }

        class CustomerCollector(
            private val collector: FlowCollector<Unit>,
            private val component: StoriesComponentViewModel,
        ) : FlowCollector<Unit> {

            override suspend fun emit(value: Unit) {
                val customer = component.getCustomerFromCacheUseCase()
                if (!customer.profileStatus.isBlocked) {
                    collector.emit(value)
                }
            }
        }
    }

    class SignalFlow(
        private val delegate: Flow<Unit>,
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            delegate.collect(EmptySignalCollector(collector))
        }

        class EmptySignalCollector(
            private val collector: FlowCollector<Unit>,
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Whatever the upstream value is, a plain Unit is forwarded downstream.
                collector.emit(Unit)
            }
        }
    }

    @AssistedFactory
    interface Factory {

        fun create(initParams: StoriesParams): StoriesComponentViewModel
    }

    // Passes on known customers that are not blocked, or any known customer while a deeplink story is pending.
    class FilteredCustomerFlow(
        private val delegate: Flow<Customer>,
        private val component: StoriesComponentViewModel,
    ) : Flow<Customer> {

        override suspend fun collect(collector: FlowCollector<Customer>) {
            delegate.collect(CustomerCollector(collector, component))
        }

        class CustomerCollector(
            private val collector: FlowCollector<Customer>,
            private val component: StoriesComponentViewModel,
        ) : FlowCollector<Customer> {

            override suspend fun emit(value: Customer) {
                val profileStatus = value.profileStatus
                // A customer with unknown status is always dropped. A blocked customer passes only
                // while a deeplink story is still pending, so the deeplink can open for a blocked
                // profile. Once it has been shown, a blocked customer is dropped.
                if (profileStatus.notUnknown &&
                    (!profileStatus.isBlocked ||
                            component.isStoriesAvailable())
                ) {
                    collector.emit(value)
                }
            }
        }
    }

}
