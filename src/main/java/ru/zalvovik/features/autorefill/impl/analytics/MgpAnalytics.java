/*
 * Reports the MGP auto-refill screen's user actions as fixed-name analytics events through the
 * AnalyticsLogger given at construction. Every method takes no arguments and sends only constant
 * names, so callers decide when each event fires; the logger is the class's only state. The
 * activation error, activation success and bank-flow steps go through reportMessage, and all other
 * events go through reportEvent.
 */
package ru.zalvovik.features.autorefill.impl.analytics;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class MgpAnalytics {
    public final AnalyticsLogger logger;

    public MgpAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void trackScreenView() {
        // The null value with flag 2 leaves reportEvent's second argument at its default, so these
        // events carry only their name.
        AnalyticsLogger.reportEvent$default(logger, "mgp_screen_view", null, 2, null);
    }

    public final void trackToggleClickAct() {
        AnalyticsLogger.reportEvent$default(logger, "mgp_toggle_click_act", null, 2, null);
    }

    public final void trackToggleClickActSuccess() {
        AnalyticsLogger.reportEvent$default(logger, "mgp_toggle_click_act_succ", null, 2, null);
    }

    public final void trackToggleClickDeact() {
        AnalyticsLogger.reportEvent$default(logger, "mgp_toggle_click_deact", null, 2, null);
    }

    public final void trackToggleClickDeactSuccess() {
        AnalyticsLogger.reportEvent$default(logger, "mgp_toggle_click_deact_succ", null, 2, null);
    }

    public final void trackConnectClick() {
        AnalyticsLogger.reportEvent$default(logger, "mgp_connect_click", null, 2, null);
    }

    public final void trackNavigateToMgpFromRefillBk() {
        AnalyticsLogger.reportEvent$default(logger, "navigate_to_mgp_from_refill_bk", null, 2, null);
    }

    public final void trackActivationError() {
        // Unlike the click events, this one goes through reportMessage, not reportEvent.
        logger.reportMessage("mgp_activation_error");
    }

    public final void trackConnectModalCloseFromWallet() {
        AnalyticsLogger.reportEvent$default(logger, "mgp_connect_modal_close_from_wallet", null, 2, null);
    }

    public final void trackUnlinkClick() {
        AnalyticsLogger.reportEvent$default(logger, "mgp_unlink_click", null, 2, null);
    }

    public final void trackUnlinkSuccess() {
        AnalyticsLogger.reportEvent$default(logger, "mgp_unlink_succ", null, 2, null);
    }

    public final void trackActivationSuccess() {
        // Sends the same four bank-step names as trackBankFlowSteps followed by
        // mgp_activation_success in one reportMessage call, so a success also records the whole
        // bank flow.
        logger.reportMessage("PCI_Autorefill_Bank_Choice", "PCI_Autorefill_Bank_Tap", "PCI_Autorefill_Bank_TapNext",
                "PCI_Autorefill_Bank_Request", "mgp_activation_success");
    }

    public final void trackBankFlowSteps() {
        logger.reportMessage("PCI_Autorefill_Bank_Choice", "PCI_Autorefill_Bank_Tap", "PCI_Autorefill_Bank_TapNext",
                "PCI_Autorefill_Bank_Request");
    }
}
