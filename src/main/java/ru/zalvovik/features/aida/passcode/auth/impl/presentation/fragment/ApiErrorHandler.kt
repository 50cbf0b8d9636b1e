/*
 * Passes an API error from a suspending callback to the view model's auth error processing.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import ru.zalvovik.core.network.api.model.ApiException

internal class ApiErrorHandler(private val fragment: PassCodeFragmentViewModel) {
    suspend fun onApiErrorSuspend(error: ApiException): Unit = fragment.processAuthError(error)
}
