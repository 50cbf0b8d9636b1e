/*
 * Forwards PIN validation and confirmation to a SetupPinRepository without adding checks of its
 * own.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.domain

import ru.zalvovik.features.aida.setuppin.api.base.data.SetupPinRepository
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.PinValidationUseCase

internal class PinRegistrationUseCaseImpl(
    private val pinDataSource: SetupPinRepository
) : PinValidationUseCase {
    override suspend fun validatePin(pinModel: PinCodeData) =
        pinDataSource.setPin(pinModel)

    /**
     * Makes the same repository call as validatePin, with the code passed as a second argument.
     */
    override suspend fun confirmPin(pinModel: PinCodeData, code: String) =
        pinDataSource.setPin(pinModel, code)
}
