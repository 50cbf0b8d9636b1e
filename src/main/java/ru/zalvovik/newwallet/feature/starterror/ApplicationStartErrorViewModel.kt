/*
 * Holds the start-error screen's state and runs the retry. The initial state comes from the
 * assisted parameters. A retry hands the link and the router to StartupHandler, and any failure it
 * reports is mapped to a placeholder type.
 */
package ru.zalvovik.newwallet.feature.starterror

import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import ru.zalvovik.app.startup.api.StartupHandler
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.presentation.UiAction
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView.PlaceholderType
import ru.zalvovik.shakemenu.api.navigator.ShakeMenuNavigator

@HiltViewModel(assistedFactory = ApplicationStartErrorViewModel.Factory::class)
class ApplicationStartErrorViewModel @AssistedInject constructor(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val startApplicationNavigator: StartupHandler,
    private val shakeMenuNavigator: ShakeMenuNavigator,
    @Assisted initParams: ApplicationStartErrorParams,
) : BaseViewModel2<ApplicationStartErrorState>(
    state = createInitialState(initParams),
    router,
    activityInteractionAssistant
), UiAction {

    companion object {
        /**
         * For example, isSslPinningError = true starts with SSL_PINNING_ERROR, and false starts
         * with CONNECTION_ERROR, with isLoading false in both cases.
         */
        fun createInitialState(initParams: ApplicationStartErrorParams) =
            ApplicationStartErrorState(
                errorPlaceholderType =
                if (initParams.isSslPinningError) PlaceholderType.SSL_PINNING_ERROR else PlaceholderType.CONNECTION_ERROR
            )
    }

    fun openShakeMenu() {
        shakeMenuNavigator.openMenu()
    }

    fun handleDeepLink(uri: Uri?) {
        // Runs on the main thread: updateState publishes to LiveData, which only takes values there.
        viewModelScope.launch {
            // Switches the fragment to the loader and hides the placeholder until the failure
            // callback resets it.
            updateState { copy(isLoading = true) }
            // The lambda receives the failure. isLoading is set back to false only inside it, so
            // this code never clears the loader on success.
            startApplicationNavigator.handleLink(uri, router) { exception ->
                val placeholderType = if (NetworkErrorUtils.isDomainFailure(exception)) {
                    PlaceholderType.SSL_PINNING_ERROR
                } else {
                    PlaceholderType.CONNECTION_ERROR
                }
                updateState {
                    copy(isLoading = false, errorPlaceholderType = placeholderType)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Called from the fragment's creation callback with the parameters read from its
         * arguments.
         */
        fun create(initParams: ApplicationStartErrorParams): ApplicationStartErrorViewModel
    }
}
