/*
 * Declares one execute operation, taking an f and returning a plain Object.
 */
package ru.zalvovik.features.autorefill.api.usecase;

import kotlin.coroutines.f;

public interface ToggleAutoRefillUseCase {
    Object execute(f continuation);
}
