/*
 * Suspending wrapper that clears the view model's entered pin.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

internal class ClearPinCoroutine(private val fragment: PassCodeFragmentViewModel) {
    suspend fun invokeTyped() {
        fragment.clearPin()
    }
}
