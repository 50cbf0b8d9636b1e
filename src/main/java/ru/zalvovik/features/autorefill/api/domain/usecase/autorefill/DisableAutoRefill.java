/*
 * Single-method contract whose execute takes an f and returns an Object.
 */
package ru.zalvovik.features.autorefill.api.domain.usecase.autorefill;

import kotlin.coroutines.f;

public interface DisableAutoRefill {
    Object execute(f continuation);
}
