/*
 * Builds the service points view model with assisted injection. Hilt supplies the router and the
 * messenger, and the fragment supplies ServicePointsParams through Factory; its URL becomes the
 * initial state.
 */
package ru.zalvovik.newwallet.presentation.identification.servicepoints

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger

@HiltViewModel(assistedFactory = ServicePointsViewModel.Factory::class)
class ServicePointsViewModel @AssistedInject constructor(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    @Assisted servicePointsParams: ServicePointsParams
) : BaseViewModel<ServicePointsState>(
    state = createState(servicePointsParams),
    router = router,
    analytics = activityInteractionAssistant
) {

    companion object {
        /**
         * Kept in the companion because it runs as a superclass constructor argument, before the
         * instance exists. The state holds only the URL.
         */
        fun createState(servicePointsParams: ServicePointsParams): ServicePointsState =
            ServicePointsState(servicePointsParams.url)
    }

    @AssistedFactory
    interface Factory {
        fun create(servicePointsParams: ServicePointsParams): ServicePointsViewModel
    }
}
