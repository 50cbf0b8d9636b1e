/*
 * Single suspend-style load operation that takes only a Continuation.
 */
package ru.zalvovik.features.sbpsettings.api;

import kotlin.coroutines.Continuation;

public interface SbpSettingsLoader {
    Object load(Continuation continuation);
}
