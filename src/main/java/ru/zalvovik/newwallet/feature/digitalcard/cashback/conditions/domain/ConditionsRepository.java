/*
 * Loads the cashback conditions by calling ConditionsService and passing the result through
 * handleResponse.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.domain;

import io.reactivex.Single;

import ru.zalvovik.newwallet.core.network.services.conditions.ConditionsService;
import ru.zalvovik.newwallet.utils.extensions.ResponseExtensions;
import ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.data.CashbackConditionsResponse;

public final class ConditionsRepository  {
    public final ConditionsService conditionsService;

    public ConditionsRepository(ConditionsService conditionsService) {
        this.conditionsService = conditionsService;
    }

    public final Single<CashbackConditionsResponse> fetchConditions() {
        // No mapping is applied, so subscribers receive the whole CashbackConditionsResponse as it
        // is emitted.
        return ResponseExtensions.handleResponse(this.conditionsService.getCashbackConditions());
    }
}
