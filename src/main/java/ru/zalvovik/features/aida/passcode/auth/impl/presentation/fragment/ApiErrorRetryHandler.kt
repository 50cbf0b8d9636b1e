/*
 * Suspending retry callback that hands the API error straight to the view model's auth error
 * processing.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import ru.zalvovik.core.network.api.model.ApiException

internal class ApiErrorRetryHandler(private val fragment: PassCodeFragmentViewModel) {
    suspend fun onApiErrorRetry(error: ApiException) {
        fragment.processAuthError(error)
    }
}
