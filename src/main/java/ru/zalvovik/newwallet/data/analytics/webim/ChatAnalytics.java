/*
 * Maps chat screen actions to events on the single injected AnalyticsTracker. Actions without
 * details use logEventDefault with only a fixed name, while file and bot-button actions pass a
 * one- or two-entry map built with mapOf. No state is kept besides the tracker, so calls need no
 * particular order.
 */
package ru.zalvovik.newwallet.data.analytics.webim;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class ChatAnalytics {
    public final AnalyticsTracker baseAnalytics;

    public ChatAnalytics(AnalyticsTracker baseAnalytics) {
        this.baseAnalytics = baseAnalytics;
    }

    public final void logSupportPhoneTap() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "SupportPhone_Tap", null, 2, null);
    }

    public final void logChatView() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "Chat_View", null, 2, null);
    }

    /**
     * The button text is sent as given under the text key.
     */
    public final void logBotButtonTap(String text) {
        baseAnalytics.logEvent("Chat_Bot_Button_Tap", MapsKt.mapOf(TuplesKt.to("text", text)));
    }

    public final void logFileCloseTap() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "Chat_File_Close", null, 2, null);
    }

    public final void logContactsLinkTap() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "Chat_Contacts_Link_Tap", null, 2, null);
    }

    public final void logHelpLinkTap() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "Chat_Help_Link_Tap", null, 2, null);
    }

    public final void logInfoIconTap() {
        AnalyticsTracker.logEventDefault(baseAnalytics, "Chat_Info_Icon_Tap", null, 2, null);
    }

    /**
     * Open and share use separate event names but the same single type attribute.
     */
    public final void logFileOpen(String type) {
        baseAnalytics.logEvent("Chat_File_Open", MapsKt.mapOf(TuplesKt.to("type", type)));
    }

    public final void logFileShare(String type) {
        baseAnalytics.logEvent("Chat_File_Share", MapsKt.mapOf(TuplesKt.to("type", type)));
    }

    /**
     * File sends share one event name with logFileSendSuccess; the status attribute tells them
     * apart, and the type entry is identical in both.
     */
    public final void logFileSendFail(String type) {
        baseAnalytics.logEvent(
                "Chat_File_Send", MapsKt.mapOf(
                        TuplesKt.to("status", "Fail"),
                        TuplesKt.to("type", type)));
    }

    public final void logFileSendSuccess(String type) {
        baseAnalytics.logEvent(
                "Chat_File_Send", MapsKt.mapOf(
                        TuplesKt.to("status", "Success"),
                        TuplesKt.to("type", type)));
    }
}
