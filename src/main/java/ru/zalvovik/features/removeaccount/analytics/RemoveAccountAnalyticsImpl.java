/*
 * Turns remove-account flow events into named analytics events on an AnalyticsLogger. Each event
 * carries zero to two string parameters. Boolean and nullable inputs are mapped to fixed labels
 * before they are sent.
 */
package ru.zalvovik.features.removeaccount.analytics;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class RemoveAccountAnalyticsImpl implements RemoveAccountAnalytics {

    public final AnalyticsLogger log;

    public RemoveAccountAnalyticsImpl(AnalyticsLogger log) {
        this.log = log;
    }

    @Override
    public void trackDeleteAccountResult() {
        // The status is fixed to Success; no failure outcome is reported from here.
        String status = "Success";
        this.log.reportEvent("DeleteAccount_Result", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("status", status)));
    }

    @Override
    public void trackNeedWithdrawView(boolean callCenterTap) {
        // true is sent as Cancel and false as Withdraw.
        this.log.reportEvent("DeleteAccount_NeedWithdraw_View", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("action", callCenterTap ? "Cancel" : "Withdraw")));
    }

    @Override
    public void trackDeniedByAntifraud(String screen, String tid) {
        // Only whether a tid exists is reported, never its value: null or "" gives WithoutTid, and
        // "abc" gives WithTid.
        String tidStatus = (tid == null || tid.length() == 0) ? "WithoutTid" : "WithTid";
        this.log.reportEvent("DeniedByAntifraudError", MapsKt.<String, Object>mapOf(
                TuplesKt.<String, Object>to("screen", screen),
                TuplesKt.<String, Object>to("tid", tidStatus)
        ));
    }

    @Override
    public void trackConfirmTap() {
        // The $default bridge with mask 2 makes the logger use its own default for the parameter
        // map.
        AnalyticsLogger.reportEvent$default(this.log, "DeleteAccount_Confirm_Tap", null, 2, null);
    }

    @Override
    public void trackDeleteAccountRemove(String probe) {
        this.log.reportEvent("DeleteAccount_RemoveProbe", kotlin.collections.MapsKt.<String, Object>mapOf(kotlin.TuplesKt.<String, Object>to("value", probe)));
    }

    @Override
    public void trackReason(String reason) {
        this.log.reportEvent("DeleteAccount_Reason", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("reason", reason)));
    }

    @Override
    public void trackUserBlockedView(boolean callCenterTap) {
        // true is sent as Cancel and false as More.
        this.log.reportEvent("DeleteAccount_UserBlocked_View", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("action", callCenterTap ? "Cancel" : "More")));
    }

    @Override
    public void trackRemoveAccountSmsEnterEvent(String uid) {
        // The given id is sent unchanged under the key value.
        this.log.reportEvent("DeleteAccount_SMS_Enter", kotlin.collections.MapsKt.<String, Object>mapOf(kotlin.TuplesKt.<String, Object>to("value", uid)));
    }

    @Override
    public void trackTap() {
        AnalyticsLogger.reportEvent$default(this.log, "DeleteAccount_Tap", null, 2, null);
    }
}
