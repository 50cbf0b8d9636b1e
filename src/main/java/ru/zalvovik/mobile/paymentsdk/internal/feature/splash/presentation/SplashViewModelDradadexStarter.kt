package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.DradadexResponse

internal class SplashViewModelDradadexStarter(
    private val dradadexResponse: DradadexResponse,
    private val viewModel: SplashViewModel
) {

    suspend operator fun invoke(): Unit = with(dradadexResponse) {
        // With a null apiUserName this only logs. The wrapper is neither started nor paused, and
        // userId and dradadexUrl are not checked here.
        if (apiUserName == null) {
            viewModel.logger.e(log = DradadexUserNameMissingMessage)
        } else {
            viewModel.dradadexWrapper.start(
                apiUserName = apiUserName,
                userId = userId.orEmpty(),
                baseUrl = dradadexUrl.orEmpty()
            )
        }
    }
}
