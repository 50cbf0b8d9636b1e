/*
 * Logs finance-screen analytics through the shared tracker: autorefill taps and state changes,
 * pocket deletion and bound-pocket results, and screen views. Result events go through the
 * tracker's logResult with an error string and a parameter map. The rest use logEvent, mostly
 * without parameters. The two static $default bridges let callers omit the error string, which
 * then becomes empty. Pocket events describe the account by its type code and its availability
 * type.
 */
package ru.zalvovik.newwallet.data.analytics.finance;

import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo;
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;
import ru.zalvovik.newwallet.domain.model.api.AvailableForType;
import ru.zalvovik.newwallet.domain.model.AccountType;

public final class FinanceAnalytics {
    public final AnalyticsTracker analytics;
    
    public FinanceAnalytics(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }
    
    // Default-argument bridge: errors defaults to "" when bit 2 of the mask is set
    public static void logBoundPocketsResult$default(FinanceAnalytics financeAnalytics, int countAll, int countWithdrawal, String errors, int mask, Object marker) {
        financeAnalytics.logBoundPocketsResult(countAll, countWithdrawal, (mask & 4) != 0 ? "" : errors);
    }
    
    // Default-argument bridge: errors defaults to "" when bit 2 of the mask is set
    public static void logDeletePocketResult$default(FinanceAnalytics financeAnalytics, AccountType type, AvailableForType availableFor, String errors, int mask, Object marker) {
        financeAnalytics.logDeletePocketResult(type, availableFor, (mask & 4) != 0 ? "" : errors);
    }
    
    public final void logAutorefillActivateTap() {
        AnalyticsTracker.logEvent$default(analytics, "Finance_Autorefill_activate_Tap", null, 2, null);
    }
    
    public final void logAutorefillDeactivateCancel() {
        AnalyticsTracker.logEvent$default(analytics, "Finance_Autorefill_deactivate_TapCancel", null, 2, null);
    }
    
    public final void logAutorefillDeactivateConfirm() {
        AnalyticsTracker.logEvent$default(analytics, "Finance_Autorefill_deactivate_TapConfirm", null, 2, null);
    }
    
    public final void logAutorefillDeactivateNotificationOk() {
        AnalyticsTracker.logEvent$default(analytics, "Finance_Autorefill_deactivate_NotificationOK", null, 2, null);
    }
    
    public final void logAutorefillDeactivateTap() {
        AnalyticsTracker.logEvent$default(analytics, "Finance_Autorefill_deactivate_Tap", null, 2, null);
    }
    
    public final void logBoundPocketsResult(int countAll, int countWithdrawal, String errors) {
        // Counts are sent only when errors is empty, and any error text replaces them with an
        // empty map. For example, countAll 3, countWithdrawal 1 and no error give the map
        // countAll=3, countWithdrawal=1, both as strings.
        Map<String, String> params = errors.length() > 0 ? MapsKt.emptyMap() : MapsKt.mapOf(
                TuplesKt.to("countAll", String.valueOf(countAll)),
                TuplesKt.to("countWithdrawal", String.valueOf(countWithdrawal))
        );
        analytics.logResult("Finance_Bound_Pockets_Result", errors, params);
    }
    
    public final void logAutorefillState(AutoRefillInfo autoRefillInfo) {
        // Any value outside NotDisabled, null included, returns here without logging anything.
        if (!(autoRefillInfo instanceof AutoRefillInfo.NotDisabled)) {
            return;
        }
        String event;
        // Each NotDisabled subtype maps to its own event: Initiated to Finance_Autorefill_Process,
        // Verified to Finance_Autorefill_Done and Active to Finance_Autorefill_Success.
        if (((AutoRefillInfo.NotDisabled) autoRefillInfo) instanceof AutoRefillInfo.Initiated) {
            event = "Finance_Autorefill_Process";
        } else if (((AutoRefillInfo.NotDisabled) autoRefillInfo) instanceof AutoRefillInfo.Verified) {
            event = "Finance_Autorefill_Done";
        } else if (((AutoRefillInfo.NotDisabled) autoRefillInfo) instanceof AutoRefillInfo.Active) {
            event = "Finance_Autorefill_Success";
        } else {
            // A NotDisabled subtype other than these three throws here, so adding a subtype
            // requires a new branch above.
            throw new NoWhenBranchMatchedException();
        }
        AnalyticsTracker.logEvent$default(analytics, event, null, 2, null);
    }
    
    public final void logDeletePocketResult(AccountType type, AvailableForType availableFor, String errors) {
        // Unlike logBoundPocketsResult, the type and availableFor parameters are sent whether or
        // not errors is empty.
        analytics.logResult(
                "Finance_DeletePocket_Result",
                errors,
                MapsKt.mapOf(
                        TuplesKt.to("type", type.getCode()),
                        TuplesKt.to("availableFor", availableFor.getType())
                )
        );
    }
    
    public final void logDeletePocketSwipe(AccountType type, AvailableForType availableFor) {
        // Uses the same type and availableFor keys as the delete result, so swipes and results
        // share these parameter keys.
        analytics.logEvent("Finance_DeletePocket_Swipe", MapsKt.mapOf(
                TuplesKt.to("type", type.getCode()),
                TuplesKt.to("availableFor", availableFor.getType())
        ));
    }
    
    public final void logNoCardHintView() {
        AnalyticsTracker.logEvent$default(analytics, "NoCardHint_Finance_View", null, 2, null);
    }
    
    public final void logView() {
        AnalyticsTracker.logEvent$default(analytics, "Finance_View", null, 2, null);
    }
}
