/*
 * Single-method contract: execute takes an f and returns an untyped Object.
 */
package ru.zalvovik.features.autorefill.api.domain.usecase;

import kotlin.coroutines.f;

public interface LoadAutoRefillUseCase {
    Object execute(f continuation);
}
