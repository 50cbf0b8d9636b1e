/*
 * Navigation screen that builds a HistoryReportFragment from a single fullReport flag fixed at
 * construction.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation;

import androidx.fragment.app.Fragment;

public final class PaymentHistoryScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
   public final boolean fullReport;

   public PaymentHistoryScreen(boolean fullReport) {
      this.fullReport = fullReport;
   }

   @Override
   public Fragment getFragment() {
      // Each call makes a new fragment whose HistoryReportParams carry the stored flag.
      return HistoryReportFragment.Companion.newInstance(new HistoryReportParams(this.fullReport));
   }
}
