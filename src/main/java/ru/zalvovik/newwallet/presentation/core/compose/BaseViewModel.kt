/*
 * Base view model that owns a UI state flow and a stream of loading flags, which a fragment passes
 * on to an overlay. When a result fails with an error that NetworkErrorUtils treats as a domain
 * failure, loading is shown and the retry is stored. Hiding loading later emits false and runs
 * that retry once. Other failures go to the caller's handler.
 */
package ru.zalvovik.newwallet.presentation.core.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.old.BaseRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger

abstract class BaseViewModel(
    initialState: UiState,
    val router: BaseRouter,
    val launcher: ActivityMessenger
) : ViewModel() {

    companion object

    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<UiState> get() = mutableState.asStateFlow()
    val currentState get() = state.value

    /**
     * A replay of one lets a fragment that subscribes late still receive the latest flag.
     */
    private val loadingEvents = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)
    val events: SharedFlow<Boolean> get() = loadingEvents.asSharedFlow()

    // Run once when the loading overlay is next hidden
    var pendingAction: (suspend () -> Unit)? = {}
        private set

    init {
        // Hands the messenger a block that hides loading and so runs any pending retry. When the
        // block runs is up to ActivityMessenger.
        launcher.launchWhenStarted(viewModelScope) {
            hideLoading()
        }
    }

    fun Result<Any?>.handleResult(
        retryAction: suspend () -> Unit,
        onFailure: (ApiException) -> Unit
    ): Result<Any?> {
        val error = exceptionOrNull()
        if (error != null && error !is CancellationException) {
            // Other throwables are wrapped with a code derived from them, so onFailure always
            // receives an ApiException.
            val apiError = error as? ApiException ?: ApiException(ApiErrorCode.from(error))
            // Domain failures never reach onFailure. Instead the overlay is shown and retryAction
            // waits for the next hideLoading.
            if (NetworkErrorUtils.isDomainFailure(apiError)) {
                showLoading()
                pendingAction = retryAction
            } else {
                onFailure(apiError)
            }
        }
        // Returns the same result so calls can chain. A success or a cancellation passes through
        // untouched.
        return this
    }

    fun showLoading() {
        loadingEvents.tryEmit(true)
    }

    fun hideLoading() {
        loadingEvents.tryEmit(false)
        // pendingAction is cleared before it runs, so a stored retry runs once, even when init's
        // launcher callback calls this.
        val action = pendingAction
        pendingAction = null
        viewModelScope.launch {
            action?.invoke()
        }
    }

    open fun updateState(transform: UiState.() -> UiState) {
        mutableState.update { currentState.transform() }
    }

    open fun onBackPressed() {
        router.back()
    }
}
