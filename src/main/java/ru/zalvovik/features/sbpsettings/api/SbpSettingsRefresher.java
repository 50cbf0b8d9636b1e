/*
 * Single suspend-style refresh with no arguments beyond its Continuation.
 */
package ru.zalvovik.features.sbpsettings.api;

import kotlin.coroutines.Continuation;

public interface SbpSettingsRefresher {
    Object refresh(Continuation continuation);
}
