/*
 * Reports auto-refill as available only when the session flags include AUTOREFILL_ALLOWED and the
 * loaded customer profile is identified.
 */
package ru.zalvovik.features.autorefill.impl.domain.usecase

import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.data.storage.session.SessionStorage
import ru.zalvovik.features.autorefill.api.domain.usecase.LoadAutoRefillUseCase

internal class IsAutoRefillAvailableUseCase(
    private val sessionStorage: SessionStorage,
    private val customerUseCase: CustomerLoadUseCase
) : LoadAutoRefillUseCase {
    override suspend fun execute(): Boolean {
        val allowedByFeatureFlag = sessionStorage.clearSessions().contains(FeatureFlag.AUTOREFILL_ALLOWED)
        // The customer is loaded even when the flag check has already failed, because both values
        // are computed before the && below.
        val isIdentified = customerUseCase().profileStatus.isIdentified
        return allowedByFeatureFlag && isIdentified
    }
}
