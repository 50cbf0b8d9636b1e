/*
 * Declares the messenger contract without an implementation, so how each call queues, shows or
 * drops a message lies with the implementing class. The String show calls share one shape: a
 * title, an optional description and button text, button and auto-hide flags, two nullable click
 * callbacks that default to empty lambdas, and a minimum lifecycle state that defaults to RESUMED.
 * Observers read the three flows and the two flags, while the activity side reports pause and
 * resume through the two callbacks that take an Activity.
 */
package ru.zalvovik.core.ui.utils.activity

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import ru.zalvovik.core.network.api.model.ApiErrorCode

/**
 * Activity-level messaging: error, success, warning and in-app messages, API errors, a pending
 * message queue, and coroutine launch helpers bound to lifecycle states. Each String show method
 * has a twin that takes string resource ids.
 */
interface ActivityMessenger {

    val messageFlow: Flow<MessageState>

    /**
     * Its elements are NavigationState values, unlike messageFlow, which carries MessageState.
     */
    val errorFlow: Flow<NavigationState>

    /**
     * Events arrive as plain strings, with no richer type.
     */
    val eventFlow: Flow<String>

    val isActivityVisible: Boolean

    val isMessageShown: Boolean

    fun clearQueue()

    fun dismissAll()

    fun dismissCurrent()

    fun launchCollecting(scope: CoroutineScope, block: suspend () -> Unit): Job

    /**
     * Unlike launchCollecting and launchWhenStarted, this and launchWhenResumed pass a String to
     * their action; each launch helper returns the Job, so the caller can cancel it.
     */
    fun launchWhenCreated(scope: CoroutineScope, action: suspend (String) -> Unit): Job

    fun launchWhenResumed(scope: CoroutineScope, action: suspend (String) -> Unit): Job

    fun launchWhenStarted(scope: CoroutineScope, block: suspend () -> Unit): Job

    fun onActivityPaused(activity: Activity)

    fun onActivityResumed(activity: Activity)

    fun hideMessages()

    fun showApiError(code: ApiErrorCode)

    /**
     * Defaults are: kept on back stack changes, hidden automatically.
     */
    fun showProfileApiError(
        code: ApiErrorCode,
        hideOnBackStackChanged: Boolean = false,
        enableAutoHide: Boolean = true,
    )

    /**
     * text defaults to an empty string, not null, unlike the text defaults in the other show
     * helpers.
     */
    fun showInAppMessage(name: String, screen: String = "")

    fun showInlineMessage(message: String)

    /**
     * Only the error variants take showCloseButton. Passing null for a callback is not the same as
     * the default, which is a non-null empty lambda.
     */
    fun showErrorMessage(
        title: String,
        description: String? = null,
        textButton: String? = null,
        showActionButton: Boolean = false,
        enableAutoHide: Boolean = true,
        showCloseButton: Boolean = true,
        hideOnBackStackChanged: Boolean = false,
        onCloseClicked: (() -> Unit)? = {},
        onActionClicked: (() -> Unit)? = {},
        minLifecycleStateToShow: Lifecycle.State? = Lifecycle.State.RESUMED,
    )

    fun showSuccessMessage(
        title: String,
        description: String? = null,
        textButton: String? = null,
        showActionButton: Boolean = false,
        enableAutoHide: Boolean = true,
        hideOnBackStackChanged: Boolean = false,
        onCloseClicked: (() -> Unit)? = {},
        onActionClicked: (() -> Unit)? = {},
        minLifecycleStateToShow: Lifecycle.State? = Lifecycle.State.RESUMED,
    )

    fun showWarningMessage(
        title: String,
        description: String? = null,
        textButton: String? = null,
        showActionButton: Boolean = false,
        enableAutoHide: Boolean = true,
        hideOnBackStackChanged: Boolean = false,
        onCloseClicked: (() -> Unit)? = {},
        onActionClicked: (() -> Unit)? = {},
        minLifecycleStateToShow: Lifecycle.State? = Lifecycle.State.RESUMED,
    )

    /**
     * Takes the same options as showErrorMessage, but with resource ids and in a different order:
     * here the two callbacks come before hideOnBackStackChanged. Positional arguments therefore do
     * not carry over between the String and resource forms.
     */
    fun showErrorMessageResource(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int? = null,
        @StringRes textButtonRes: Int? = null,
        showActionButton: Boolean = false,
        enableAutoHide: Boolean = true,
        showCloseButton: Boolean = true,
        onCloseClicked: (() -> Unit)? = {},
        onActionClicked: (() -> Unit)? = {},
        hideOnBackStackChanged: Boolean = false,
        minLifecycleStateToShow: Lifecycle.State? = Lifecycle.State.RESUMED,
    )

    fun showSuccessMessageResource(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int? = null,
        @StringRes textButtonRes: Int? = null,
        showActionButton: Boolean = false,
        enableAutoHide: Boolean = true,
        hideOnBackStackChanged: Boolean = false,
        onCloseClicked: (() -> Unit)? = {},
        onActionClicked: (() -> Unit)? = {},
        minLifecycleStateToShow: Lifecycle.State? = Lifecycle.State.RESUMED,
    )

    /**
     * As with the error pair, hideOnBackStackChanged follows the callbacks here but precedes them
     * in showWarningMessage. showSuccessMessageResource keeps the String order, so named arguments
     * stay consistent across all six calls.
     */
    fun showWarningMessageResource(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int? = null,
        @StringRes textButtonRes: Int? = null,
        showActionButton: Boolean = false,
        enableAutoHide: Boolean = true,
        onCloseClicked: (() -> Unit)? = {},
        onActionClicked: (() -> Unit)? = {},
        hideOnBackStackChanged: Boolean = false,
        minLifecycleStateToShow: Lifecycle.State? = Lifecycle.State.RESUMED,
    )

    fun clearMessages()

    fun showPendingMessages()
}

/**
 * The name some screens give the [ActivityMessenger].
 */
typealias ActivityInteractionAssistant = ActivityMessenger
