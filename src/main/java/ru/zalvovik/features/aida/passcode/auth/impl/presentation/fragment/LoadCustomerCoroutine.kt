/*
 * Runs the view model's customer refresh use case and returns its result.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

internal class LoadCustomerCoroutine(private val fragment: PassCodeFragmentViewModel) {
    suspend fun invokeTyped() = fragment.customerRefreshUseCase()
}
