package ru.zalvovik.features.aida.passcode.auth.api.assist

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult

/**
 * Handles authentication results.
 *
 * Process a `PassCodeResult` by calling [processResult] method
 *
 * Launch an auth job by calling [launchAuthJob] method
 */
interface PassCodeAssist {
    fun showSuccessMessage(
        infoTitleStrId: Int,
        infoDescriptionStrId: Int? = null,
        buttonTextRes: Int? = null,
        showActionButton: Boolean = false,
        enableAutoHide: Boolean = true,
        hideOnBackStackChanged: Boolean = false,
        onCloseClicked: () -> Unit = {},
        onActionClicked: () -> Unit = {},
        lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED,
    )

    /**
     * Entry point of authentication result handling
     */
    suspend fun processResult(result: PassCodeResult)

    /**
     * Launches [block] in [scope] as an auth job
     */
    fun launchAuthJob(scope: CoroutineScope, block: suspend (PassCodeResult) -> Unit): Job
}
