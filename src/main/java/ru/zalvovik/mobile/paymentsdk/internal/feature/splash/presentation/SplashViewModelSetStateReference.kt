/*
 * Function object that applies a state reducer to the given SplashViewModel through setState, so
 * view style handlers can update splash state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

internal class SplashViewModelSetStateReference(
    private val viewModel: SplashViewModel
) : (SplashViewState.() -> SplashViewState) -> Unit {
    override fun invoke(reducer: SplashViewState.() -> SplashViewState) {
        with(viewModel) {
            setState(reducer)
        }
    }
}
