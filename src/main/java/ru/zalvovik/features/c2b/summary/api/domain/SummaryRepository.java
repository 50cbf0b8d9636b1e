/*
 * Declares loading a C2B summary from operation, project, QR and uin identifiers, delivering a
 * result-or-error wrapper through a Kotlin coroutine continuation.
 */
package ru.zalvovik.features.c2b.summary.api.domain;

import kotlin.coroutines.Continuation;

public interface SummaryRepository {
    /**
     * Suspend-функция: последний параметр — continuation корутины.
     */
    public  Object fetchSummary(String operationId, String projectId, String qrId, String uin, Continuation<? super ru.zalvovik.core.network.api.ResultWithError<ru.zalvovik.features.c2b.summary.api.domain.model.C2bSummaryData>> continuation);


}
