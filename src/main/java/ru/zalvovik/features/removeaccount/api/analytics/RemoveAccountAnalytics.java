/*
 * Contract for remove-account analytics, plus static bridges that let callers omit the string
 * argument of two methods. Each bridge rejects a non-null marker and then forwards the call to the
 * instance method on self.
 */
package ru.zalvovik.features.removeaccount.api.analytics;

public interface RemoveAccountAnalytics {
    void trackDeleteAccountResult();

    void trackNeedWithdrawView(boolean callCenterTap);

    void trackDeniedByAntifraud(String screen, String tid);

    void trackConfirmTap();

    void trackDeleteAccountRemove(String selected);

    void trackReason(String reason);

    void trackUserBlockedView(boolean callCenterTap);

    void trackRemoveAccountSmsEnterEvent(String selected);

    void trackTap();

    // Default-argument bridge: bit 1 of mask replaces the value with an empty string.
    static void trackRemoveAccountSmsEnterEvent$default(RemoveAccountAnalytics self, String selected, int mask, Object marker) {
        // A non-null marker throws before anything is reported.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackRemoveAccountSmsEnterEvent");
        }
        // Example: mask 1 or 3 forwards ""; mask 0 or 2 forwards selected unchanged, null
        // included.
        self.trackRemoveAccountSmsEnterEvent((mask & 1) != 0 ? "" : selected);
    }

    // Default-argument bridge: bit 1 of mask replaces the value with an empty string.
    static void trackDeleteAccountRemove$default(RemoveAccountAnalytics self, String selected, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackDeleteAccountRemove");
        }
        // Same rule as above: only the lowest mask bit matters.
        self.trackDeleteAccountRemove((mask & 1) != 0 ? "" : selected);
    }
}
