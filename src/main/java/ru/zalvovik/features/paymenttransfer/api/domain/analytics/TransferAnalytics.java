package ru.zalvovik.features.paymenttransfer.api.domain.analytics;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import ru.zalvovik.log.api.AnalyticsLogger;

/**
 * Analytics of one transfer flow (bookmaker top-up, wallet top-up, withdrawal). Each flow supplies
 * its logger and success event name; the defaults here are shared by all flows.
 */
public interface TransferAnalytics {
    AnalyticsLogger getLogger();

    /** Name of the event sent when the transfer succeeds. */
    String getEventName();

    default void onViewShown() {
    }

    default void onCodeEntered(String merchantId) {
    }

    void logEvent(String type, String error);

    default void onAmountEntered(String error) {
    }

    void trackSelection(String type);

    void trackFailure(String type);

    default void trackRefillPromoTap() {
    }

    /** Sends getEventName() with the channel type, amount, channel name and identification. */
    default void trackTransferSuccess(String type, BigDecimal amount, String channelName, Boolean isIdentified) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("amount", amount == null ? "" : amount.toPlainString());
        params.put("channel", channelName);
        params.put("identification", mapIdentification(isIdentified));
        getLogger().reportEvent(getEventName(), params);
    }

    /** null (unknown) gives "Unknown". */
    default String mapIdentification(Boolean isIdentified) {
        if (isIdentified == null) {
            return "Unknown";
        }
        return isIdentified ? "Identified" : "NotIdentified";
    }

    void trackIdentification(String type, boolean isIdentified);

    default void trackIdentificationForSbp(boolean isIdentified) {
    }
}
