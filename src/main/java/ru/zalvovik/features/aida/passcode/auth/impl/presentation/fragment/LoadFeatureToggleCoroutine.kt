/*
 * Runs the view model's feature toggle loading and returns its result.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

internal class LoadFeatureToggleCoroutine(private val fragment: PassCodeFragmentViewModel) {
    suspend fun invokeTyped() = fragment.featureToggleLoader.loadToggles()
}
