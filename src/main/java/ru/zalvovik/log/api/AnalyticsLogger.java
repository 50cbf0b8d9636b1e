package ru.zalvovik.log.api;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface AnalyticsLogger {
    void reportMessage(String... messages);

    void reportSuccessOrError(String eventName, String error, Map<String, Object> data);

    /**
     * Kotlin default-argument bridge. Mask bit 2 replaces an omitted second argument with "", and
     * bit 4 replaces an omitted map with an empty map. A non-null last argument marks a super call and
     * throws.
     */
    static void reportSuccessOrError$default(AnalyticsLogger analyticsLogger, String eventName, String error, Map<String, Object> data, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportSuccessOrError");
        }
        if ((mask & 2) != 0) {
            error = "";
        }
        if ((mask & 4) != 0) {
            data = MapsKt.emptyMap();
        }
        analyticsLogger.reportSuccessOrError(eventName, error, data);
    }

    void reportEvent(String eventName, Map<String, Object> data);

    /**
     * Same bridge for reportEvent. Only mask bit 2 counts, giving an omitted map an empty map;
     * the event name is always required.
     */
    static void reportEvent$default(AnalyticsLogger analyticsLogger, String eventName, Map<String, Object> data, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportEvent");
        }
        if ((mask & 2) != 0) {
            data = MapsKt.emptyMap();
        }
        analyticsLogger.reportEvent(eventName, data);
    }

    void setUserProfileID(String id);
}
