/*
 * Declares one operation, execute, which takes an f and returns a plain Object.
 */
package ru.zalvovik.features.autorefill.api.domain.usecase;

import kotlin.coroutines.f;

public interface ObserveAutoRefillUseCase {
    Object execute(f continuation);
}
