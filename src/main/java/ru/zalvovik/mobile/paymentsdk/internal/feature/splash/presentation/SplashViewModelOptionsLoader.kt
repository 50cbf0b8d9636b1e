package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsResponse

internal class SplashViewModelOptionsLoader(
    private val viewModel: SplashViewModel
) {

    /**
     * The options are returned unchanged, whichever Dradadex branch ran.
     */
    suspend operator fun invoke(): OptionsResponse {
        val options = viewModel.optionsRepository.getOptions()
        with(viewModel) {
            // A missing dradadex block and a null or false flag all count as disabled and pause
            // the wrapper.
            if (options.dradadex?.isDradadexEnabled == true) {
                startDradadex(options.dradadex)
            } else {
                dradadexWrapper.pause()
            }
        }
        return options
    }
}
