/*
 * Base ViewModel that keeps screen state in a StateFlow, routes navigation through a router and an
 * optional dispatcher, and runs requests in viewModelScope. Requests started through execute or
 * executeWithErrorResponseData report ordinary errors to the caller. A failure that
 * NetworkErrorUtils classes as a domain failure instead stores a retry in pendingAction and emits
 * true on loading. The callback registered in init calls executePendingAction, which emits false
 * and runs the stored retry. A successful request clears pendingAction, so nothing reruns.
 */
package ru.zalvovik.core.ui.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.api.ArgsKeyedScreen
import ru.zalvovik.core.navigation.api.KeyedScreen
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.api.ScreenKeyProvider
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.BaseRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.ResultWithError
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.terrakok.cicerone.Screen

abstract class BaseViewModel3<State>(
    initialState: State,
    val router: BaseRouter,
    val navigationExecutor: NavigationDispatcher? = null,
    protected val activityMessenger: ActivityMessenger
) : ViewModel() {
    companion object {
        private const val ANALYTICS_SCREEN_OPEN = "all_screen_open"
    }

    // Runs the action postponed by a domain failure once the screen is started again
    init {
        activityMessenger.launchWhenStarted(viewModelScope){
            executePendingAction()
        }
    }

    protected val mutableState = MutableStateFlow(
        initialState
    )

    val stateFlow: StateFlow<State>
        get() = mutableState.asStateFlow()

    val state: State
        get() = stateFlow.value

    /**
     * Replays the latest value to new collectors. True means an action was postponed by a domain
     * failure; false is emitted when it is run again.
     */
    private val loadingEvents = MutableSharedFlow<Boolean>(1, 1)

    val loading: SharedFlow<Boolean>
        get() = loadingEvents.asSharedFlow()

    /**
     * Starts as an empty action, so an executePendingAction before any request only emits false.
     * It is set to null after a successful request, so later calls run nothing.
     */
    private var pendingAction: (suspend () -> Unit)? = {}

    open fun onCreate() {
        trackScreenOpen()
    }

    /**
     * Returns the Job so a caller can cancel the change before the delay elapses; the delay is 500
     * ms by default.
     */
    open fun updateStateDelayed(
        delayMillis: Long = 500,
        reducer: State.(State) -> State
    ): Job {
        return viewModelScope.launch {
            delay(delayMillis)
            reduceState(reducer)
        }
    }

    /**
     * The reducer gets the current state as both receiver and argument, read through state rather
     * than update's parameter. Update reruns the lambda if another writer changed the value in
     * between.
     */
    open fun reduceState(reducer: State.(State) -> State) {
        mutableState.update { state.reducer(state) }
    }

    open suspend fun updateState(reducer: suspend State.(State) -> State) {
        mutableState.update() { state.reducer(state) }
    }

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun exitScreen() {
        router.exit()
    }

    open fun onBackPressed() {
        router.exit()
    }

    /**
     * Throws IllegalArgumentException when no navigationExecutor was passed in; navigateWithData
     * and navigateBatch follow the same rule.
     */
    protected fun navigate(screen: ScreenKeyProvider) {
        navigationExecutor?.dispatchReplace(screen, router)
            ?: throw IllegalArgumentException("NavigationExecutor must be provided")
    }

    protected fun navigateWithData(screen: ArgsKeyedScreen, data: Any) {
        navigationExecutor?.dispatchWithKey(screen, data, router)
            ?: throw IllegalArgumentException("NavigationExecutor must be provided")
    }

    protected fun navigateBatch(vararg commands: NavigationTarget) {
        navigationExecutor?.dispatchBatch(arrayOf(*commands), router = router)
            ?: throw IllegalArgumentException("NavigationExecutor must be provided")
    }

    protected fun navigateCommand(command: Screen) {
        router.navigateTo(command)
    }

    /**
     * Unlike the other dispatcher-based helpers, this does nothing when navigationExecutor is
     * null. Data comes before argsKey in the dispatcher call.
     */
    protected fun runNavigationCommand(screen: KeyedScreen, argsKey: String, data: Any?) {
        navigationExecutor?.dispatchWithArgs(screen, data, argsKey, router)
    }

    /**
     * The rerun is launched rather than awaited, so this returns right after emitting false.
     */
    fun executePendingAction() {
        loadingEvents.tryEmit(false)
        viewModelScope.launch {
            pendingAction?.invoke()
        }
    }

    protected open fun trackScreenOpen() {
        // Subclasses that also implement UiAction are not reported. For example, a subclass named
        // LoginViewModel sends all_screen_open with LoginViewModel.
        if(this !is UiAction) {
            activityMessenger.showInAppMessage(ANALYTICS_SCREEN_OPEN, javaClass.simpleName)
        }
    }

    protected fun <T : Any> execute(
        request: suspend () -> Result<T>,
        onStart: suspend () -> Unit = {},
        onFinally: suspend () -> Unit = {},
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (ApiException) -> Unit
    ): Job = viewModelScope.launch {
        onStart()

        request().onFailure { error ->
            // Cancellation is neither retried nor reported
            if (error is CancellationException) return@onFailure

            val apiException = error as? ApiException ?: ApiException(ApiErrorCode.Factory.fromThrowable(error))

            if (NetworkErrorUtils.isDomainFailure(apiException)) {
                // The retry repeats the whole call with the same callbacks, so onStart runs again;
                // onError is not called for this failure.
                pendingAction = { execute(request, onStart, onFinally, onSuccess, onError) }
                loadingEvents.tryEmit(true)
            } else {
                onError(apiException)
            }
        }.onSuccess {
            pendingAction = null
            onSuccess(it)
        }

        // Runs after success, ordinary error, domain failure and cancellation alike.
        onFinally()
    }

    protected fun <T : Any> executeWithErrorResponseData(
        request: suspend () -> ResultWithError<T>,
        onStart: suspend () -> Unit = {},
        onFinally: suspend () -> Unit = {},
        onSuccess: suspend (T) -> Unit,
        onError: suspend (ApiException, T?) -> Unit
    ): Job = viewModelScope.launch {

        onStart()

        val response = request()

        // A failed result passes null data to onError. A successful result can still carry
        // response.error; in that case onError gets both that error and the data instead of
        // onSuccess being called.
        response.result.onFailure { error ->
            // Cancellation is neither retried nor reported
            if (error is CancellationException) return@onFailure

            val apiException = error as? ApiException ?: ApiException(ApiErrorCode.Factory.fromThrowable(error))

            if (NetworkErrorUtils.isDomainFailure(apiException)) {
                pendingAction = { executeWithErrorResponseData(request, onStart, onFinally, onSuccess, onError) }
                loadingEvents.tryEmit(true)
            } else {
                onError(apiException, null)
            }
        }.onSuccess {
            pendingAction = null
            val responseError = response.error
            if (responseError != null) {
                onError(responseError, it)
            } else {
                onSuccess(it)
            }
        }

        onFinally()
    }

    /**
     * For errors caught outside execute: a domain failure stores onPending as the retry, otherwise
     * onError runs at once.
     */
    protected fun handleResponse(
        exception: ApiException,
        onPending: suspend () -> Unit,
        onError: (ApiException) -> Unit
    ) {
        if (NetworkErrorUtils.isDomainFailure(exception)) {
            pendingAction = onPending
            loadingEvents.tryEmit(true)
        } else {
            onError(exception)
        }
    }
}
