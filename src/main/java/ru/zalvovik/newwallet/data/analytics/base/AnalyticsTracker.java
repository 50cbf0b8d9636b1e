/*
 * Funnels analytics events toward YandexMetrica: the other methods end in logEvent, which formats
 * the name and params into one text line and reports to YandexMetrica only in a production build.
 * logResult builds status and error pairs before that call.
 */
package ru.zalvovik.newwallet.data.analytics.base;

import com.yandex.metrica.YandexMetrica;

import java.util.Map;

import kotlin.collections.s0;
import kotlin.collections.t0;
import kotlin.TuplesKt;

import ru.zalvovik.newwallet.utils.AndroidViewUtils;

public final class AnalyticsTracker {
    // Bit 2 of defaultsMask replaces the params with an empty map.
    public static void logEventWithDefaults(AnalyticsTracker tracker, String eventName, Map map, int defaultsMask, Object unused) {
        tracker.logEvent(eventName, (defaultsMask & 2) != 0 ? t0.k() : map);
    }

    // Bit 2 of defaultsMask clears the error, bit 4 replaces the params with an empty map.
    public static void logResultWithDefaults(AnalyticsTracker tracker, String eventName, String error, Map map, int defaultsMask, Object unused) {
        tracker.logResult(eventName, (defaultsMask & 2) != 0 ? "" : error, (defaultsMask & 4) != 0 ? t0.k() : map);
    }

    public final void logEvent(String eventName, Map map) {
        timber.log.a.a_4.a("Event: name = " + eventName + " params = " + map);
        // Non-production builds still produce the text line above but send nothing to
        // YandexMetrica.
        if (AndroidViewUtils.INSTANCE.isProdBuild()) {
            YandexMetrica.reportEvent(eventName, map);
        }
    }

    public final void logResult(String eventName, String error, Map map) {
        // A non-empty error "x" yields status Fail with error x; an empty error yields status
        // Success alone. error must not be null.
        logEvent(eventName, t0.r(error.length() > 0 ? t0.n(TuplesKt.to("status", "Fail"), TuplesKt.to("error", error)) : s0.g(TuplesKt.to("status", "Success")), map));
    }
}
