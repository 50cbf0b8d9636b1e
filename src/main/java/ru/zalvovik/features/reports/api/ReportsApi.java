/*
 * Declares one reports-loading call that takes a continuation and returns a plain Object.
 */
package ru.zalvovik.features.reports.api;

import kotlin.coroutines.f;

public interface ReportsApi {
    Object loadReports(f continuation);
}
