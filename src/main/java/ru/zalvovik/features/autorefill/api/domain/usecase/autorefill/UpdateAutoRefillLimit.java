package ru.zalvovik.features.autorefill.api.domain.usecase.autorefill;

import kotlin.coroutines.f;

import ru.zalvovik.model.common.Amount2;

public interface UpdateAutoRefillLimit {
    /**
     * The amount comes first and the continuation last. The result is an untyped Object.
     */
    Object execute(Amount2 amount2, f continuation);
}
