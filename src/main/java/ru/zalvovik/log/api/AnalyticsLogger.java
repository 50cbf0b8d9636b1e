package ru.zalvovik.log.api;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface AnalyticsLogger {
    void reportMessage(String... addToReportMessage);

    void reportSuccessOrError(String name, String afterSuccess, Map<String, Object> afterError);

    /**
     * Kotlin default-argument bridge. Mask bit 2 replaces an omitted second argument with "", and
     * bit 4 replaces an omitted map with an empty map. A non-null last argument marks a super call and
     * throws.
     */
    static void reportSuccessOrError$default(AnalyticsLogger analyticsLogger, String str, String str2, Map<String, Object> map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportSuccessOrError");
        }
        if ((i & 2) != 0) {
            str2 = "";
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        analyticsLogger.reportSuccessOrError(str, str2, map);
    }

    void reportEvent(String str, Map<String, Object> map);

    /**
     * Same bridge for reportEvent. Only mask bit 2 counts, giving an omitted map an empty map;
     * the event name is always required.
     */
    static void reportEvent$default(AnalyticsLogger analyticsLogger, String str, Map<String, Object> map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportEvent");
        }
        if ((i & 2) != 0) {
            map = MapsKt.emptyMap();
        }
        analyticsLogger.reportEvent(str, map);
    }

    void setUserProfileID(String str);
}
