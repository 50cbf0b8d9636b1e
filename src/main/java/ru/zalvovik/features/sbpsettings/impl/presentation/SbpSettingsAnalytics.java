/*
 * Reports fixed-name analytics events for the SBP settings screen: its view, delete taps, and
 * default-bank choices, each with its confirm and cancel outcomes. Each method sends one constant
 * name to the injected AnalyticsLogger via reportEvent$default, with null for the other arguments.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class SbpSettingsAnalytics {
   public final AnalyticsLogger analytics;

   public SbpSettingsAnalytics(AnalyticsLogger analytics) {
      this.analytics = analytics;
   }

   public final void logSettingsView() {
      // Names are exact, case-sensitive literals; the delete events use an Sbp_ prefix, the others
      // SBPSettings_.
      AnalyticsLogger.reportEvent$default(this.analytics, "SBPSettings_View", null, 2, null);
   }

   public final void logDeleteTap() {
      AnalyticsLogger.reportEvent$default(this.analytics, "Sbp_Delete_Tap", null, 2, null);
   }

   public final void logDeleteConfirmTap() {
      AnalyticsLogger.reportEvent$default(this.analytics, "Sbp_Delete_Confirm_Tap", null, 2, null);
   }

   public final void logDeleteConfirmCancel() {
      AnalyticsLogger.reportEvent$default(this.analytics, "Sbp_Delete_Confirm_Cancel", null, 2, null);
   }

   public final void logDefaultBankTap() {
      AnalyticsLogger.reportEvent$default(this.analytics, "SBPSettings_DefaultBank_Tap", null, 2, null);
   }

   public final void logDefaultBankConfirmNext() {
      AnalyticsLogger.reportEvent$default(this.analytics, "SBPSettings_DefaultBank_Confirm_Next", null, 2, null);
   }

   public final void logDefaultBankConfirmCancel() {
      AnalyticsLogger.reportEvent$default(this.analytics, "SBPSettings_DefaultBank_Confirm_Cancel", null, 2, null);
   }
}
