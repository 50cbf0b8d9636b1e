/*
 * Base ViewModel that keeps screen state in an AtomicReference, mirrors it into LiveData on the
 * main thread, and runs Rx and coroutine work with retry support. Rx, Completable and coroutine
 * launches, plus handleResult, sort failures with NetworkErrorUtils.isDomainFailure. A domain
 * failure stores a re-run closure (pendingAction for Rx, retryAction for coroutines) and emits
 * true on retryEvents. runRetry emits false and runs both closures. Navigation goes to the router
 * or to the optional NavigationDispatcher; methods that need the dispatcher throw
 * IllegalArgumentException when it is null.
 */
package ru.zalvovik.core.ui.presentation

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalvovik.core.navigation.api.ArgsKeyedScreen
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.api.ScreenKeyProvider
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.BaseRouter
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.terrakok.cicerone.Screen

/**
 * Базовая ViewModel, предоставляющая состояние, навигацию и обработку операций.
 */
abstract class BaseViewModel2<S>(
    state: S,
    val router: BaseRouter,
    val analytics: ActivityMessenger,
    private val navigator: NavigationDispatcher? = null,
) : ViewModel() {

    companion object

    /**
     * Seeded with the constructor state; only updateState writes it afterwards, and always on the
     * main thread.
     */
    private val mutableStateLiveData = MutableLiveData(state)

    val state: LiveData<S>
        get() = mutableStateLiveData

    protected val disposables = CompositeDisposable()

    /**
     * Source of truth for the state; getStateValue and stateValue read here, so they see an update
     * before the main-thread LiveData write lands.
     */
    private val stateRef = AtomicReference(state)

    /**
     * true asks the UI to show retry and false to hide it; replay = 1 hands a late collector the
     * most recent value.
     */
    private val retryEvents = MutableSharedFlow<Boolean>(
        replay = 1, extraBufferCapacity = 1
    )

    val retryFlow: SharedFlow<Boolean>
        get() = retryEvents.asSharedFlow()

    /**
     * Starts as a no-op, is cleared by Rx successes, and becomes a re-subscribe closure after a
     * domain failure in launchRx or launchCompletable.
     */
    private var pendingAction: (() -> Unit)? = {}
    /**
     * Set by handleResult and launchCoroutine on domain failures, cleared by coroutine successes,
     * and run inside viewModelScope by runRetry.
     */
    var retryAction: (suspend () -> Unit)? = {}

    init {
        // The block given to launchWhenStarted calls runRetry, so the initial no-op actions also
        // run through this path.
        analytics.launchWhenStarted(viewModelScope) {
            runRetry()
        }
    }

    /**
     * Выполняет список навигационных целей через роутер.
     */
    fun executeCommands(vararg targets: NavigationTarget) {
        val dispatcher = navigator ?: throw IllegalArgumentException("NavigationExecutor must be provided")
        // The spread copies the vararg into a new array before it is passed to the dispatcher.
        dispatcher.dispatchBatch(arrayOf(*targets), router = router)
    }

    /**
     * Returns the result unchanged and only adds side effects on failure; a CancellationException
     * is ignored entirely.
     */
    fun <T> handleResult(
        result: Result<T>,
        onRetry: suspend () -> Unit,
        onFailure: (ApiException) -> Unit
    ): Result<T> {

        result.exceptionOrNull()?.let { throwable ->
            if (throwable !is CancellationException) {
                // A non-ApiException is wrapped with a code that ApiErrorCode.Factory builds from
                // the throwable.
                val exception =
                    throwable as? ApiException ?: ApiException(ApiErrorCode.Factory.create(throwable))

                if (NetworkErrorUtils.isDomainFailure(exception)) {
                    showRetry()
                    retryAction = onRetry
                } else {
                    onFailure(exception)
                }
            }
        }

        return result
    }

    fun showRetry() {
        retryEvents.tryEmit(true)
    }

    /**
     * Hides the retry UI first, then re-runs the stored Rx closure on the calling thread, then
     * launches the coroutine retry, so both kinds can run in one call.
     */
    open fun runRetry() {
        retryEvents.tryEmit(false)
        pendingAction?.invoke()
        viewModelScope.launch {
            retryAction?.invoke()
        }
    }

    /**
     * Обновляет текущее состояние через функцию-редьюсер и публикует новое значение.
     */
    open fun updateState(reducer: S.(S) -> S) {
        // The reducer may run more than once: if another thread swaps the state between the read
        // and compareAndSet, the loop rereads and retries. For example, two increments from 0 give
        // one swap 0→1, and the loser rereads 1 and stores 2.
        var latest: S
        var updated: S
        do {
            latest = getStateValue()
            updated = latest.reducer(latest)
        } while (!stateRef.compareAndSet(latest, updated))
        // LiveData.setValue throws off the main thread, so a caller there (a debounced Rx search)
        // has the latest state set on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) mutableStateLiveData.value = updated
        else AndroidSchedulers.mainThread().scheduleDirect { mutableStateLiveData.value = getStateValue() }
    }

    open fun logScreenOpen() {
        if (this !is UiAction) {
            // Subclasses that implement UiAction skip this event; others report it with their
            // simple class name.
            analytics.showInAppMessage("all_screen_open", javaClass.simpleName)
        }
    }

    /**
     * Запускает RxJava [Single], подписываясь с поддержкой повторных попыток и колбэков обработки результатов.
     */
    fun <T : Any> launchRx(
        single: Single<T>,
        onSuccess: (T) -> Unit,
        onFailure: (ApiException) -> Unit,
        onSubscribe: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Disposable = single
        .doOnSubscribe { disposable -> onSubscribe?.invoke() }
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { onFinally?.invoke() }
        .subscribe(
            {
                // Callbacks here and onFinally (attached after observeOn, since it usually updates
                // the state) run on the main thread; onSubscribe runs on the subscribing thread.
                pendingAction = null
                // pendingAction is cleared before onSuccess so a later runRetry does not
                // resubscribe work that already succeeded.
                onSuccess(it)
            },
            { throwable ->
                if (NetworkErrorUtils.isDomainFailure(throwable)) {
                    // The closure rebuilds the whole subscription with the same callbacks, so
                    // onSubscribe and onFinally run again on retry. The new Disposable is added to
                    // disposables next to the old one.
                    pendingAction = {
                        launchRx(
                            single = single,
                            onSuccess = onSuccess,
                            onFailure = onFailure,
                            onSubscribe = onSubscribe,
                            onFinally = onFinally
                        )
                    }
                    showRetry()
                } else {
                    // Any failure that is not a domain failure goes to onFailure as an
                    // ApiException from toApiError.
                    val exception = NetworkErrorUtils.toApiError(throwable)
                    onFailure(exception)
                }
            }
        )
        .addTo(disposables)

    /**
     * Запускает корутину, обеспечивает отображение повторных попыток и обрабатывает успешные/неуспешные результаты.
     */
    fun <T : Any> launchCoroutine(
        action: suspend () -> Result<T>,
        onBeforeLoading: suspend () -> Unit = {},
        onFinally: suspend () -> Unit = {},
        onSuccess: suspend (T) -> Unit,
        onFailure: suspend (ApiException) -> Unit
    ): Job = viewModelScope.launch {
        // Order is onBeforeLoading, then action, then one outcome branch, then onFinally.
        onBeforeLoading.invoke()
        action.invoke().onSuccess { result ->
            retryAction = null
            onSuccess(result)
        }.onFailure { throwable ->
            if (throwable !is CancellationException) {
                val exception =
                    throwable as? ApiException ?: ApiException(ApiErrorCode.Factory.create(throwable))

                if (NetworkErrorUtils.isDomainFailure(exception)) {
                    // A retry calls launchCoroutine again, which starts a fresh Job instead of
                    // resuming this one.
                    retryAction = {
                        launchCoroutine(action, onBeforeLoading, onFinally, onSuccess, onFailure)
                    }
                    showRetry()
                } else {
                    onFailure(exception)
                }
            }
        }
        // Runs after success, after either failure branch, and after a CancellationException
        // carried inside the Result.
        onFinally.invoke()
    }

    fun launchCompletable(
        completable: Completable,
        onSuccess: () -> Unit,
        onFailure: (ApiException) -> Unit,
        onSubscribe: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ) {
        // As in launchRx, onSuccess, onFailure and onFinally run on the main thread.
        completable
            .doOnSubscribe { onSubscribe?.invoke() }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onFinally?.invoke() }
            .subscribe(
                {
                    // Cleared for the same reason as in launchRx.
                    pendingAction = null
                    onSuccess.invoke()
                },
                { throwable ->
                    if (NetworkErrorUtils.isDomainFailure(throwable)) {
                        // The retry resubscribes to the same Completable with all of its
                        // callbacks.
                        pendingAction = {
                            launchCompletable(
                                completable = completable,
                                onSubscribe = onSubscribe,
                                onFinally = onFinally,
                                onSuccess = onSuccess,
                                onFailure = onFailure
                            )
                        }
                        showRetry()
                    } else {
                        onFailure.invoke(NetworkErrorUtils.toApiError(throwable))
                    }
                }
            ).addTo(disposables)
    }

    open fun onResume() {

    }

    /**
     * Логирует открытие экрана.
     */
    open fun onCreate() {
        logScreenOpen()
    }

    /**
     * Возвращает пользователя к предыдущему экрану.
     */
    open fun onBackPressed() {
        router.exit()
    }

    override fun onCleared() {
        // Disposing ends every Rx subscription added through addTo; coroutines in viewModelScope
        // are cancelled by the ViewModel machinery.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Возвращает актуальное состояние, используя потокобезопасное хранение.
     */
    protected fun getStateValue(): S = stateRef.get()

    protected val stateValue: S
        /**
         * The JvmName keeps this getter from clashing on the JVM with the getStateValue()
         * function.
         */
        @JvmName("currentStateValue") get() = stateRef.get()

    fun navigate(command: Screen) {
        router.navigateTo(command)
    }

    open fun navigateBack() {
        router.back()
    }

    /**
     * Выполняет переход на экран, если навигатор задан.
     */
    protected fun executeNavigation(screen: ScreenKeyProvider) {
        // Does nothing when no navigator was given, unlike executeCommands and
        // executeNavigationWithData, which throw.
        navigator?.dispatchReplace(screen, router)
    }

    /**
     * Передаёт данные целевому экрану и выполняет переход через навигатор.
     */
    protected fun executeNavigationWithData(screen: ArgsKeyedScreen, data: Any) {
        // Precondition: a NavigationDispatcher must have been passed to the constructor.
        val dispatcher = navigator ?: throw IllegalArgumentException("NavigationExecutor must be provided")
        dispatcher.dispatchWithKey(screen, data, router)
    }
}
