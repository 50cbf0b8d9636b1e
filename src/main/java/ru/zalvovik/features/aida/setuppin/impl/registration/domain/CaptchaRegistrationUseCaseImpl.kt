/*
 * Routes PIN setup to a SetupPinDataSource after checking the captcha answer.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.domain

import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinDataSource
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase

internal class CaptchaRegistrationUseCaseImpl(
    private val dataSource: SetupPinDataSource
) : SetupPinUseCase {
    override suspend fun setPin(params: SetupPinParams, captchaAnswer: String) = when {
        // Whitespace-only answers such as "  " count as blank and fail without calling the data
        // source.
        captchaAnswer.isBlank() -> Result.failure(IllegalArgumentException("Captcha answer cannot be empty"))
        else -> dataSource.setPin(params, captchaAnswer)
    }

    /**
     * Makes the same data-source call as setPin but with a null answer, so no blank check applies.
     */
    override suspend fun sendConfirmation(params: SetupPinParams) =
        dataSource.setPin(params, null)
}
