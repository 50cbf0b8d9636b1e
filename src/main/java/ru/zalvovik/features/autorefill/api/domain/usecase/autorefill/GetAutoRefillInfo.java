/*
 * One execute method: it accepts an f and returns an untyped Object.
 */
package ru.zalvovik.features.autorefill.api.domain.usecase.autorefill;

import kotlin.coroutines.f;

public interface GetAutoRefillInfo {
    Object execute(f continuation);
}
