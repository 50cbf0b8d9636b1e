/*
 * Single-method contract: execute takes an f and returns an untyped Object.
 */
package ru.zalvovik.features.autorefill.api.usecase;

import kotlin.coroutines.f;

public interface CheckAutoRefillUseCase {
    Object execute(f continuation);
}
