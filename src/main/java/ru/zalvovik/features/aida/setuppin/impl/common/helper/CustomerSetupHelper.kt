package ru.zalvovik.features.aida.setuppin.impl.common.helper

import kotlinx.coroutines.coroutineScope
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader
import ru.zalvovik.core.network.api.NetworkErrorUtils

class CustomerSetupHelper(
    private val customerRepository: CustomerSessionRepository,
    private val featureToggle: FeatureToggleLoader,
    private val customerUseCase: CustomerRefreshUseCase,
) {

    /**
     * Both loads always run, one after the other. The result is success only when both succeed;
     * the failure is built from the toggle load's exception, or the customer load's when toggles succeed.
     */
    private suspend fun syncCustomer(): Result<Unit> {
        val toggleResult = featureToggle.loadToggles()
        val customerResult = customerUseCase()

        return if (toggleResult.isSuccess && customerResult.isSuccess) {
            Result.success(Unit)
        } else {
            Result.failure(NetworkErrorUtils.toApiError(toggleResult.exceptionOrNull() ?: customerResult.exceptionOrNull()))
        }
    }

    /**
     * The session is opened first, then toggles and customer are reloaded. The returned result
     * reflects only that reload step.
     */
    suspend fun setupPin(phone: String, accessToken: String, refreshToken: String): Result<Unit> =
        coroutineScope {
            customerRepository.openSession(phone, accessToken, refreshToken)
            syncCustomer()
        }
}
