package ru.zalvovik.features.main.digitalcard.impl.analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.log.api.AnalyticsLogger;

/**
 * Фасад аналитики экранов digitalcard.
 *
 * Оборачивает [ru.zalvovik.log.api.AnalyticsLogger] и отправляет события
 * для действий пользователя на экране выпуска цифровой карты.
 */
public final class DigitalCardAnalytics {
    public final AnalyticsLogger analyticsLogger;

    public DigitalCardAnalytics(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Отправляет событие экрана выпуска цифровой карты.
     *
     * @param action действие пользователя, например "Continue" или "Close".
     */
    public final void sendActionEvent(String action) {
        // Every action goes out under one event name with a single "action" key. The string is
        // passed as is, with no check for null or empty.
        analyticsLogger.reportEvent("Issue_Digital_Card_View", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("action", action)));
    }

    /**
     * The action text is sent exactly as written, so "Continue" and "Close" are case-sensitive
     * values.
     */
    public final void sendContinueEvent() {
        sendActionEvent("Continue");
    }

    public final void sendCloseEvent() {
        sendActionEvent("Close");
    }
}
