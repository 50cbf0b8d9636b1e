/*
 * Single-method contract: execute takes an Amount plus an f and returns an untyped Object.
 */
package ru.zalvovik.features.autorefill.api.domain.usecase.autorefill;

import kotlin.coroutines.f;

import ru.zalvovik.model.common.Amount;

public interface UpdateAutoRefillLimit {
    Object execute(Amount amount2, f continuation);
}
