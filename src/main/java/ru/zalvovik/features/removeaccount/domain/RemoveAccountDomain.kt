/*
 * Implements account removal by passing the optional captcha data and OTP code unchanged to the
 * repository's removeAccount call.
 */
package ru.zalvovik.features.removeaccount.domain

import ru.zalvovik.features.removeaccount.api.data.RemoveAccountRepository
import ru.zalvovik.features.removeaccount.api.domain.RemoveAccountUseCase

internal class RemoveAccountDomain(private val dataSource: RemoveAccountRepository) :
    RemoveAccountUseCase {

    override suspend operator fun invoke(captchaData: String?, otpCode: String?) =
        dataSource.removeAccount(captchaData, otpCode)
}
