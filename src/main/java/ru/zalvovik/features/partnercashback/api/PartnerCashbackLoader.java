/*
 * Loader contract in Kotlin suspend form: Continuation in, Object out.
 */
package ru.zalvovik.features.partnercashback.api;

import kotlin.coroutines.Continuation;

public interface PartnerCashbackLoader {
    Object load(Continuation continuation);
}
