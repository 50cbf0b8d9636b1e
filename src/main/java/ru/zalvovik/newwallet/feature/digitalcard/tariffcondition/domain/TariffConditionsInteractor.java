/*
 * Domain entry point for tariff conditions. It holds a ConditionsService and exposes one method
 * that passes the service's tariff-condition request through the shared
 * ResponseExtensions.handleResponse step, returning a Single.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.domain;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import ru.zalvovik.newwallet.core.network.services.conditions.ConditionsService;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.data.TariffConditionResponse;

public final class TariffConditionsInteractor {

    @NotNull
    public final ConditionsService conditionsService;

    public TariffConditionsInteractor(@NotNull ConditionsService conditionsService) {
        this.conditionsService = conditionsService;
    }

    @NotNull
    public final Single<TariffConditionResponse> loadConditions() {
        // Calls the service again on every invocation, then maps the response through
        // ResponseExtensions.handleResponse.
        return ResponseExtensions.handleResponse(conditionsService.getTariffConditions());
    }
}
