/*
 * Turns toast, inline-text, API-error and navigation requests into emissions on several shared
 * flows that UI collectors observe. Toast requests become MessageState.ShownMessage values, with
 * defaults filled in for nulls, and go out on messageFlow. API errors are sent to the no-internet
 * or session-closed flows, or become error toasts. Navigation requests wait in pendingMessages and
 * are released one at a time through navigationFlow, gated by isForeground, isMainActivityVisible
 * and isDialogShowing. Activity resume and pause callbacks, dismissAll and hideMessages change
 * those flags and retry the queue inside coroutines on a main-dispatcher scope.
 */
package ru.zalvovik.newwallet.presentation.activity

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import com.google.gson.stream.MalformedJsonException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.internal.http2.StreamResetException
import ru.zalvovik.core.network.api.errors.HttpServerException
import ru.zalvovik.core.network.api.errors.NetworkException
import ru.zalvovik.core.network.api.errors.NoInternetException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorMessages
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.core.ui.utils.activity.MessageState
import ru.zalvovik.core.ui.utils.activity.NavigationState
import ru.zalvovik.core.ui.utils.activity.ToastNotificationType
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.newwallet.StringResourceIds

internal class ActivityMessagePresenter(
    private val resourceProvider: ResourceProvider
) : ActivityMessenger {

    /**
     * With replay 0, a collector that subscribes late never sees earlier toasts. With no
     * collector, tryEmit succeeds and the value is dropped. While one undelivered toast sits in
     * the single buffer slot, the next tryEmit returns false and that toast is lost.
     */
    override val messageFlow = MutableSharedFlow<MessageState>(
        replay = 0,
        extraBufferCapacity = 1
    )

    /**
     * Exposes the private navigationFlow, so collectors of errorFlow receive the dequeued
     * ShownNavigation items and HiddenNavigation.
     */
    override val errorFlow: MutableSharedFlow<NavigationState> get() = navigationFlow

    /**
     * Exposes stringFlow, which only showInlineMessage feeds.
     */
    override val eventFlow: MutableSharedFlow<String> get() = stringFlow

    override fun showInAppMessage(name: String, screen: String) {
        if ("prod".contains("auto")) return
        // An empty name throws IllegalArgumentException before anything is queued.
        require(name.isNotEmpty()) {
            "InAppMessageEvent must have non empty event"
        }
        // With Dispatchers.Main.immediate and a caller already on the main thread, this block may
        // run before launch returns.
        scope.launch {
            pendingMessages.add(
                NavigationState.ShownNavigation(name, screen)
            )
            // If any gate is closed, the item stays queued until onActivityResumed, dismissAll or
            // hideMessages retries it.
            showNextPendingMessage()
        }
    }

    override fun showPendingMessages() {
        // Emits HiddenNavigation straight to navigationFlow. It neither touches the queue nor
        // resets isDialogShowing.
        navigationFlow.tryEmit(NavigationState.HiddenNavigation)
    }

    override fun showWarningMessage(
        title: String,
        description: String?,
        textButton: String?,
        showActionButton: Boolean,
        enableAutoHide: Boolean,
        hideOnBackStackChanged: Boolean,
        onCloseClicked: (() -> Unit)?,
        onActionClicked: (() -> Unit)?,
        minLifecycleStateToShow: Lifecycle.State?,
    ) {
        // Null description becomes "", null callbacks become no-ops, and a null lifecycle state
        // becomes RESUMED. The tryEmit result is ignored, so a toast that does not fit the buffer
        // is silently lost.
        messageFlow.tryEmit(
            MessageState.ShownMessage(
                title = title,
                type = ToastNotificationType.WARNING,
                description = description.orEmpty(),
                textButton = textButton,
                showActionButton = showActionButton,
                enableAutoHide = enableAutoHide,
                hideOnBackStackChanged = hideOnBackStackChanged,
                onCloseClicked = onCloseClicked ?: {},
                onActionClicked = onActionClicked ?: {},
                minLifecycleStateToShow = minLifecycleStateToShow ?: Lifecycle.State.RESUMED
            )
        )
    }

    override fun showErrorMessage(
        title: String,
        description: String?,
        textButton: String?,
        showActionButton: Boolean,
        enableAutoHide: Boolean,
        showCloseButton: Boolean,
        hideOnBackStackChanged: Boolean,
        onCloseClicked: (() -> Unit)?,
        onActionClicked: (() -> Unit)?,
        minLifecycleStateToShow: Lifecycle.State?
    ) {
        // Same mapping as the warning variant, with type ERROR and showCloseButton passed through.
        messageFlow.tryEmit(
            MessageState.ShownMessage(
                title = title,
                type = ToastNotificationType.ERROR,
                description = description.orEmpty(),
                textButton = textButton,
                showActionButton = showActionButton,
                showCloseButton = showCloseButton,
                enableAutoHide = enableAutoHide,
                hideOnBackStackChanged = hideOnBackStackChanged,
                onCloseClicked = onCloseClicked ?: {},
                onActionClicked = onActionClicked ?: {},
                minLifecycleStateToShow = minLifecycleStateToShow ?: Lifecycle.State.RESUMED
            )
        )
    }

    override fun showErrorMessageResource(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int?,
        @StringRes textButtonRes: Int?,
        showActionButton: Boolean,
        enableAutoHide: Boolean,
        showCloseButton: Boolean,
        onCloseClicked: (() -> Unit)?,
        onActionClicked: (() -> Unit)?,
        hideOnBackStackChanged: Boolean,
        minLifecycleStateToShow: Lifecycle.State?,
    ) {
        // Ids are resolved to text at call time. A null description id yields "", while a null
        // button id leaves textButton null.
        messageFlow.tryEmit(
            MessageState.ShownMessage(
                title = resourceProvider.getString(titleRes),
                type = ToastNotificationType.ERROR,
                description = descriptionRes?.let { resourceProvider.getString(it) }.orEmpty(),
                textButton = textButtonRes?.let { resourceProvider.getString(it) },
                showActionButton = showActionButton,
                showCloseButton = showCloseButton,
                enableAutoHide = enableAutoHide,
                hideOnBackStackChanged = hideOnBackStackChanged,
                onCloseClicked = onCloseClicked ?: {},
                onActionClicked = onActionClicked ?: {},
                minLifecycleStateToShow = minLifecycleStateToShow ?: Lifecycle.State.RESUMED
            )
        )
    }

    override fun showWarningMessageResource(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int?,
        @StringRes textButtonRes: Int?,
        showActionButton: Boolean,
        enableAutoHide: Boolean,
        onCloseClicked: (() -> Unit)?,
        onActionClicked: (() -> Unit)?,
        hideOnBackStackChanged: Boolean,
        minLifecycleStateToShow: Lifecycle.State?
    ) {
        // No showCloseButton is passed, so ShownMessage's own default applies.
        messageFlow.tryEmit(
            MessageState.ShownMessage(
                title = resourceProvider.getString(titleRes),
                type = ToastNotificationType.WARNING,
                description = descriptionRes?.let { resourceProvider.getString(it) }.orEmpty(),
                textButton = textButtonRes?.let { resourceProvider.getString(it) },
                showActionButton = showActionButton,
                enableAutoHide = enableAutoHide,
                hideOnBackStackChanged = hideOnBackStackChanged,
                onCloseClicked = onCloseClicked ?: {},
                onActionClicked = onActionClicked ?: {},
                minLifecycleStateToShow = minLifecycleStateToShow ?: Lifecycle.State.RESUMED
            )
        )
    }

    override fun showSuccessMessage(
        title: String,
        description: String?,
        textButton: String?,
        showActionButton: Boolean,
        enableAutoHide: Boolean,
        hideOnBackStackChanged: Boolean,
        onCloseClicked: (() -> Unit)?,
        onActionClicked: (() -> Unit)?,
        minLifecycleStateToShow: Lifecycle.State?
    ) {
        messageFlow.tryEmit(
            MessageState.ShownMessage(
                title = title,
                type = ToastNotificationType.SUCCESS,
                description = description.orEmpty(),
                textButton = textButton,
                showActionButton = showActionButton,
                enableAutoHide = enableAutoHide,
                hideOnBackStackChanged = hideOnBackStackChanged,
                onCloseClicked = onCloseClicked ?: {},
                onActionClicked = onActionClicked ?: {},
                minLifecycleStateToShow = minLifecycleStateToShow ?: Lifecycle.State.RESUMED
            )
        )
    }

    override fun showSuccessMessageResource(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int?,
        @StringRes textButtonRes: Int?,
        showActionButton: Boolean,
        enableAutoHide: Boolean,
        hideOnBackStackChanged: Boolean,
        onCloseClicked: (() -> Unit)?,
        onActionClicked: (() -> Unit)?,
        minLifecycleStateToShow: Lifecycle.State?,
    ) {
        messageFlow.tryEmit(
            MessageState.ShownMessage(
                title = resourceProvider.getString(titleRes),
                type = ToastNotificationType.SUCCESS,
                description = descriptionRes?.let { resourceProvider.getString(it) }.orEmpty(),
                textButton = textButtonRes?.let { resourceProvider.getString(it) },
                showActionButton = showActionButton,
                enableAutoHide = enableAutoHide,
                hideOnBackStackChanged = hideOnBackStackChanged,
                onCloseClicked = onCloseClicked ?: {},
                onActionClicked = onActionClicked ?: {},
                minLifecycleStateToShow = minLifecycleStateToShow ?: Lifecycle.State.RESUMED
            )
        )
    }

    override fun showInlineMessage(message: String) {
        // Goes to eventFlow collectors; it is dropped if one earlier string is still undelivered.
        stringFlow.tryEmit(message)
    }

    /**
     * Each dismissCurrent emission runs block once in the given scope. Because block runs inside
     * onEach, a slow block delays the next one, and extra signals beyond the one-slot buffer are
     * dropped. Cancelling the returned Job stops collection.
     */
    override fun launchCollecting(
        scope: CoroutineScope,
        block: suspend () -> Unit
    ): Job = refreshFlow.onEach { block() }.launchIn(scope)

    /**
     * Runs block for each clearMessages signal.
     */
    override fun launchWhenStarted(
        scope: CoroutineScope,
        block: suspend () -> Unit
    ): Job = dataFlow
        .onEach { block() }
        .launchIn(scope)

    override fun launchWhenResumed(
        scope: CoroutineScope,
        action: suspend (String) -> Unit
    ): Job {
        // Receives the localized message from showApiError and showProfileApiError when sessions
        // are closed.
        return sessionClosedFlow
            .onEach(action)
            .launchIn(scope)
    }

    override fun launchWhenCreated(
        scope: CoroutineScope,
        action: suspend (String) -> Unit
    ): Job {
        // Receives the localized message for NetworkException failures.
        return noInternetFlow
            .onEach(action)
            .launchIn(scope)
    }

    override fun dismissAll() {
        scope.launch {
            // In this class only this line sets isForeground to true. Until dismissAll is called,
            // showNextPendingMessage never releases the queue.
            isForeground = true
            showNextPendingMessage()
        }
    }

    override fun dismissCurrent() {
        // Triggers the blocks registered through launchCollecting.
        refreshFlow.tryEmit(Unit)
    }

    override fun clearMessages() {
        // Triggers the blocks registered through launchWhenStarted.
        dataFlow.tryEmit(Unit)
    }

    override fun clearQueue() {
        // Hides the toast on messageFlow. pendingMessages is left unchanged.
        messageFlow.tryEmit(MessageState.HiddenMessage)
    }

    /**
     * Reflects the last resumed activity, as recorded by onActivityResumed.
     */
    override val isMessageShown: Boolean get() = isRootActivity

    override val isActivityVisible: Boolean get() = isPassCodeActivity

    override fun showApiError(code: ApiErrorCode) {
        // Resolves the message text, falling back to default_logout_error_description.
        val message = ApiErrorMessages.getErrorMessage(
            receiver = code,
            getString = { resourceProvider.getString(it) },
            fallbackMessageId = StringResourceIds.default_logout_error_description
        )

        // NetworkException is checked first. Any other error emits nothing from this method.
        if (code.throwable is NetworkException) {
            noInternetFlow.tryEmit(message)
        } else if (code.errorCode == ErrorCode.ALL_SESSIONS_ARE_CLOSED) {
            sessionClosedFlow.tryEmit(message)
        }
    }

    override fun showProfileApiError(
        code: ApiErrorCode,
        hideOnBackStackChanged: Boolean,
        enableAutoHide: Boolean,
    ) {
        val message = ApiErrorMessages.getErrorMessage(
            receiver = code,
            getString = { resourceProvider.getString(it) },
            fallbackMessageId = StringResourceIds.default_logout_error_description
        )

        // The order differs from showApiError. For example, a NetworkException carrying
        // ALL_SESSIONS_ARE_CLOSED goes to sessionClosedFlow here but to noInternetFlow there.
        when {
            code.errorCode == ErrorCode.ALL_SESSIONS_ARE_CLOSED -> {
                sessionClosedFlow.tryEmit(message)
            }

            code.throwable is NetworkException -> {
                noInternetFlow.tryEmit(message)
            }

            // Unauthorized errors produce no output here.
            code.errorCode == ErrorCode.UNAUTHORIZED -> Unit
            else -> {
                // Only UNKNOWN codes with a throwable are mapped by exception type; every other
                // code uses the fallback text from ApiErrorMessages.
                val errorMessage = if (code.throwable != null &&
                    code.errorCode == ErrorCode.UNKNOWN
                ) {
                    resolveErrorMessage(code.throwable)
                } else {
                    ApiErrorMessages.getFallbackMessage(
                        receiver = code,
                        getString = { resourceProvider.getString(it) }
                    )
                }

                // The toast carries an empty description; every field not given here takes
                // ShownMessage's default.
                messageFlow.tryEmit(
                    MessageState.ShownMessage(
                        title = errorMessage,
                        description = "",
                        type = ToastNotificationType.ERROR,
                        enableAutoHide = enableAutoHide,
                        hideOnBackStackChanged = hideOnBackStackChanged
                    )
                )
            }
        }
    }

    fun setRootActivity(value: Boolean) {
        isRootActivity = value
    }

    fun setPassCodeActivity(value: Boolean) {
        isPassCodeActivity = value
    }

    /**
     * Maps exception kinds to string ids. Network-type failures map to no_internet, and server or
     * JSON-parse failures map to internal_server_error. Only one level of cause is inspected: an
     * exception whose direct cause is HttpServerException gives internal_server_error. A null
     * throwable has no cause, so it gives illegal_internal_error.
     */
    fun resolveErrorMessage(throwable: Throwable?): String {
        val code = when (throwable) {
            is NoInternetException,
            is SocketTimeoutException,
            is StreamResetException,
            is UnknownHostException -> StringResourceIds.no_internet

            is HttpServerException,
            is MalformedJsonException -> StringResourceIds.internal_server_error

            else -> {
                if (throwable?.cause is HttpServerException) {
                    StringResourceIds.internal_server_error
                } else {
                    StringResourceIds.illegal_internal_error
                }
            }
        }
        return resourceProvider.getString(code)
    }

    // Emits the next queued navigation only while the app is in the foreground,
    // the main activity is visible and no other navigation is being shown.
    internal fun showNextPendingMessage() {
        if (!isForeground ||
            !isMainActivityVisible ||
            isDialogShowing ||
            pendingMessages.isEmpty()
        ) return
        // The queue is FIFO, and the item is removed before emitting. If navigationFlow already
        // holds 16 undelivered items, tryEmit fails, the item is lost and isDialogShowing stays
        // false.
        val message = pendingMessages.removeAt(0)
        // isDialogShowing blocks the rest of the queue until hideMessages or a resumed
        // ZalvovikMainActivity clears it.
        if (navigationFlow.tryEmit(message)) {
            isDialogShowing = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Pauses of other activities leave visibility unchanged.
        if (activity is ZalvovikMainActivity) {
            scope.launch { isMainActivityVisible = false }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Both flags are compared by fully qualified class name and run synchronously, so resuming
        // any other activity resets them to false.
        setRootActivity(activity.javaClass.name == "ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity")
        setPassCodeActivity(activity.javaClass.name == "ru.zalvovik.features.aida.passcode.auth.impl.presentation.PassCodeActivity")
        scope.launch {
            if (activity is ZalvovikMainActivity) {
                isMainActivityVisible = true
                // Resuming the main activity clears the dialog gate even if the shown navigation
                // never called hideMessages.
                isDialogShowing = false
                showNextPendingMessage()
            }
        }
    }

    override fun hideMessages() {
        scope.launch {
            // The gate opens at once, but the retry waits 500 ms. A showInAppMessage call during
            // that window can emit immediately.
            isDialogShowing = false
            delay(500)
            showNextPendingMessage()
        }
    }

    /**
     * Starts closed, so nothing is released from the queue before the first dismissAll.
     */
    private var isForeground: Boolean = false
    /**
     * Set after a successful navigation emit; cleared by hideMessages or by resuming
     * ZalvovikMainActivity.
     */
    private var isDialogShowing: Boolean = false
    /**
     * Tracks only ZalvovikMainActivity, through the resume and pause callbacks.
     */
    private var isMainActivityVisible: Boolean = false
    private var isRootActivity: Boolean = false
    private var isPassCodeActivity: Boolean = false
    /**
     * Holds up to 16 undelivered navigation states before tryEmit starts returning false.
     */
    private val navigationFlow = MutableSharedFlow<NavigationState>(
        replay = 0,
        extraBufferCapacity = 16
    )
    /**
     * The SupervisorJob keeps one failing launched block from cancelling the others.
     * Main.immediate keeps the flag and queue updates on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * A plain list. The queue methods shown here change it inside coroutines on scope.
     */
    private val pendingMessages = mutableListOf<NavigationState>()
    /**
     * Fed only by API-error routing; the one-slot buffer drops a second undelivered message.
     */
    private val noInternetFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1
    )
    private val sessionClosedFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1
    )
    /**
     * A signal-only flow linking dismissCurrent to launchCollecting.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1
    )
    /**
     * A signal-only flow linking clearMessages to launchWhenStarted.
     */
    private val dataFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1
    )
    private val stringFlow = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)

    companion object
}
