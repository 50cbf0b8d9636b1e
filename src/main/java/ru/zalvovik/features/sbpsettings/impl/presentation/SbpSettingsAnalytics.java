package ru.zalvovik.features.sbpsettings.impl.presentation;

import ru.zalvovik.log.api.AnalyticsLogger;

public final class SbpSettingsAnalytics {
   public final AnalyticsLogger analytics;

   public SbpSettingsAnalytics(AnalyticsLogger analytics) {
      this.analytics = analytics;
   }

   public final void logSettingsView() {
      // Mask 2 leaves the second parameter, passed here as null, at its Kotlin default. Each
      // string is the event name sent to the logger, so renaming one changes what gets recorded.
      AnalyticsLogger.logEvent$default(this.analytics, "SBPSettings_View", null, 2, null);
   }

   public final void logDeleteTap() {
      AnalyticsLogger.logEvent$default(this.analytics, "Sbp_Delete_Tap", null, 2, null);
   }

   public final void logDeleteConfirmTap() {
      AnalyticsLogger.logEvent$default(this.analytics, "Sbp_Delete_Confirm_Tap", null, 2, null);
   }

   public final void logDeleteConfirmCancel() {
      AnalyticsLogger.logEvent$default(this.analytics, "Sbp_Delete_Confirm_Cancel", null, 2, null);
   }

   public final void logDefaultBankTap() {
      AnalyticsLogger.logEvent$default(this.analytics, "SBPSettings_DefaultBank_Tap", null, 2, null);
   }

   public final void logDefaultBankConfirmNext() {
      AnalyticsLogger.logEvent$default(this.analytics, "SBPSettings_DefaultBank_Confirm_Next", null, 2, null);
   }

   public final void logDefaultBankConfirmCancel() {
      AnalyticsLogger.logEvent$default(this.analytics, "SBPSettings_DefaultBank_Confirm_Cancel", null, 2, null);
   }
}
