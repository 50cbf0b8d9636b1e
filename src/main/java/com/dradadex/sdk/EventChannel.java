package com.dradadex.sdk;

/**
 * The user event that the following requests belong to, e.g. "login:7001".
 */
final class EventChannel {
    private final String event;
    private final String eventId;

    EventChannel(String event, String eventId) {
        this.event = event;
        this.eventId = eventId;
    }

    String getValue() {
        return eventId == null || eventId.isEmpty() ? event : event + ":" + eventId;
    }
}
