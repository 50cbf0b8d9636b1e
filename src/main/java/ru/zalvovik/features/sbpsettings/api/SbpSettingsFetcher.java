/*
 * Suspend-style settings fetch taking data and traceId, plus a static helper that applies Kotlin
 * default arguments for it.
 */
package ru.zalvovik.features.sbpsettings.api;

import kotlin.coroutines.Continuation;

public interface SbpSettingsFetcher {
    Object fetch(String data, String traceId, Continuation continuation);

    // Applies the default value of the first argument when its bit is set in the mask.
    static Object fetch$default(
            SbpSettingsFetcher fetcher,
            String data,
            String traceId,
            Continuation continuation,
            int defaultMask,
            Object superCallMarker
    ) {
        // A non-null marker signals a super call, which this helper refuses by throwing.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke-0E7RQCE");
        } else {
            // Bit 0 means data was omitted. For example, mask 1 passes null as data, while traceId
            // and the continuation go through unchanged.
            if ((defaultMask & 1) != 0) {
                data = null;
            }

            return fetcher.fetch(data, traceId, continuation);
        }
    }
}
