/*
 * Declares one status-loading call that takes a continuation and returns a plain Object.
 */
package ru.zalvovik.features.responsiblegaming.api;

import kotlin.coroutines.f;

public interface ResponsibleGamingApi {
    Object loadStatus(f continuation);
}
